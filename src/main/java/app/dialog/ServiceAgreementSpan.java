/*
 * Link span in PrivacyDialog's message that opens the service agreement page in WebViewActivity
 * through openWebView.
 */
package app.dialog;

import android.text.style.ClickableSpan;
import android.view.View;

public class ServiceAgreementSpan extends ClickableSpan {
    public final PrivacyDialog dialog;

    public ServiceAgreementSpan(PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View widget) {
        PrivacyDialog.openWebView(this.dialog, "https://agreements.example/service.html", "服务协议");
    }
}
