/*
 * Toggles the collected flag of the clicked article row and writes the bean back to the database.
 * It then redraws that row in the owning fragment's adapter and posts a RefreshEvent on EventBus
 * so other subscribers can reload. The adapter's click listener must be the fragment callback
 * type, because it is cast to reach the owner fragment.
 */
package app.ui.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.database.DatabaseHolder;

import com.brirorio.zcky.adapter.HaoWenAdapter;
import com.brirorio.zcky.bean.WenZhangBean;
import com.brirorio.zcky.event.RefreshEvent;
import com.brirorio.zcky.fragment.HaoWenFragment;

import org.greenrobot.eventbus.EventBus;

public class HaoWenCollectListener implements View.OnClickListener {
    public final HaoWenAdapter adapter;
    public final HaoWenAdapter.Holder holder;

    public HaoWenCollectListener(HaoWenAdapter adapter, HaoWenAdapter.Holder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        HaoWenAdapter.ClickListener callback = adapter.clickListener;
        // Skipped when the holder is no longer bound to a row (NO_POSITION, for example while it
        // is being removed), because items.get(-1) would throw.
        if (callback != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            int position = holder.getAdapterPosition();
            WenZhangBean bean = adapter.items.get(holder.getAdapterPosition());
            HaoWenFragment.HaoWenFragmentCallback fragmentCallback =
                    (HaoWenFragment.HaoWenFragmentCallback) callback;
            // The flag is flipped on the list's own bean object before it is persisted, so the row
            // redraw below already shows the new state. insertOrReplace overwrites the stored row
            // with the same key.
            bean.setCollect(!bean.getCollect());
            DatabaseHolder.getSession().getWenZhangBeanDao().insertOrReplace(bean);
            RecyclerView.Adapter fragmentAdapter = fragmentCallback.owner.adapter;
            if (fragmentAdapter != null) {
                // Only the tapped row is rebound, using the position captured above.
                fragmentAdapter.notifyItemChanged(position);
            }
            EventBus.getDefault().post(new RefreshEvent(true));
        }
    }
}
