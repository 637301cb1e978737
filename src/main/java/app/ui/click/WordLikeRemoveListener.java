/*
 * Handles the remove action on a liked-word row. It closes the list's open swipe menu, stores the
 * bean with its time reset to now, and asks LikeWordsActivity to reload its list. The adapter's
 * listener must be the activity's listener type.
 */
package app.ui.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.database.DatabaseHolder;

import com.brirorio.zcky.activity.LikeWordsActivity;
import com.brirorio.zcky.adapter.WordlikeAdapter;
import com.brirorio.zcky.bean.HistoryBean;

public class WordLikeRemoveListener implements View.OnClickListener {
    public final WordlikeAdapter.ViewHolder holder;
    public final WordlikeAdapter adapter;

    public WordLikeRemoveListener(WordlikeAdapter adapter, WordlikeAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        WordlikeAdapter.ClickListener listener = adapter.listener;
        // Ignored when the holder has no bound position, so items.get is never called with -1.
        if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            HistoryBean bean = adapter.items.get(holder.getAdapterPosition());
            LikeWordsActivity.LikeWordsListener likeListener = (LikeWordsActivity.LikeWordsListener) listener;
            // The menu is closed first so no swipe menu stays open while the list is rebuilt.
            likeListener.owner.binding.recyclerView.closeMenu();
            bean.setTime(System.currentTimeMillis());
            // The bean is saved with insertOrReplace, not deleted, so the stored row keeps
            // existing with the new time.
            DatabaseHolder.getSession().getHistoryBeanDao().insertOrReplace(bean);
            // The change appears only through this reload; the adapter's list is not edited
            // directly.
            likeListener.owner.refreshList();
        }
    }
}
