/*
 * Handles a click on a collected DayWordBean row by reading the adapter's listener and, when one
 * is set, looking up the bean at the holder's current position and casting the listener to
 * CollectionFragment.CollectionDayListener.
 */
package app.ui.click;

import android.view.View;

import com.brirorio.zcky.adapter.LongCollectAdapter;
import com.brirorio.zcky.bean.DayWordBean;
import com.brirorio.zcky.fragment.CollectionFragment;

public class LongCollectGuardAltClickListener implements View.OnClickListener {

    /**
     * Read on each click for its listener and items list.
     */
    public final LongCollectAdapter adapter;

    public final LongCollectAdapter.CollectHolder holder;


    public LongCollectGuardAltClickListener(LongCollectAdapter adapter, LongCollectAdapter.CollectHolder holder) {

        this.adapter = adapter;
        this.holder = holder;

    }

    @Override
    public void onClick (View v) {

        LongCollectAdapter.ItemClickListener listener = adapter.listener;

        if (listener != null) {

            int position = holder.getAdapterPosition();

            // The lookup and the cast below still run on each click, so a listener of another type
            // throws ClassCastException here.
            DayWordBean bean = adapter.items.get(position);

            // The listener does nothing for this action.
            CollectionFragment.CollectionDayListener fragmentListener = (CollectionFragment.CollectionDayListener) listener;

        }

    }

}
