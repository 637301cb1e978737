/*
 * Opens GoodLongActivity for a tapped collected row. The adapter's listener, cast to
 * CollectionFragment.CollectionDayListener, gives the owning fragment, which supplies the intent's
 * context and starts the activity with the row's DayWordBean as an extra.
 */
package app.ui.click;

import android.content.Intent;
import android.view.View;

import com.brirorio.zcky.activity.GoodLongActivity;
import com.brirorio.zcky.adapter.LongCollectAdapter;
import com.brirorio.zcky.bean.DayWordBean;
import com.brirorio.zcky.fragment.CollectionFragment;

public class LongCollectDetailClickListener implements View.OnClickListener {

    public final LongCollectAdapter adapter;

    public final LongCollectAdapter.CollectHolder holder;


    public LongCollectDetailClickListener(LongCollectAdapter adapter, LongCollectAdapter.CollectHolder holder) {

        this.adapter = adapter;
        this.holder = holder;

    }

    @Override
    public void onClick (View v) {

        LongCollectAdapter.ItemClickListener listener = adapter.listener;

        if (listener != null) {

            // The holder's current adapter position indexes items, so a holder at position 0 opens
            // the first bean.
            int position = holder.getAdapterPosition();

            DayWordBean bean = adapter.items.get(position);

            CollectionFragment.CollectionDayListener fragmentListener = (CollectionFragment.CollectionDayListener) listener;

            // Any exception while building or starting the intent, such as a fragment no longer
            // attached to an activity, is printed and the click is dropped.
            try {

                Intent intent = new Intent(fragmentListener.owner.getActivity(), GoodLongActivity.class);

                // The bean is stored under the key "data", which the started activity has to read
                // with the same key.
                intent.putExtra("data", bean);

                fragmentListener.owner.startActivity(intent);

            } catch (Exception e) {

                e.printStackTrace();

            }

        }

    }

}
