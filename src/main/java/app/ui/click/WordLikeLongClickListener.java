/*
 * Handles long presses on a liked-word row. When the adapter has a listener, it reads the bean at
 * the holder's position.
 */
package app.ui.click;

import android.view.View;

import com.brirorio.zcky.adapter.WordlikeAdapter;
import com.brirorio.zcky.bean.HistoryBean;

public class WordLikeLongClickListener implements View.OnLongClickListener {
    public final WordlikeAdapter.ViewHolder holder;
    public final WordlikeAdapter adapter;

    public WordLikeLongClickListener(WordlikeAdapter adapter, WordlikeAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        WordlikeAdapter.ClickListener listener = adapter.listener;
        if (listener != null) {
            HistoryBean bean = adapter.items.get(holder.getAdapterPosition());
        }
        // Returning true consumes the press, so the view does not also fire a normal click.
        return true;
    }
}
