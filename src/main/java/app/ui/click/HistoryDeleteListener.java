/*
 * Deletes the clicked history row from the database and asks HistoryActivity to reload its list.
 * The activity is reached through the adapter's listener, which must be the activity's listener
 * type for the cast to succeed.
 */
package app.ui.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.database.DatabaseHolder;

import com.brirorio.zcky.activity.HistoryActivity;
import com.brirorio.zcky.adapter.HistoryAdapter;
import com.brirorio.zcky.bean.HistoryBean;

/**
 * 历史记录删除回调
 */
public class HistoryDeleteListener implements View.OnClickListener {
    public final HistoryAdapter.HistoryViewHolder holder;
    public final HistoryAdapter adapter;

    public HistoryDeleteListener(HistoryAdapter adapter, HistoryAdapter.HistoryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        HistoryAdapter.HistoryClickListener listener = adapter.listener;
        // A second tap on a row that is already being removed finds NO_POSITION and is ignored,
        // instead of indexing the list with -1.
        if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            HistoryBean bean = adapter.histories.get(holder.getAdapterPosition());
            // The cast throws ClassCastException if the adapter holds any other
            // HistoryClickListener.
            HistoryActivity.HistoryActivityListener historyListener = (HistoryActivity.HistoryActivityListener) listener;
            // The row is deleted by its entity key, then the static refreshList rebuilds the list
            // from the database so the row disappears.
            DatabaseHolder.getSession().getHistoryBeanDao().delete(bean);
            HistoryActivity.refreshList(historyListener.owner);
        }
    }
}
