/*
 * Responds to a tap on a collected DayWordBean row: when the adapter has a listener, it fetches
 * the row's bean by the holder's current position and casts the listener to
 * CollectionFragment.CollectionDayListener.
 */
package app.ui.click;

import android.view.View;

import com.brirorio.zcky.adapter.LongCollectAdapter;
import com.brirorio.zcky.bean.DayWordBean;
import com.brirorio.zcky.fragment.CollectionFragment;

public class LongCollectGuardClickListener implements View.OnClickListener {

    /**
     * Source of the listener and of the items list on each click.
     */
    public final LongCollectAdapter adapter;

    public final LongCollectAdapter.CollectHolder holder;


    public LongCollectGuardClickListener(LongCollectAdapter adapter, LongCollectAdapter.CollectHolder holder) {

        this.adapter = adapter;
        this.holder = holder;

    }

    @Override
    public void onClick (View v) {

        LongCollectAdapter.ItemClickListener listener = adapter.listener;

        if (listener != null) {

            int position = holder.getAdapterPosition();

            // The list lookup and the following cast both execute, so another listener type still
            // makes the click throw ClassCastException.
            DayWordBean bean = adapter.items.get(position);

            // The listener does nothing for this action.
            CollectionFragment.CollectionDayListener fragmentListener = (CollectionFragment.CollectionDayListener) listener;

        }

    }

}
