/*
 * Privacy-consent dialog. onCreate fixes the dialog width, sets the title and button texts, and
 * turns two fixed character ranges of a string resource into coloured links that open
 * WebViewActivity through openWebView. Agree and disagree clicks go to separate handlers that act
 * through listener, which they cast to WelcomeConsentCallback. Tapping outside the dialog does not
 * close it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.kwad.sdk.R;
import com.brirorio.zcky.activity.WebViewActivity;

import java.util.Objects;

public class PrivacyDialog extends Dialog {
    public ConsentDialogListener listener;

    public TextView agreeButton;
    public TextView disagreeButton;
    public TextView titleView, messageView;


    public PrivacyDialog(Context context) {
        super(context, 2131755240);
    }


    /**
     * Static helper used by both link spans. It passes url and title as Intent extras and starts
     * WebViewActivity from the dialog's context, and it throws NullPointerException for a null
     * dialog.
     */
    public static void openWebView(PrivacyDialog dialog, String url, String title) {
        Objects.requireNonNull(dialog);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        Intent intent = new Intent(dialog.getContext(), WebViewActivity.class);
        intent.putExtras(bundle);
        dialog.getContext().startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427576);

        // 设置对话框的宽度
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Converts 300 dp using the system display metrics; for example, at density 3.0 this gives
        // 900 px.
        layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300, Resources.getSystem().getDisplayMetrics());
        window.setAttributes(layoutParams);

        setCanceledOnTouchOutside(false);

        agreeButton = (TextView) findViewById(R.id.btn_agree);
        disagreeButton = (TextView) findViewById(R.id.btn_disagree);
        titleView = findViewById(R.id.title);
        messageView = findViewById(R.id.message);

        titleView.setText("隐私政策及服务协议概要");
        agreeButton.setText("同意");
        disagreeButton.setText("暂不使用");

        // 自定义隐私协议
        String text = getContext().getResources().getString(2131689632);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(text);

        ClickableSpan serviceAgreementSpan = new ServiceAgreementSpan(this);
        ClickableSpan privacyPolicySpan = new PrivacyPolicySpan(this);

        // The spans cover characters 40–45 and 47–52 (the end index is exclusive, so six
        // characters each). They line up with the link words only for this exact resource text,
        // and a string shorter than 53 characters makes setSpan throw IndexOutOfBoundsException.
        spannableStringBuilder.setSpan(serviceAgreementSpan, 40, 46, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(privacyPolicySpan, 47, 53, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageView.setText(spannableStringBuilder);

        // Two separate span objects are needed, because setting the same span object again moves
        // it instead of adding a second range.
        ForegroundColorSpan serviceColorSpan = new ForegroundColorSpan(Color.parseColor("#3499ff"));
        ForegroundColorSpan privacyColorSpan = new ForegroundColorSpan(Color.parseColor("#3499ff"));

        spannableStringBuilder.setSpan(serviceColorSpan, 40, 46, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(privacyColorSpan, 47, 53, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod dispatches taps to the ClickableSpans; without it the links would not
        // respond.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        // Set again after the colour spans were added, so the view receives the builder carrying
        // all four spans.
        messageView.setText(spannableStringBuilder);
        messageView.setHighlightColor(getContext().getResources().getColor(2131034512));
        agreeButton.setOnClickListener(new PrivacyAgreeClickListener(this));
        disagreeButton.setOnClickListener(new PrivacyDisagreeClickListener(this));
    }

    public interface ConsentDialogListener {

    }

    @Override
    public void show() {
        super.show();
    }
}
