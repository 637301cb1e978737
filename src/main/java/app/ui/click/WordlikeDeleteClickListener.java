/*
 * Deletes a HistoryBean from the liked words. It closes the recycler view's menu, deletes the bean
 * through the HistoryBean DAO, refreshes the activity's list and posts a FyEvent on the default
 * EventBus; the activity comes from the adapter's listener.
 */
package app.ui.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brirorio.zcky.activity.LikeWordsActivity;
import com.brirorio.zcky.adapter.WordlikeAdapter;
import com.brirorio.zcky.bean.HistoryBean;
import com.brirorio.zcky.event.FyEvent;

import org.greenrobot.eventbus.EventBus;

import app.database.DatabaseHolder;

public class WordlikeDeleteClickListener implements View.OnClickListener {

    public final WordlikeAdapter adapter;

    public final WordlikeAdapter.ViewHolder holder;


    public WordlikeDeleteClickListener(WordlikeAdapter adapter, WordlikeAdapter.ViewHolder holder) {

        this.adapter = adapter;
        this.holder = holder;

    }

    @Override
    public void onClick (View v) {

        WordlikeAdapter.ClickListener listener = adapter.listener;

        // getAdapterPosition returns NO_POSITION (-1) when the holder has no bound item, and the
        // check keeps items.get from receiving -1.
        if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {

            int position = holder.getAdapterPosition();

            // The holder's position indexes items, so a holder at position 1 deletes the second
            // entry.
            HistoryBean bean = adapter.items.get(position);

            LikeWordsActivity.LikeWordsListener likeListener = (LikeWordsActivity.LikeWordsListener) listener;

            likeListener.owner.binding.recyclerView.closeMenu();

            // The delete runs before refreshList, so the refreshed list is built without the
            // removed entry.
            DatabaseHolder.getSession().getHistoryBeanDao().delete(bean);

            likeListener.owner.refreshList();

            // Subscribers are notified only after the database delete and the local refresh.
            EventBus.getDefault().post(new FyEvent(true));

        }

    }

}
