/*
 * Runs on the fragment's handler after a successful translation. It shows the text, records it as
 * a new HistoryBean with both languages and the current time, stores it, and updates the
 * fragment's collect icon. It then posts RefreshEvent(true) to EventBus subscribers.
 */
package app.translate.task;

import app.database.DatabaseHolder;

import com.brirorio.zcky.bean.HistoryBean;
import com.brirorio.zcky.event.RefreshEvent;

import org.greenrobot.eventbus.EventBus;

public class SaveTranslationTask implements Runnable {
    public final TranslateRequest request;
    public final String translation;

    public SaveTranslationTask(TranslateRequest request, String translation) {
        this.request = request;
        this.translation = translation;
    }

    @Override
    public void run() {
        request.fragment.binding.resultText.setText(translation);
        // The new bean is kept in fragment.history, so the fragment holds the record just saved.
        request.fragment.history = new HistoryBean();
        request.fragment.history.setYuan(request.text);
        request.fragment.history.setYi(translation);
        request.fragment.history.setYuanlan(request.fragment.sourceLang);
        request.fragment.history.setYilan(request.fragment.targetLang);
        request.fragment.history.setTime(System.currentTimeMillis());
        DatabaseHolder.getSession().getHistoryBeanDao().insertOrReplace(request.fragment.history);
        request.fragment.updateHistoryCollectIcon();
        EventBus.getDefault().post(new RefreshEvent(true));
    }
}
