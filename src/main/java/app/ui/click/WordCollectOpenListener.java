/*
 * Opens the detail screen for the clicked collected word by starting DetailActivity from the
 * owning CollectionFragment, with the HistoryBean under the "data" extra.
 */
package app.ui.click;

import android.content.Intent;
import android.view.View;

import com.brirorio.zcky.activity.DetailActivity;
import com.brirorio.zcky.adapter.WordCollectAdapter;
import com.brirorio.zcky.bean.HistoryBean;
import com.brirorio.zcky.fragment.CollectionFragment;

public class WordCollectOpenListener implements View.OnClickListener {
    public final WordCollectAdapter.ViewHolder holder;
    public final WordCollectAdapter adapter;

    public WordCollectOpenListener(WordCollectAdapter adapter, WordCollectAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        WordCollectAdapter.ClickListener listener = adapter.listener;
        if (listener != null) {
            HistoryBean bean = adapter.items.get(holder.getAdapterPosition());
            CollectionFragment.CollectionFragmentListener fragmentListener =
                    (CollectionFragment.CollectionFragmentListener) listener;
            // The Intent needs a Context, so it uses the fragment's activity, while the launch
            // itself goes through the fragment.
            Intent intent = new Intent(fragmentListener.owner.getActivity(), DetailActivity.class);
            // This is the same "data" key that the history and liked-word open listeners use for
            // DetailActivity.
            intent.putExtra("data", bean);
            fragmentListener.owner.startActivity(intent);
        }
    }
}
