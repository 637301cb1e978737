/*
 * Agree-button handler for PrivacyDialog: it stores the consent, closes the dialog and continues
 * the welcome flow through the WelcomeConsentCallback listener.
 */
package app.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.welcome.listener.WelcomeConsentCallback;

public class PrivacyAgreeClickListener implements View.OnClickListener {
    public final PrivacyDialog dialog;

    public PrivacyAgreeClickListener(PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        PrivacyDialog.ConsentDialogListener listener = dialog.listener;
        if (listener != null) {
            WelcomeConsentCallback callback = (WelcomeConsentCallback) listener;
            // 记录用户已同意隐私协议
            SharedPreferences.Editor editor = callback.activity.getSharedPreferences("app", Context.MODE_PRIVATE).edit();
            editor.putBoolean("private_agree", true);
            editor.apply();
            callback.dialog.dismiss();
            // It dismisses the callback's own dialog reference, not this.dialog, before navigation
            // starts.
            callback.activity.loadConfigThenNavigate(0L);
        }
    }
}
