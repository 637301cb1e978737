/*
 * Restamps a liked WenZhangBean with the current time, writes it through the WenZhangBean DAO and
 * reloads the liked articles, after closing the recycler view's menu. The activity comes from the
 * adapter's listener.
 */
package app.ui.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brirorio.zcky.activity.LikeWenActivity;
import com.brirorio.zcky.adapter.LonglikeWenAdapter;
import com.brirorio.zcky.bean.WenZhangBean;

import app.database.DatabaseHolder;

public class LonglikeWenRefreshClickListener implements View.OnClickListener {

    public final LonglikeWenAdapter adapter;

    public final LonglikeWenAdapter.Holder holder;


    public LonglikeWenRefreshClickListener(LonglikeWenAdapter adapter, LonglikeWenAdapter.Holder holder) {

        this.adapter = adapter;
        this.holder = holder;

    }

    @Override
    public void onClick (View v) {

        LonglikeWenAdapter.ClickListener listener = adapter.listener;

        // NO_POSITION (-1) means the holder has no bound item, and the check stops items.get from
        // receiving -1.
        if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {

            int position = holder.getAdapterPosition();

            WenZhangBean bean = adapter.items.get(position);

            LikeWenActivity.LikeWenListener likeListener = (LikeWenActivity.LikeWenListener) listener;

            likeListener.owner.binding.recyclerView.closeMenu();

            // Set before the write so the stored row holds the click time in milliseconds since
            // the epoch.
            bean.setTime(System.currentTimeMillis());

            DatabaseHolder.getSession().getWenZhangBeanDao().insertOrReplace(bean);

            // The reload runs after the save, so the list reflects the updated time.
            likeListener.owner.loadCollectedArticles();

        }

    }

}
