/*
 * Opens GoodLongActivity for a tapped row of the liked list. The owning LikeLongActivity, reached
 * through the adapter's listener, is both the intent's context and the caller of startActivity.
 */
package app.ui.click;

import android.content.Intent;
import android.view.View;

import com.brirorio.zcky.activity.GoodLongActivity;
import com.brirorio.zcky.activity.LikeLongActivity;
import com.brirorio.zcky.adapter.LonglikeAdapter;
import com.brirorio.zcky.bean.DayWordBean;

public class LonglikeDetailClickListener implements View.OnClickListener {

    public final LonglikeAdapter adapter;

    public final LonglikeAdapter.Holder holder;


    public LonglikeDetailClickListener(LonglikeAdapter adapter, LonglikeAdapter.Holder holder) {

        this.adapter = adapter;
        this.holder = holder;

    }

    @Override
    public void onClick (View v) {

        LonglikeAdapter.ClickListener listener = adapter.listener;

        if (listener != null) {

            int position = holder.getAdapterPosition();

            DayWordBean bean = adapter.items.get(position);

            // The listener must be a LikeLongActivity.LikeLongListener; another type throws
            // ClassCastException.
            LikeLongActivity.LikeLongListener likeListener = (LikeLongActivity.LikeLongListener) listener;

            Intent intent = new Intent(likeListener.owner, GoodLongActivity.class);

            // The DayWordBean goes under the key "data", the same key the collection screen uses
            // when it opens GoodLongActivity.
            intent.putExtra("data", bean);

            likeListener.owner.startActivity(intent);

        }

    }

}
