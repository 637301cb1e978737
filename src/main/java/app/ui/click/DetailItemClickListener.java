/*
 * Forwards a click on a detail row to the adapter's item listener. It passes the clicked view, the
 * holder's current adapter position and the bean stored at that position in the adapter's list.
 */
package app.ui.click;

import android.view.View;

import com.brirorio.zcky.adapter.DetailAdapter;

public class DetailItemClickListener implements View.OnClickListener {
    public final DetailAdapter.DetailViewHolder holder;
    public final DetailAdapter adapter;

    public DetailItemClickListener(DetailAdapter adapter, DetailAdapter.DetailViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        DetailAdapter.ItemClickListener listener = adapter.listener;
        // When no item listener is set on the adapter, the click does nothing.
        if (listener != null) {
            listener.onItemClick(view, holder.getAdapterPosition(), adapter.beans.get(holder.getAdapterPosition()));
        }
    }
}
