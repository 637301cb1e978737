/*
 * Opens HaoWenActivity for a tapped collected article. The adapter's listener, cast to
 * CollectionFragment.CollectionWenListener, gives the owning fragment, which supplies the intent's
 * context and starts the activity with the row's WenZhangBean.
 */
package app.ui.click;

import android.content.Intent;
import android.view.View;

import com.brirorio.zcky.activity.HaoWenActivity;
import com.brirorio.zcky.adapter.WenCollectAdapter;
import com.brirorio.zcky.bean.WenZhangBean;
import com.brirorio.zcky.fragment.CollectionFragment;

public class WenCollectDetailClickListener implements View.OnClickListener {

    public final WenCollectAdapter adapter;

    public final WenCollectAdapter.CollectHolder holder;


    public WenCollectDetailClickListener(WenCollectAdapter adapter, WenCollectAdapter.CollectHolder holder) {

        this.adapter = adapter;
        this.holder = holder;

    }

    @Override
    public void onClick (View v) {

        WenCollectAdapter.ItemClickListener listener = adapter.listener;

        if (listener != null) {

            int position = holder.getAdapterPosition();

            // The holder's adapter position indexes items, so a holder at position 2 opens the
            // third article.
            WenZhangBean bean = adapter.items.get(position);

            // Another listener type throws ClassCastException here.
            CollectionFragment.CollectionWenListener fragmentListener = (CollectionFragment.CollectionWenListener) listener;

            Intent intent = new Intent(fragmentListener.owner.getActivity(), HaoWenActivity.class);

            // The bean goes under the key "data", matching the key used by the other screens that
            // open HaoWenActivity.
            intent.putExtra("data", bean);

            fragmentListener.owner.startActivity(intent);

        }

    }

}
