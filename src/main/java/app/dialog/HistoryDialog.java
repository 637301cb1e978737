/*
 * Confirmation dialog for clearing history. onCreate inflates the layout, shows message when it is
 * non-empty, and wires the clear and cancel buttons to handlers that read listener at click time.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brirorio.zcky.R;

public class HistoryDialog extends Dialog {

    public TextView messageView;
    public TextView clearButton;
    public TextView cancelButton;
    /**
     * Read only in onCreate, so it must be set before the dialog is first shown.
     */
    public String message;
    /**
     * Assign it through setOnEventListener before a click; both button handlers cast it to
     * HistoryActivity's ConfirmListener and ignore the click when it is null.
     */
    public OnConfirmListener listener;

    public HistoryDialog(@NonNull Context context) {
        super(context, 2131755240);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427575);
        cancelButton = (TextView) findViewById(R.id.confirm_dialog_cancel);
        clearButton = (TextView) findViewById(R.id.confirm_dialog_ok);
        messageView = (TextView) findViewById(R.id.confirm_message);

        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }
        clearButton.setOnClickListener(new HistoryClearClickListener(this));
        cancelButton.setOnClickListener(new HistoryCancelClickListener(this));
        setCanceledOnTouchOutside(true);
    }


    public void setOnEventListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
    }

    public interface OnConfirmListener {

    }
}
