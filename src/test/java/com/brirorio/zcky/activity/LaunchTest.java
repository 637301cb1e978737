/*
 * Starts the app the way the launcher does and follows its first-run and returning paths.
 * WelcomeActivity fills the sentence and article tables from bundled JSON assets and shows
 * PrivacyDialog. Agreeing stores a flag, fetches config from a local HTTP server and starts
 * MainActivity. Other tests cover the agreement link into WebViewActivity, tab switching and touch
 * routing on the main screen, and the hot splash shown when the app returns after a long time in
 * the background. setUp points "config_url" at the server before any activity starts, so the fetch
 * that follows agreement reaches it.
 */
package com.brirorio.zcky.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.database.DatabaseHolder;
import app.dialog.PrivacyDialog;

import com.alibaba.fastjson.JSON;
import com.brirorio.zcky.bean.HistoryBean;
import com.brirorio.zcky.dao.DaoSession;
import com.brirorio.zcky.fragment.CollectionFragment;
import com.sun.net.httpserver.HttpServer;

import common.util.DeviceInfo;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import standin.StandInServer;

/**
 * Jobs 1-4 and 15 from the manifest's launcher: first run, consent, config fetch, agreement page,
 * main screen tabs and the hot splash. The config setting points at the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * Started in setUp and stopped in tearDown, so each test gets its own server and port.
     */
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // Each test has a fresh app and data directory; the process-wide session goes with it.
        DatabaseHolder.instance = null;
        // Port 0 takes any free port, so the address is built with url(server, …) rather than
        // written as a fixed port.
        server = StandInServer.start(0);
        // commit writes synchronously, so the setting is stored before the launch reads it.
        prefs("system_config").edit().putString("config_url", StandInServer.url(server, "/tool/app/Config.json")).commit();
    }

    @After
    public void tearDown() {
        // stop(0) shuts the server down without waiting for open exchanges.
        server.stop(0);
        // The session is only closed here; setUp nulls instance for the next test.
        if (DatabaseHolder.instance != null) {
            DatabaseHolder.instance.database.close();
        }
    }

    @Test
    public void firstRunFillsTablesOnceAndAsksConsent() {
        WelcomeActivity welcome = launch().get();
        DaoSession session = DatabaseHolder.getSession();
        long words = session.getDayWordBeanDao().count();
        // The sentence table holds exactly one row per element of the liju.json array, and the
        // article table one per element of wenzhang.json.
        assertEquals(JSON.parseArray(DeviceInfo.readAsset(welcome, "liju.json")).size(), words);
        assertEquals(JSON.parseArray(DeviceInfo.readAsset(welcome, "wenzhang.json")).size(), session.getWenZhangBeanDao().count());
        // Until consent is given, the dialog is showing and no next activity has been started.
        assertTrue(ShadowDialog.getLatestDialog() instanceof PrivacyDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(welcome).getNextStartedActivity());

        launch();
        // A second launch finds the tables already filled and adds no rows.
        assertEquals(words, session.getDayWordBeanDao().count());
    }

    @Test
    public void agreeStoresFlagFetchesConfigAndOpensMain() throws Exception {
        WelcomeActivity welcome = launch().get();
        PrivacyDialog dialog = (PrivacyDialog) ShadowDialog.getLatestDialog();
        dialog.agreeButton.performClick();
        // Idling runs the work the agree click posted, including starting MainActivity and
        // finishing the welcome screen.
        shadowOf(Looper.getMainLooper()).idle();

        // Consent is stored as "private_agree" in the "app" preferences; later launches read it
        // from there.
        assertTrue(prefs("app").getBoolean("private_agree", false));
        assertFalse(dialog.isShowing());
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        SharedPreferences config = prefs("system_config");
        // The config fetch runs off the main thread, so this polls for up to 100 × 50 ms = 5 s and
        // stops as soon as app_key is stored.
        for (int i = 0; i < 100 && config.getString("app_key", null) == null; i++) {
            Thread.sleep(50);
        }
        // Both stored values must equal what the local server returns.
        assertEquals(StandInServer.appId(), config.getString("app_id", null));
        assertEquals(StandInServer.appKey(), config.getString("app_key", null));

        // A second launch goes straight on without asking again.
        WelcomeActivity again = launch().get();
        // The shown-dialog list still holds only the first launch's dialog, which proves the
        // second launch showed none.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disagreeKeepsConsentOpen() {
        WelcomeActivity welcome = launch().get();
        PrivacyDialog dialog = (PrivacyDialog) ShadowDialog.getLatestDialog();
        dialog.disagreeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Disagreeing leaves the dialog open, stores no flag and starts nothing, so the user
        // cannot get past consent.
        assertTrue(dialog.isShowing());
        assertFalse(prefs("app").getBoolean("private_agree", false));
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void agreementSpanOpensAgreementPage() {
        WelcomeActivity welcome = launch().get();
        PrivacyDialog dialog = (PrivacyDialog) ShadowDialog.getLatestDialog();
        Spanned text = (Spanned) dialog.messageView.getText();
        // getSpans returns the two clickable spans in text order: the service agreement first,
        // then the privacy policy.
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("《服务协议》", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(spans[1]), text.getSpanEnd(spans[1])).toString());
        // Calling onClick directly runs the span's action without a touch gesture.
        spans[1].onClick(dialog.messageView);

        Intent intent = shadowOf(welcome).getNextStartedActivity();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("隐私协议", page.binding.tvTitle.getText().toString());
        // The page's title and loaded URL both come from the intent the privacy span started.
        assertEquals("https://agreements.example/private.html", shadowOf(page.binding.webview).getLastLoadedUrl());
        // Pull to refresh reloads the page's own url after in-page navigation.
        page.binding.webview.loadUrl("https://agreements.example/other.html");
        // SwipeRefreshLayout keeps its listener in the private field mListener; calling it by
        // reflection triggers a refresh without a drag.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(page.binding.webRefresh, "mListener").onRefresh();
        // The refresh loads the page's original URL again, not the other.html that was loaded
        // last.
        assertEquals("https://agreements.example/private.html", shadowOf(page.binding.webview).getLastLoadedUrl());
        // imageView2 is this page's back control, which finishes the activity.
        page.binding.imageView2.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void mainTabsSwitchPagesAndHistoryOpens() {
        // The true flag marks this translation as collected, so the collection tab has a
        // translation section with a "more" row.
        DatabaseHolder.getSession().getHistoryBeanDao().insert(new HistoryBean(null, "你好", "hello", "zh", "en", true, 1));
        MainActivity main = openMain().get();
        // The tab controls do not match page indexes by name: layFourth selects page 2, layThird
        // page 1 and layFirst page 0.
        main.binding.layFourth.performClick();
        assertEquals(2, main.binding.viewPager.getCurrentItem());
        // A finger on the collected translation's "more" reaches it, not the history button.
        tap(main, ((CollectionFragment) main.fragments.get(2)).binding.wordMoreLayout);
        assertEquals(LikeWordsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The take views mark the selected tab: take3 shows for page 2 while take1 is hidden.
        assertEquals(View.VISIBLE, main.binding.take3.getVisibility());
        assertEquals(View.INVISIBLE, main.binding.take1.getVisibility());
        main.binding.layThird.performClick();
        assertEquals(1, main.binding.viewPager.getCurrentItem());
        main.binding.layFirst.performClick();
        assertEquals(0, main.binding.viewPager.getCurrentItem());

        // After returning to page 0, a real touch on the history button opens HistoryActivity.
        tap(main, main.binding.imageView2);
        assertEquals("com.brirorio.zcky.activity.HistoryActivity", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Touches the laid-out centre of view; the view tree's hit-testing picks who gets it. */
    private static void tap(Activity activity, View view) {
        // Idling first lets layout finish, so getLocationInWindow and the size reflect the final
        // positions.
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Example: a view at window position (100, 200) that is 80 wide and 40 high is touched at
        // (140, 220).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // Dispatching to the decor view, not to the target, means a view lying over that point
        // would receive the touch instead.
        View root = activity.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point and time make a click with no movement.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void returningAfterMinIntervalShowsHotSplashThatClosesItself() {
        ActivityController<MainActivity> main = openMain();
        main.pause().stop();
        main.restart().resume();
        // A short background stay does not start the hot splash.
        assertNull(shadowOf(main.get()).getNextStartedActivity());

        main.pause().stop();
        // The app went to the background more than min_interval (600000 ms by default) ago.
        SharedPreferences config = prefs("system_config");
        // stop() stored out_time; moving it back by one more than the interval makes the elapsed
        // time exceed it without any real wait.
        config.edit().putLong("out_time", config.getLong("out_time", 0) - 600_001).commit();
        main.restart().resume();
        Intent hot = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(WelcomeHotActivity.class.getName(), hot.getComponent().getClassName());
        // The splash stays open when it starts.
        WelcomeHotActivity splash = Robolectric.buildActivity(WelcomeHotActivity.class, hot).setup().get();
        assertFalse(splash.isFinishing());
        // idleFor moves the main looper's clock ahead by 3000 ms and runs the delayed work due in
        // that time, which finishes the splash.
        shadowOf(Looper.getMainLooper()).idleFor(3000, TimeUnit.MILLISECONDS);
        assertTrue(splash.isFinishing());
    }

    /** Starts the manifest's launcher activity. */
    private ActivityController<WelcomeActivity> launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Asserting the launch intent's target checks that the manifest's launcher really is
        // WelcomeActivity.
        assertEquals(WelcomeActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class, intent).setup();
        // Idling runs the welcome screen's posted work, such as showing the dialog or starting the
        // next screen, before the controller is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** With consent given, the launcher goes on to the main screen; the welcome screen stops. */
    private ActivityController<MainActivity> openMain() {
        // Storing consent before launch makes the welcome screen skip the dialog and start
        // MainActivity straight away.
        prefs("app").edit().putBoolean("private_agree", true).commit();
        ActivityController<WelcomeActivity> welcome = launch();
        Intent intent = shadowOf(welcome.get()).getNextStartedActivity();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // The welcome screen is torn down only after MainActivity is set up, so its lifecycle
        // callbacks cannot run during the test.
        welcome.pause().stop().destroy();
        return main;
    }

    private static SharedPreferences prefs(String name) {
        // These are the same named preference files the app reads and writes, so tests can both
        // seed them and check them.
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
