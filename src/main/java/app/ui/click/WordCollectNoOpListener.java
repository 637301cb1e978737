/*
 * Click listener for collected-word rows. When the adapter has a listener set, it reads the bean
 * at the holder's current position.
 */
package app.ui.click;

import android.view.View;

import com.brirorio.zcky.adapter.WordCollectAdapter;
import com.brirorio.zcky.bean.HistoryBean;

public class WordCollectNoOpListener implements View.OnClickListener {
    public final WordCollectAdapter.ViewHolder holder;
    public final WordCollectAdapter adapter;

    public WordCollectNoOpListener(WordCollectAdapter adapter, WordCollectAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        WordCollectAdapter.ClickListener listener = adapter.listener;
        if (listener != null) {
            HistoryBean bean = adapter.items.get(holder.getAdapterPosition());
        }
    }
}
