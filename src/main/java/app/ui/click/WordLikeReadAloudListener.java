/*
 * Reads the clicked liked word's getYuan text aloud through ReadAloudService, using the owning
 * LikeWordsActivity as the context. It follows the same flow as the article read-aloud listener.
 * The service is prepared first when its static running flag is false, and play is called only for
 * non-blank text.
 */
package app.ui.click;

import android.app.Activity;
import android.view.View;

import com.qq.e.R;
import com.brirorio.zcky.activity.LikeWordsActivity;
import com.brirorio.zcky.adapter.WordlikeAdapter;
import com.brirorio.zcky.bean.HistoryBean;
import com.brirorio.zcky.fragment.FanyiFragment;
import com.brirorio.zcky.listen.ReadAloudService;

import app.util.StringUtils;
import common.util.DeviceInfo;

public class WordLikeReadAloudListener implements View.OnClickListener {
    public final WordlikeAdapter.ViewHolder holder;
    public final WordlikeAdapter adapter;

    public WordLikeReadAloudListener(WordlikeAdapter adapter, WordlikeAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        WordlikeAdapter.ClickListener listener = adapter.listener;
        if (listener != null) {
            HistoryBean bean = adapter.items.get(holder.getAdapterPosition());
            Activity activity = ((LikeWordsActivity.LikeWordsListener) listener).owner;
            // After toString and trim, a value made only of spaces becomes empty and is not
            // played.
            String text = bean.getYuan().toString().trim();
            // Start the read-aloud service first if it is not running yet
            if (!ReadAloudService.running) {
                // This runs before the empty check, so the service is prepared even when nothing
                // will be played.
                DeviceInfo.prepareReadAloud(activity);
            }
            if (!StringUtils.isEmpty(text)) {
                // The arguments are the app name twice, two false flags and 0, matching the
                // article listener's call.
                ReadAloudService.play(FanyiFragment.class, activity, Boolean.FALSE, text,
                        activity.getString(R.string.app_name), activity.getString(R.string.app_name), false, 0);
            }
        }
    }
}
