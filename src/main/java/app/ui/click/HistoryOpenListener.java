/*
 * Opens the detail screen for the clicked history entry by starting DetailActivity from the owning
 * HistoryActivity, with the HistoryBean under the "data" extra.
 */
package app.ui.click;

import android.content.Intent;
import android.view.View;

import com.brirorio.zcky.activity.DetailActivity;
import com.brirorio.zcky.activity.HistoryActivity;
import com.brirorio.zcky.adapter.HistoryAdapter;
import com.brirorio.zcky.bean.HistoryBean;

/**
 * 历史记录打开
 */
public class HistoryOpenListener implements View.OnClickListener {

    public final HistoryAdapter.HistoryViewHolder holder;
    public final HistoryAdapter adapter;

    public HistoryOpenListener(HistoryAdapter adapter, HistoryAdapter.HistoryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        HistoryAdapter.HistoryClickListener listener = adapter.listener;
        if (listener != null) {
            HistoryBean bean = adapter.histories.get(holder.getAdapterPosition());
            // The owner activity serves both as the Intent's Context and as the launcher.
            HistoryActivity.HistoryActivityListener historyListener = (HistoryActivity.HistoryActivityListener) listener;
            Intent intent = new Intent(historyListener.owner, DetailActivity.class);
            // The word-list open listeners pass their HistoryBean to DetailActivity under this
            // same "data" key.
            intent.putExtra("data", bean);
            historyListener.owner.startActivity(intent);
        }
    }
}
