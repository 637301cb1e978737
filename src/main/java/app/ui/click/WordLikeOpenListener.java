/*
 * Opens the detail screen for the clicked liked word by starting DetailActivity from the owning
 * LikeWordsActivity, with the HistoryBean under the "data" extra.
 */
package app.ui.click;

import android.content.Intent;
import android.view.View;

import com.brirorio.zcky.activity.DetailActivity;
import com.brirorio.zcky.activity.LikeWordsActivity;
import com.brirorio.zcky.adapter.WordlikeAdapter;
import com.brirorio.zcky.bean.HistoryBean;

public class WordLikeOpenListener implements View.OnClickListener {
    public final WordlikeAdapter.ViewHolder holder;
    public final WordlikeAdapter adapter;

    public WordLikeOpenListener(WordlikeAdapter adapter, WordlikeAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        WordlikeAdapter.ClickListener listener = adapter.listener;
        if (listener != null) {
            HistoryBean bean = adapter.items.get(holder.getAdapterPosition());
            // The adapter's listener must be LikeWordsActivity's listener type; any other
            // ClickListener makes this cast throw ClassCastException.
            LikeWordsActivity.LikeWordsListener likeListener = (LikeWordsActivity.LikeWordsListener) listener;
            Intent intent = new Intent(likeListener.owner, DetailActivity.class);
            intent.putExtra("data", bean);
            likeListener.owner.startActivity(intent);
        }
    }
}
