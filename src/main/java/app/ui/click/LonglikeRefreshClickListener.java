/*
 * Restamps a liked DayWordBean with the current time, saves it and reloads the liked list, after
 * first closing the recycler view's menu; the activity is reached through the adapter's listener.
 */
package app.ui.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brirorio.zcky.activity.LikeLongActivity;
import com.brirorio.zcky.adapter.LonglikeAdapter;
import com.brirorio.zcky.bean.DayWordBean;

import app.database.DatabaseHolder;

public class LonglikeRefreshClickListener implements View.OnClickListener {

    public final LonglikeAdapter adapter;

    public final LonglikeAdapter.Holder holder;


    public LonglikeRefreshClickListener(LonglikeAdapter adapter, LonglikeAdapter.Holder holder) {

        this.adapter = adapter;
        this.holder = holder;

    }

    @Override
    public void onClick (View v) {

        LonglikeAdapter.ClickListener listener = adapter.listener;

        // getAdapterPosition returns NO_POSITION (-1) while the holder has no bound item, and
        // skipping that case keeps items.get from receiving -1.
        if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {

            int position = holder.getAdapterPosition();

            DayWordBean bean = adapter.items.get(position);

            LikeLongActivity.LikeLongListener likeListener = (LikeLongActivity.LikeLongListener) listener;

            likeListener.owner.binding.recyclerView.closeMenu();

            // The time is set before the write, so the saved row carries the click time in
            // milliseconds since the epoch.
            bean.setTime(System.currentTimeMillis());

            DatabaseHolder.getSession().getDayWordBeanDao().insertOrReplace(bean);

            // Reloading after the write builds the list from the saved state.
            likeListener.owner.loadCollectedWords();

        }

    }

}
