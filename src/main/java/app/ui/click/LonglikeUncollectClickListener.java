/*
 * Marks a liked DayWordBean as not collected. It closes the recycler view's menu, clears the
 * collect flag, stamps the current time, saves the bean, reloads the liked list and posts a
 * FyEvent on the default EventBus.
 */
package app.ui.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brirorio.zcky.activity.LikeLongActivity;
import com.brirorio.zcky.adapter.LonglikeAdapter;
import com.brirorio.zcky.bean.DayWordBean;
import com.brirorio.zcky.event.FyEvent;

import org.greenrobot.eventbus.EventBus;

import app.database.DatabaseHolder;

public class LonglikeUncollectClickListener implements View.OnClickListener {

    public final LonglikeAdapter adapter;

    public final LonglikeAdapter.Holder holder;


    public LonglikeUncollectClickListener(LonglikeAdapter adapter, LonglikeAdapter.Holder holder) {

        this.adapter = adapter;
        this.holder = holder;

    }

    @Override
    public void onClick (View v) {

        LonglikeAdapter.ClickListener listener = adapter.listener;

        // The NO_POSITION check keeps items.get from being called with -1 when the holder has no
        // bound item.
        if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {

            int position = holder.getAdapterPosition();

            DayWordBean bean = adapter.items.get(position);

            LikeLongActivity.LikeLongListener likeListener = (LikeLongActivity.LikeLongListener) listener;

            likeListener.owner.binding.recyclerView.closeMenu();

            bean.setCollect(false);

            bean.setTime(System.currentTimeMillis());

            // Flag and time are both set before this single write, so one save stores both
            // changes.
            DatabaseHolder.getSession().getDayWordBeanDao().insertOrReplace(bean);

            likeListener.owner.loadCollectedWords();

            // Other EventBus subscribers are notified only after the local list has been reloaded.
            EventBus.getDefault().post(new FyEvent(true));

        }

    }

}
