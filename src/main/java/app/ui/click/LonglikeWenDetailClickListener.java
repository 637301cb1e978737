/*
 * Opens HaoWenActivity for a tapped row of the liked articles. The owning LikeWenActivity, reached
 * through the adapter's listener, is the intent's context and starts the activity with the row's
 * WenZhangBean as an extra.
 */
package app.ui.click;

import android.content.Intent;
import android.view.View;

import com.brirorio.zcky.activity.HaoWenActivity;
import com.brirorio.zcky.activity.LikeWenActivity;
import com.brirorio.zcky.adapter.LonglikeWenAdapter;
import com.brirorio.zcky.bean.WenZhangBean;

public class LonglikeWenDetailClickListener implements View.OnClickListener {

    public final LonglikeWenAdapter adapter;

    public final LonglikeWenAdapter.Holder holder;


    public LonglikeWenDetailClickListener(LonglikeWenAdapter adapter, LonglikeWenAdapter.Holder holder) {

        this.adapter = adapter;
        this.holder = holder;

    }

    @Override
    public void onClick (View v) {

        LonglikeWenAdapter.ClickListener listener = adapter.listener;

        if (listener != null) {

            int position = holder.getAdapterPosition();

            // The holder's adapter position indexes items, so a holder at position 3 opens
            // items.get(3).
            WenZhangBean bean = adapter.items.get(position);

            // The listener must be a LikeWenActivity.LikeWenListener; another type throws
            // ClassCastException.
            LikeWenActivity.LikeWenListener likeListener = (LikeWenActivity.LikeWenListener) listener;

            Intent intent = new Intent(likeListener.owner, HaoWenActivity.class);

            // The key "data" is the same one the collection screen uses when opening
            // HaoWenActivity.
            intent.putExtra("data", bean);

            likeListener.owner.startActivity(intent);

        }

    }

}
