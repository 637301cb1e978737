/*
 * Drives SchemeRequest end to end under Robolectric. With the platform package installed and
 * InstantPlatformProvider registered, a signed request gets the provider's reply. With the secret
 * removed it fails with -8, naming 103. With no platform but an activity for the oaps link, it
 * starts that activity and reports "1#success". With neither, it reports -8 naming 104. send sets
 * the URL and a queueing callback, then alternates idling the main looper and polling the queue.
 * That way a result posted to the main thread and one added from another thread are both picked
 * up. The last test calls CursorObserver.onChange directly.
 */
package app.instant.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import app.instant.core.ResultCallback;
import app.instant.observer.CursorObserver;
import app.instant.request.RequestBuilder;
import app.instant.request.SchemeRequest;
import com.nearme.instant.platform.InstantPlatformProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** Instant-app requests reach the platform or fall back to the deep link. */
@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void signedRequestGetsThePlatformsReply() throws Exception {
        PackageInfo platform = new PackageInfo();
        platform.packageName = "com.nearme.instant.platform";
        platform.applicationInfo = new ApplicationInfo();
        platform.applicationInfo.packageName = platform.packageName;
        // Without this package entry the request takes the deep-link path instead of the platform.
        shadowOf(app.getPackageManager()).installPackage(platform);
        // Binds the provider under its authority, so content queries in this test reach it.
        Robolectric.setupContentProvider(InstantPlatformProvider.class, InstantPlatformProvider.AUTHORITY);

        ResultCallback.Result result = send(new RequestBuilder("demo", "s3cret"));
        // Code 1 and the provider's message, which names the URL that send sets.
        assertEquals(1, result.code);
        assertEquals("opened oaps://instant/game?id=1", result.message);
    }

    @Test
    public void missingSecretFailsWith103() throws Exception {
        RequestBuilder builder = new RequestBuilder("demo", "s3cret");
        // Drops the secret from the auth map while keeping everything else the builder set.
        builder.auth.remove("secret");
        ResultCallback.Result result = send(builder);
        // -8 with 103 in the message; the message doubles as the failure text if the second check
        // fails.
        assertEquals(-8, result.code);
        assertTrue(result.message, result.message.contains("103"));
    }

    @Test
    public void withoutPlatformTheDeepLinkOpens() throws Exception {
        ResolveInfo handler = new ResolveInfo();
        handler.activityInfo = new ActivityInfo();
        handler.activityInfo.packageName = "com.example.instant";
        handler.activityInfo.name = "com.example.instant.GameActivity";
        Uri link = Uri.parse("oaps://instant/game?id=1");
        // Robolectric resolves only intents matching the registered one, so the VIEW intent must
        // carry the same URI that send uses.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, link), handler);

        ResultCallback.Result result = send(new RequestBuilder("demo", "s3cret"));
        // Result's toString joins code and message with '#'.
        assertEquals("1#success", result.toString());
        // The started activity carries the original link as its data.
        assertEquals(link, shadowOf(app).getNextStartedActivity().getData());
    }

    @Test
    public void nothingToOpenReports8() throws Exception {
        // No platform and no handler for the link.
        ResultCallback.Result result = send(new RequestBuilder("demo", "s3cret"));
        assertEquals(-8, result.code);
        assertTrue(result.message, result.message.contains("104"));
    }

    @Test
    public void replyWithoutRowsReportsFailure() {
        Robolectric.setupContentProvider(InstantPlatformProvider.class, InstantPlatformProvider.AUTHORITY);
        // A URI under the provider's authority whose query the test expects to return no rows.
        Uri uri = Uri.parse("content://" + InstantPlatformProvider.AUTHORITY + "/none");
        final ResultCallback.Result[] reply = new ResultCallback.Result[1];
        // onChange is called directly, so no registration or content change is needed; the second
        // constructor argument is null here.
        new CursorObserver(app, null, new ResultCallback() {
            @Override
            public void onResult(Result result) {
                reply[0] = result;
            }
        }, uri).onChange(false, uri);
        // -1 when the cursor gives no rows.
        assertEquals(-1, reply[0].code);
    }

    private ResultCallback.Result send(RequestBuilder builder) throws InterruptedException {
        final BlockingQueue<ResultCallback.Result> results = new LinkedBlockingQueue<>();
        // Every request uses this link, the same one the fallback test registers a handler for.
        builder.url = "oaps://instant/game?id=1";
        builder.callback = new ResultCallback() {
            @Override
            public void onResult(Result result) {
                results.add(result);
            }
        };
        new SchemeRequest(builder).send(app);
        // Up to 500 rounds, each waiting at most 10 ms on the queue, before the test fails with
        // "no result".
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            ResultCallback.Result result = results.poll(10, TimeUnit.MILLISECONDS);
            if (result != null) {
                return result;
            }
        }
        throw new AssertionError("no result");
    }
}
