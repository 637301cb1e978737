/*
 * Handles a click on a collected WenZhangBean row by reading the adapter's listener and, when one
 * is set, looking up the bean at the holder's current position and casting the listener to
 * CollectionFragment.CollectionWenListener.
 */
package app.ui.click;

import android.view.View;

import com.brirorio.zcky.adapter.WenCollectAdapter;
import com.brirorio.zcky.bean.WenZhangBean;
import com.brirorio.zcky.fragment.CollectionFragment;

public class WenCollectGuardAltClickListener implements View.OnClickListener {

    /**
     * Read on each click for its listener and items list.
     */
    public final WenCollectAdapter adapter;

    public final WenCollectAdapter.CollectHolder holder;


    public WenCollectGuardAltClickListener(WenCollectAdapter adapter, WenCollectAdapter.CollectHolder holder) {

        this.adapter = adapter;
        this.holder = holder;

    }

    @Override
    public void onClick (View v) {

        WenCollectAdapter.ItemClickListener listener = adapter.listener;

        if (listener != null) {

            int position = holder.getAdapterPosition();

            // The lookup and the cast below still run, so a listener of another type throws
            // ClassCastException.
            WenZhangBean bean = adapter.items.get(position);

            // The listener does nothing for this action.
            CollectionFragment.CollectionWenListener fragmentListener = (CollectionFragment.CollectionWenListener) listener;

        }

    }

}
