/*
 * Speaks the text of a tapped liked row through ReadAloudService. The owning LikeLongActivity,
 * reached through the adapter's listener, serves as the context for preparation, playback and
 * string lookup.
 */
package app.ui.click;

import android.app.Activity;
import android.view.View;

import com.qq.e.R;
import com.brirorio.zcky.activity.LikeLongActivity;
import com.brirorio.zcky.adapter.LonglikeAdapter;
import com.brirorio.zcky.bean.DayWordBean;
import com.brirorio.zcky.fragment.FanyiFragment;
import com.brirorio.zcky.listen.ReadAloudService;

import common.util.DeviceInfo;
import app.util.StringUtils;

public class LonglikeSpeakClickListener implements View.OnClickListener {

    public final LonglikeAdapter adapter;

    public final LonglikeAdapter.Holder holder;


    public LonglikeSpeakClickListener(LonglikeAdapter adapter, LonglikeAdapter.Holder holder) {

        this.adapter = adapter;
        this.holder = holder;

    }

    @Override
    public void onClick (View v) {

        LonglikeAdapter.ClickListener listener = adapter.listener;

        if (listener != null) {

            int position = holder.getAdapterPosition();

            // The holder's position indexes items, so a holder at position 1 speaks the second
            // bean.
            DayWordBean bean = adapter.items.get(position);

            LikeLongActivity.LikeLongListener likeListener = (LikeLongActivity.LikeLongListener) listener;

            Activity activity = likeListener.owner;

            // Trimming turns whitespace-only text into an empty string, which the check below
            // skips; getYi() must not return null.
            String text = bean.getYi().toString().trim();

            // Prepare read-aloud first when the service is not running yet
            if (!ReadAloudService.running) {

                DeviceInfo.prepareReadAloud(activity);

            }

            // Empty text skips playback, although preparation above may already have run.
            if (!StringUtils.isEmpty(text)) {

                // Passes FanyiFragment.class, the activity, Boolean.FALSE, the text, the app name
                // from R.string.app_name twice, false and 0.
                ReadAloudService.play(FanyiFragment.class, activity, Boolean.FALSE, text,
                        activity.getString(R.string.app_name), activity.getString(R.string.app_name), false, 0);

            }

        }

    }

}
