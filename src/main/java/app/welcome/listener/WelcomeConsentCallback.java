/*
 * Holds the welcome activity and the privacy dialog as a PrivacyDialog.ConsentDialogListener; it
 * declares nothing beyond these fields and its constructor.
 */
package app.welcome.listener;

import app.dialog.PrivacyDialog;

import com.brirorio.zcky.activity.WelcomeActivity;

public class WelcomeConsentCallback implements PrivacyDialog.ConsentDialogListener {
    public final WelcomeActivity activity;
    public final PrivacyDialog dialog;

    public WelcomeConsentCallback(WelcomeActivity activity, PrivacyDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
