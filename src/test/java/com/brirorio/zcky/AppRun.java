/*
 * Walks the app end to end under Robolectric with native graphics. Server URLs are written into
 * the "system_config" preferences before any activity starts. The welcome screen opens, and the
 * privacy dialog is agreed to. The test then waits for app_key to appear in those preferences and
 * follows the intent the welcome screen started into MainActivity. There it types a phrase, taps
 * translate, waits for the fragment's history, switches tabs and saves a screenshot at each step.
 * The waits time out quietly and nothing is asserted, so the printed lines and screenshots are the
 * run's output.
 */
package com.brirorio.zcky;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import app.dialog.PrivacyDialog;

import com.brirorio.zcky.activity.MainActivity;
import com.brirorio.zcky.activity.WelcomeActivity;
import com.brirorio.zcky.fragment.FanyiFragment;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/**
 * The start command (README): starts the stand-in server, points the config setting at it, starts
 * the app from the manifest's launcher with MApplication, agrees to the privacy dialog, reaches the
 * main screen and walks its tabs, saving a screenshot of each screen to target/screens/.
 * Run: mvn -B test -Dtest=AppRun
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {

    @Test
    public void run() throws Exception {
        // Port 0 lets the OS pick a free port; StandInServer.url builds addresses from it.
        HttpServer server = StandInServer.start(0);
        try {
            Context app = RuntimeEnvironment.getApplication();
            SharedPreferences config = app.getSharedPreferences("system_config", Context.MODE_PRIVATE);
            // commit() writes synchronously, so both URLs are in place before any activity reads
            // them.
            config.edit().putString("config_url", StandInServer.url(server, "/tool/app/Config.json")).commit();
            config.edit().putString("translate_url", StandInServer.url(server, "/api/trans/vip/translate")).commit();
            System.out.println("application: " + app.getClass().getName() + ", stand-in: " + StandInServer.url(server, "/"));

            // Resolved from the manifest so its launcher class gets printed; the activity built
            // below is WelcomeActivity either way.
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            System.out.println("launcher: " + launcher.getComponent().getClassName());
            WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
            // Runs work posted during start-up, such as showing the dialog.
            shadowOf(Looper.getMainLooper()).idle();
            shot(welcome, "1-welcome");
            // The most recently shown dialog; the cast fails if it is not the PrivacyDialog.
            PrivacyDialog dialog = (PrivacyDialog) ShadowDialog.getLatestDialog();
            shot(dialog.getWindow().getDecorView(), "2-consent");

            dialog.agreeButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Up to 100 × 50 ms, about 5 seconds, for app_key to be stored. This loop sleeps
            // without idling the main looper, and the run continues even if the key never appears.
            for (int i = 0; i < 100 && config.getString("app_key", null) == null; i++) {
                Thread.sleep(50);
            }
            System.out.println("system_config app_id=" + config.getString("app_id", null) + " app_key=" + config.getString("app_key", null));

            // The intent the welcome screen started, so MainActivity gets the same data and
            // extras.
            Intent next = shadowOf(welcome).getNextStartedActivity();
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // Assumes the first fragment is the translate one; the cast fails otherwise.
            FanyiFragment fanyi = (FanyiFragment) main.fragments.get(0);
            fanyi.binding.etInput.setText("你好世界");
            fanyi.binding.tvTranslate.performClick();
            // Waits up to about 5 seconds for history to be set, idling the main looper each round
            // so main-thread callbacks can deliver the result.
            for (int i = 0; i < 100 && fanyi.history == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            System.out.println("translated: " + fanyi.binding.resultText.getText());
            shot(main, "3-main-translate");
            main.binding.layThird.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            shot(main, "4-main-articles");
            main.binding.layFourth.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            shot(main, "5-main-collection");
        } finally {
            server.stop(0);
        }
    }

    private static void shot(Activity activity, String name) throws Exception {
        shot(activity.getWindow().getDecorView(), name);
    }

    /** Draws the view into target/screens/name.png, laying it out first if no window did. */
    private static void shot(View view, String name) throws Exception {
        // Zero size means no window laid this view out, as with the dialog's decor view. It is
        // measured to at most the screen width with unbounded height, then laid out at its
        // measured size.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            int width = view.getResources().getDisplayMetrics().widthPixels;
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // Bitmap.createBitmap rejects a zero width or height, so this needs the measured size to
        // be non-zero.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // A relative path, so it resolves against the working directory the tests run in.
        File file = new File("target/screens", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file.getAbsolutePath());
    }
}
