/*
 * Link span in PrivacyDialog's message that opens the privacy agreement page in WebViewActivity
 * through openWebView.
 */
package app.dialog;

import android.text.style.ClickableSpan;
import android.view.View;

public class PrivacyPolicySpan extends ClickableSpan {
    public final PrivacyDialog dialog;

    public PrivacyPolicySpan(PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View widget) {
        PrivacyDialog.openWebView(this.dialog, "https://agreements.example/private.html", "隐私协议");
    }
}
