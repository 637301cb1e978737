package app.translate.task;

import app.database.DatabaseHolder;

import com.brirorio.zcky.bean.HistoryBean;
import com.brirorio.zcky.event.RefreshEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Runs on the thread of fragment.handler, where the view is updated and the entry saved.
 */
public class SaveTranslationTask implements Runnable {
    public final TranslateRequest callback;
    public final String translation;

    public SaveTranslationTask(TranslateRequest callback, String translation) {
        this.callback = callback;
        this.translation = translation;
    }

    @Override
    public void run() {
        callback.fragment.binding.resultText.setText(translation);
        // A fresh bean each time, kept on the fragment before the insert so
        // updateHistoryCollectIcon sees this entry.
        callback.fragment.history = new HistoryBean();
        callback.fragment.history.setYuan(callback.text);
        callback.fragment.history.setYi(translation);
        callback.fragment.history.setYuanlan(callback.fragment.sourceLang);
        callback.fragment.history.setYilan(callback.fragment.targetLang);
        callback.fragment.history.setTime(System.currentTimeMillis());
        DatabaseHolder.getSession().getHistoryBeanDao().insertOrReplace(callback.fragment.history);
        callback.fragment.updateHistoryCollectIcon();
        // Posted last, only after the row is written.
        EventBus.getDefault().post(new RefreshEvent(true));
    }
}
