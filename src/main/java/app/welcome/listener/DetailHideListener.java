/*
 * Expands a limited detail list. It clears the adapter's limited flag, redraws every row, and
 * hides the show-all view.
 */
package app.welcome.listener;

import android.view.View;

import com.brirorio.zcky.activity.DetailActivity;

/**
 * 详情-隐藏监听回调
 *
 */
public final class DetailHideListener implements View.OnClickListener {

    public final DetailActivity activity;

    public DetailHideListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.adapter.limited = false;
        // A full refresh is used because the number of visible rows changes, not just their
        // content.
        activity.adapter.notifyDataSetChanged();
        activity.detailBinding.showAllView.setVisibility(View.GONE);
    }
}
