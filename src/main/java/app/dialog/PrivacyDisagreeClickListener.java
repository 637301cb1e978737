/*
 * Disagree-button handler that only checks the listener, when set, is a WelcomeConsentCallback,
 * and throws ClassCastException otherwise; it does not dismiss the dialog.
 */
package app.dialog;

import android.view.View;

import app.welcome.listener.WelcomeConsentCallback;

import java.util.Objects;

public class PrivacyDisagreeClickListener implements View.OnClickListener {
    public final PrivacyDialog dialog;

    public PrivacyDisagreeClickListener(PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        PrivacyDialog.ConsentDialogListener listener = dialog.listener;
        if (listener != null) {
            Objects.requireNonNull((WelcomeConsentCallback) listener);
        }
    }
}
