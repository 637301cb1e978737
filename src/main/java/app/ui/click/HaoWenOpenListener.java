/*
 * Opens the article screen for the clicked row by starting HaoWenActivity from the owner fragment,
 * with the row's bean under the "data" extra.
 */
package app.ui.click;

import android.content.Intent;
import android.view.View;

import com.brirorio.zcky.activity.HaoWenActivity;
import com.brirorio.zcky.adapter.HaoWenAdapter;
import com.brirorio.zcky.bean.WenZhangBean;
import com.brirorio.zcky.fragment.HaoWenFragment;

public class HaoWenOpenListener implements View.OnClickListener {
    public final HaoWenAdapter adapter;
    public final HaoWenAdapter.Holder holder;

    public HaoWenOpenListener(HaoWenAdapter adapter, HaoWenAdapter.Holder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        HaoWenAdapter.ClickListener callback = adapter.clickListener;
        if (callback != null) {
            WenZhangBean bean = adapter.items.get(holder.getAdapterPosition());
            HaoWenFragment.HaoWenFragmentCallback fragmentCallback =
                    (HaoWenFragment.HaoWenFragmentCallback) callback;
            Intent intent = new Intent(fragmentCallback.owner.getActivity(), HaoWenActivity.class);
            // Putting the bean into an Intent requires WenZhangBean to be Serializable or
            // Parcelable; the "data" key must match what the target screen reads.
            intent.putExtra("data", bean);
            // The launch goes through the fragment, while the Intent was built with its activity
            // as the Context.
            fragmentCallback.owner.startActivity(intent);
        }
    }
}
