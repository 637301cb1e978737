/*
 * Checks WebWidget against a real activity. Showing the same URL twice adds only one view to the
 * content frame, calls the listener each time and loads the URL into the WebView. Closing removes
 * the view, destroys the WebView and clears the holder's reference. The test reaches the WebView
 * through widget.widget.delegate, so it depends on that delegate being a WebViewHolder.
 */
package app.web.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.web.view.WebViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The web widget shows a page over the activity and releases it on close. */
@RunWith(RobolectricTestRunner.class)
public class WebWidgetTest {

    @Test
    public void showsPageOnceAndReleasesItOnClose() {
        // setup() takes the activity through create, start and resume, so its content frame
        // exists.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // A one-element array lets the lambda count calls.
        final int[] shown = {0};
        WebViewInitParams.Builder builder = new WebViewInitParams.Builder();
        builder.listener = () -> shown[0]++;
        WebWidget widget = new WebWidget(activity, new WebViewInitParams(builder));

        String url = "file:///android_asset/page.html";
        widget.showWebPage(url);
        widget.showWebPage(url);
        WebViewHolder holder = (WebViewHolder) widget.widget.delegate;
        WebView webView = holder.webView.webView;
        // The second show reuses the view instead of adding another.
        assertEquals(1, content.getChildCount());
        // The listener fires on every show, including the repeat.
        assertEquals(2, shown[0]);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());

        widget.closeWebView();
        assertEquals(0, content.getChildCount());
        assertTrue(shadowOf(webView).wasDestroyCalled());
        // After destroy the holder drops its WebView reference.
        assertNull(holder.webView.webView);
    }
}
