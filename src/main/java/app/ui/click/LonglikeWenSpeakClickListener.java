/*
 * Speaks a tapped liked article's content through ReadAloudService. The owning LikeWenActivity,
 * reached through the adapter's listener, is the context for preparation, playback and the
 * app-name lookup.
 */
package app.ui.click;

import android.app.Activity;
import android.view.View;

import com.qq.e.R;
import com.brirorio.zcky.activity.LikeWenActivity;
import com.brirorio.zcky.adapter.LonglikeWenAdapter;
import com.brirorio.zcky.bean.WenZhangBean;
import com.brirorio.zcky.fragment.FanyiFragment;
import com.brirorio.zcky.listen.ReadAloudService;

import common.util.DeviceInfo;
import app.util.StringUtils;

public class LonglikeWenSpeakClickListener implements View.OnClickListener {

    public final LonglikeWenAdapter adapter;

    public final LonglikeWenAdapter.Holder holder;


    public LonglikeWenSpeakClickListener(LonglikeWenAdapter adapter, LonglikeWenAdapter.Holder holder) {

        this.adapter = adapter;
        this.holder = holder;

    }

    @Override
    public void onClick (View v) {

        LonglikeWenAdapter.ClickListener listener = adapter.listener;

        if (listener != null) {

            int position = holder.getAdapterPosition();

            // The holder's position indexes items, so a holder at position 0 speaks the first
            // article.
            WenZhangBean bean = adapter.items.get(position);

            LikeWenActivity.LikeWenListener likeListener = (LikeWenActivity.LikeWenListener) listener;

            Activity activity = likeListener.owner;

            // getContent() must not return null; trimming makes whitespace-only content empty so
            // the check below skips it.
            String text = bean.getContent().trim();

            // Prepare read-aloud first when the service is not running yet
            if (!ReadAloudService.running) {

                DeviceInfo.prepareReadAloud(activity);

            }

            // Empty content skips playback, although preparation above may already have run.
            if (!StringUtils.isEmpty(text)) {

                // Passes FanyiFragment.class, the activity, Boolean.FALSE, the content, the app
                // name twice, false and 0.
                ReadAloudService.play(FanyiFragment.class, activity, Boolean.FALSE, text,
                        activity.getString(R.string.app_name), activity.getString(R.string.app_name), false, 0);

            }

        }

    }

}
