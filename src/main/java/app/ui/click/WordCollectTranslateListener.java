/*
 * Hands the clicked collected word's getYi text, trimmed, to the owning CollectionFragment's
 * startReadAloud. The adapter's listener must be the fragment's listener type for the cast to
 * work.
 */
package app.ui.click;

import android.view.View;

import com.brirorio.zcky.adapter.WordCollectAdapter;
import com.brirorio.zcky.bean.HistoryBean;
import com.brirorio.zcky.fragment.CollectionFragment;

public class WordCollectTranslateListener implements View.OnClickListener {
    public final WordCollectAdapter.ViewHolder holder;
    public final WordCollectAdapter adapter;

    public WordCollectTranslateListener(WordCollectAdapter adapter, WordCollectAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        WordCollectAdapter.ClickListener listener = adapter.listener;
        if (listener != null) {
            // Trimming removes leading and trailing whitespace before the hand-off; whether empty
            // text is then skipped is left to startReadAloud.
            HistoryBean bean = adapter.items.get(holder.getAdapterPosition());
            ((CollectionFragment.CollectionFragmentListener) listener).owner.startReadAloud(bean.getYi().trim());
        }
    }
}
