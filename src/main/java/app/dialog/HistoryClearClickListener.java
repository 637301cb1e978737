/*
 * Clear-button handler for HistoryDialog. It deletes every history row before dismissing the
 * owner's dialog and refreshing its list, so the refresh reads an empty table. With no listener
 * set, the click does nothing.
 */
package app.dialog;

import android.view.View;

import app.database.DatabaseHolder;

import com.brirorio.zcky.activity.HistoryActivity;

public class HistoryClearClickListener implements View.OnClickListener {
    public final HistoryDialog dialog;

    public HistoryClearClickListener(HistoryDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        HistoryDialog.OnConfirmListener listener = dialog.listener;
        if (listener != null) {
            // The cast throws ClassCastException unless the listener is HistoryActivity's
            // ConfirmListener.
            HistoryActivity.ClearClickListener.ConfirmListener confirmListener =
                    (HistoryActivity.ClearClickListener.ConfirmListener) listener;
            // 清空全部历史记录并刷新页面
            DatabaseHolder.getSession().getHistoryBeanDao().deleteAll();
            confirmListener.owner.confirmDialog.dismiss();
            HistoryActivity.refreshList(confirmListener.owner);
        }
    }
}
