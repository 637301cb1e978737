/*
 * Cancel-button handler for HistoryDialog. When a listener is set it must be HistoryActivity's
 * ConfirmListener, and only that listener owner's confirmDialog is dismissed; nothing is deleted.
 */
package app.dialog;

import android.view.View;

import com.brirorio.zcky.activity.HistoryActivity;

public class HistoryCancelClickListener implements View.OnClickListener {

    public final HistoryDialog dialog;

    public HistoryCancelClickListener(HistoryDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        HistoryDialog.OnConfirmListener listener = dialog.listener;
        if (listener != null) {
            ((HistoryActivity.ClearClickListener.ConfirmListener) listener).owner.confirmDialog.dismiss();
        }
    }
}
