/*
 * Handles long presses on a collected-word row. When the adapter has a listener, it reads the bean
 * at the holder's position.
 */
package app.ui.click;

import android.view.View;

import com.brirorio.zcky.adapter.WordCollectAdapter;
import com.brirorio.zcky.bean.HistoryBean;

public class WordCollectLongClickListener implements View.OnLongClickListener {
    public final WordCollectAdapter.ViewHolder holder;
    public final WordCollectAdapter adapter;

    public WordCollectLongClickListener(WordCollectAdapter adapter, WordCollectAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        WordCollectAdapter.ClickListener listener = adapter.listener;
        if (listener != null) {
            HistoryBean bean = adapter.items.get(holder.getAdapterPosition());
        }
        // Returning true consumes the long press even when no listener is set, so the view does
        // not also treat it as a click.
        return true;
    }
}
