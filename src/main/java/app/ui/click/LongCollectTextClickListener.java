/*
 * Reads a tapped collected row aloud: the adapter's listener, cast to
 * CollectionFragment.CollectionDayListener, gives the owning fragment, whose startReadAloud
 * receives the row bean's trimmed getYi() text.
 */
package app.ui.click;

import android.view.View;

import com.brirorio.zcky.adapter.LongCollectAdapter;
import com.brirorio.zcky.bean.DayWordBean;
import com.brirorio.zcky.fragment.CollectionFragment;

public class LongCollectTextClickListener implements View.OnClickListener {

    public final LongCollectAdapter adapter;

    public final LongCollectAdapter.CollectHolder holder;


    public LongCollectTextClickListener(LongCollectAdapter adapter, LongCollectAdapter.CollectHolder holder) {

        this.adapter = adapter;
        this.holder = holder;

    }

    @Override
    public void onClick (View v) {

        LongCollectAdapter.ItemClickListener listener = adapter.listener;

        if (listener != null) {

            // The position indexes the adapter's items, so a holder at position 0 reads the first
            // bean.
            int position = holder.getAdapterPosition();

            DayWordBean bean = adapter.items.get(position);

            CollectionFragment.CollectionDayListener fragmentListener = (CollectionFragment.CollectionDayListener) listener;

            // getYi() must not return null, since trim is called on its result directly.
            fragmentListener.owner.startReadAloud(bean.getYi().trim());

        }

    }

}
