/*
 * Writes the clicked collected word back to the database with its time set to now, then asks the
 * owning CollectionFragment to reload its data. The adapter's listener must be the fragment's
 * listener type, since it is cast to reach the fragment.
 */
package app.ui.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.database.DatabaseHolder;

import com.brirorio.zcky.adapter.WordCollectAdapter;
import com.brirorio.zcky.bean.HistoryBean;
import com.brirorio.zcky.fragment.CollectionFragment;

public class WordCollectFavoriteListener implements View.OnClickListener {
    public final WordCollectAdapter.ViewHolder holder;
    public final WordCollectAdapter adapter;

    public WordCollectFavoriteListener(WordCollectAdapter adapter, WordCollectAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        WordCollectAdapter.ClickListener listener = adapter.listener;
        // Ignored when the holder has no bound position, so items.get is never called with -1.
        if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            HistoryBean bean = adapter.items.get(holder.getAdapterPosition());
            CollectionFragment.CollectionFragmentListener fragmentListener =
                    (CollectionFragment.CollectionFragmentListener) listener;
            // The time is set before the write so the stored row carries it; insertOrReplace
            // replaces the row with the same key rather than adding a second one.
            bean.setTime(System.currentTimeMillis());
            DatabaseHolder.getSession().getHistoryBeanDao().insertOrReplace(bean);
            CollectionFragment fragment = fragmentListener.owner;
            // The adapter's list is not edited here; the change reaches the screen only through
            // this reload.
            fragment.refreshData();
        }
    }
}
