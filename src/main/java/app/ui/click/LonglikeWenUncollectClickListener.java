/*
 * Marks a liked WenZhangBean as not collected. It closes the recycler view's menu, clears the
 * collect flag, stamps the current time, saves the bean, reloads the liked articles and posts a
 * FyEvent on the default EventBus.
 */
package app.ui.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brirorio.zcky.activity.LikeWenActivity;
import com.brirorio.zcky.adapter.LonglikeWenAdapter;
import com.brirorio.zcky.bean.WenZhangBean;
import com.brirorio.zcky.event.FyEvent;

import org.greenrobot.eventbus.EventBus;

import app.database.DatabaseHolder;

public class LonglikeWenUncollectClickListener implements View.OnClickListener {

    public final LonglikeWenAdapter adapter;

    public final LonglikeWenAdapter.Holder holder;


    public LonglikeWenUncollectClickListener(LonglikeWenAdapter adapter, LonglikeWenAdapter.Holder holder) {

        this.adapter = adapter;
        this.holder = holder;

    }

    @Override
    public void onClick (View v) {

        LonglikeWenAdapter.ClickListener listener = adapter.listener;

        // Skipping NO_POSITION keeps items.get from being called with -1 when the holder has no
        // bound item.
        if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {

            int position = holder.getAdapterPosition();

            WenZhangBean bean = adapter.items.get(position);

            LikeWenActivity.LikeWenListener likeListener = (LikeWenActivity.LikeWenListener) listener;

            likeListener.owner.binding.recyclerView.closeMenu();

            bean.setCollect(false);

            bean.setTime(System.currentTimeMillis());

            // One write stores both the cleared flag and the new time set just above.
            DatabaseHolder.getSession().getWenZhangBeanDao().insertOrReplace(bean);

            likeListener.owner.loadCollectedArticles();

            // Posted after the local reload, so other subscribers react once this screen already
            // shows the saved state.
            EventBus.getDefault().post(new FyEvent(true));

        }

    }

}
