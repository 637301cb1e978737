/*
 * Tests the translate tab, index 0 of MainActivity.fragments, against a local HttpServer from
 * StandInServer. setUp writes the server's URL, app id and key to the system_config preferences
 * before the activity starts. Answers arrive on another thread and are posted to the main looper,
 * so await sleeps and idles in a loop. The tests then check the result text, the HistoryBean rows,
 * the clipboard, the icons and the toasts. Read-aloud clicks only record ReadAloudService start
 * intents, so speak and runStartedCommands build the service, feed it those intents and fire the
 * TextToSpeech init callback by hand.
 */
package com.brirorio.zcky.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.database.DatabaseHolder;

import com.brirorio.zcky.R;
import com.brirorio.zcky.activity.MainActivity;
import com.brirorio.zcky.bean.DayWordBean;
import com.brirorio.zcky.bean.HistoryBean;
import com.brirorio.zcky.listen.ReadAloudService;
import com.sun.net.httpserver.HttpServer;
import com.support.app.dialog.LangPicker;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** The translate tab (first tab of MainActivity) against the translation stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FanyiFragmentTest {
    private Application app;
    /**
     * Started on port 0 so the system picks a free port; StandInServer.url builds the address from
     * it.
     */
    private HttpServer server;
    private ActivityController<MainActivity> controller;
    private FanyiFragment fragment;
    /**
     * Set only by tests that drive ReadAloudService; tearDown destroys it only when it is set.
     */
    private ServiceController<ReadAloudService> service;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Cleared so getSession opens a new holder for this test.
        DatabaseHolder.instance = null;
        server = StandInServer.start(0);
        // commit writes synchronously, so the endpoint and credentials are stored before the
        // activity is built. Later tests overwrite these keys mid-test and the next translation
        // uses the new values.
        config().edit().putString("translate_url", StandInServer.url(server, "/api/trans/vip/translate"))
                .putString("app_id", StandInServer.appId()).putString("app_key", StandInServer.appKey()).commit();
        // The tab's daily sentence comes from this row; its collect flag starts false, which the
        // collect-toggle test relies on.
        DatabaseHolder.getSession().getDayWordBeanDao().insert(new DayWordBean(null, "Practice makes perfect.", "熟能生巧。", false, 0));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Index 0 is the tab shown first, so no tab click is needed.
        fragment = (FanyiFragment) controller.get().fragments.get(0);
    }

    @After
    public void tearDown() {
        // Delay 0: the server closes without waiting for exchanges that are still running.
        server.stop(0);
        DatabaseHolder.instance.database.close();
        // Nulled as well, so no later code reaches the closed database through the holder.
        DatabaseHolder.instance = null;
        if (service != null) {
            service.destroy();
        }
    }

    @Test
    public void twoInputsTranslateIntoHistoryWithCopyCollectAndClear() throws Exception {
        translate("你好世界");
        await(() -> fragment.binding.resultText.getText().toString().equals("hello world"));
        fragment.binding.flCopyResult.performClick();
        assertEquals("hello world", clipboardText());
        // Collecting the current result is expected to mark its history row, which later shows
        // collect true.
        fragment.binding.flCollectResult.performClick();
        assertIcon(R.drawable.iv_collect_select, fragment.binding.ivCollectResult);
        // Swapping turns zh>en into en>zh, so the second input is translated the other way.
        fragment.binding.ivSwap.performClick();
        translate("I love apple");
        await(() -> fragment.binding.resultText.getText().toString().equals("我 爱 苹果"));
        // Two rows are expected: the first collected by the click above, the second not.
        List<HistoryBean> rows = DatabaseHolder.getSession().getHistoryBeanDao().loadAll();
        assertEquals(2, rows.size());
        HistoryBean first = rows.get(0), second = rows.get(1);
        assertEquals("你好世界|hello world|zh|en|true", first.getYuan() + "|" + first.getYi() + "|" + first.getYuanlan() + "|" + first.getYilan() + "|" + first.getCollect());
        assertEquals("I love apple|我 爱 苹果|en|zh|false", second.getYuan() + "|" + second.getYi() + "|" + second.getYuanlan() + "|" + second.getYilan() + "|" + second.getCollect());
        // The time column is expected to be filled when the row is stored.
        assertTrue(second.getTime() > 0);
        fragment.binding.ivClear.performClick();
        // Joining both texts checks in one assert that clear emptied the input and the result.
        assertEquals("", fragment.binding.etInput.getText().toString() + fragment.binding.resultText.getText());
        assertEquals(View.GONE, fragment.binding.llResult.getVisibility());
    }

    @Test
    public void emptyInputAndNoNetworkShowToasts() {
        // Translate with nothing typed is expected to show a toast instead of sending a request.
        fragment.binding.tvTranslate.performClick();
        assertEquals("您还没有输入翻译内容！", ShadowToast.getTextOfLatestToast());
        // With no active network the tab is expected to refuse before any request, so the toast is
        // read at once without await.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        translate("你好");
        assertEquals("请检查网络，连接后重试！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void badSignAndNoAnswerShowTranslateError() throws Exception {
        config().edit().putString("app_key", "not-the-key").commit();
        translate("你好");
        await(() -> "翻译错误".equals(ShadowToast.getTextOfLatestToast()));
        // Reset so the second await cannot pass on the first failure's toast.
        ShadowToast.reset();
        config().edit().putString("translate_url", "http://127.0.0.1:1/api/trans/vip/translate").commit();
        translate("你好");
        await(() -> "翻译错误".equals(ShadowToast.getTextOfLatestToast()));
        // Neither failed translation may add a history row.
        assertEquals(0, DatabaseHolder.getSession().getHistoryBeanDao().count());
    }

    @Test
    public void swapAndPickersChangeLabels() {
        fragment.binding.ivSwap.performClick();
        assertEquals("英语>中文", labels());
        // The second argument is an adapter position in the LangPicker list; each pick changes
        // only the side whose opener was clicked.
        pick(fragment.binding.llSourceLang, 2);
        assertEquals("日语>中文", labels());
        pick(fragment.binding.llTargetLang, 7);
        assertEquals("日语>德语", labels());
    }

    @Test
    public void dailySentenceFromTableCopiesSharesAndCollects() {
        assertEquals("Practice makes perfect.", fragment.binding.tvDayYuan.getText().toString());
        fragment.binding.ivCopyDay.performClick();
        // Copy puts the sentence's second text on the clipboard, not the source sentence.
        assertEquals("熟能生巧。", clipboardText());
        fragment.binding.ivShareDay.performClick();
        // Share starts a chooser; the send intent with the text is in its EXTRA_INTENT.
        Intent chooser = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("熟能生巧。", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        // Each click flips both the stored collect flag and the icon, so two clicks bring both
        // back to the start.
        fragment.binding.ivCollectDay.performClick();
        assertTrue(DatabaseHolder.getSession().getDayWordBeanDao().loadAll().get(0).getCollect());
        assertIcon(R.drawable.iv_collect_select, fragment.binding.ivCollectDay);
        fragment.binding.ivCollectDay.performClick();
        assertFalse(DatabaseHolder.getSession().getDayWordBeanDao().loadAll().get(0).getCollect());
        assertIcon(R.drawable.iv_collect_unselect, fragment.binding.ivCollectDay);
    }

    @Test
    public void readAloudButtonSpeaksItsText() {
        fragment.binding.ivReadDay.performClick();
        // speak() runs the recorded play intent through the service and fires the engine's init;
        // the shadow then reports what was spoken.
        assertEquals("熟能生巧。", shadowOf(speak().textToSpeech).getLastSpokenText());
    }

    @Test
    public void readAloudOfEmptyResultSpeaksNothing() {
        // With an empty result, none of the recorded service intents may carry the play action;
        // the loop drains all of them.
        fragment.binding.ivReadResult.performClick();
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            assertNotEquals("play", intent.getAction());
        }
    }

    @Test
    public void leavingTheTabPausesSpeech() {
        fragment.binding.ivReadDay.performClick();
        ReadAloudService running = speak();
        // Pausing MainActivity records another service intent. Running it through the same
        // controller is expected to stop the engine and set the static status to PAUSE.
        controller.pause();
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 0);
        assertTrue(shadowOf(running.textToSpeech).isStopped());
        assertEquals(ReadAloudService.Status.PAUSE, ReadAloudService.status);
    }

    @Test
    public void leavingBeforeTheEngineIsReadySpeaksNothing() {
        // Here the pause command reaches the service before onInit fires; once the engine reports
        // ready, nothing should be spoken.
        fragment.binding.ivReadDay.performClick();
        // Built without an intent, then fed every recorded intent in order: play first, then what
        // the pause started.
        service = Robolectric.buildService(ReadAloudService.class).create();
        runStartedCommands();
        controller.pause();
        runStartedCommands();
        shadowOf(service.get().textToSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertNull(shadowOf(service.get().textToSpeech).getLastSpokenText());
    }

    @Test
    public void closingTheScreenEndsTheTabsEventSubscription() {
        // Destroying the activity is expected to unregister the fragment from the default
        // EventBus.
        controller.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(fragment));
    }

    private void runStartedCommands() {
        // Pops recorded start intents until none remain and runs each through the single service
        // controller, in the order they were started.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            service.withIntent(intent).startCommand(0, 0);
        }
    }

    /** Runs the started "play" intent through the service (Robolectric starts none by itself). */
    private ReadAloudService speak() {
        // Skips recorded intents whose action is not play; if no play intent was started, the null
        // from getNextStartedService makes getAction throw.
        Intent intent = shadowOf(app).getNextStartedService();
        while (!"play".equals(intent.getAction())) {
            intent = shadowOf(app).getNextStartedService();
        }
        // create builds the service and its TextToSpeech, which the next line reads; startCommand
        // then delivers the play intent.
        service = Robolectric.buildService(ReadAloudService.class, intent).create().startCommand(0, 0);
        // The init listener is called by hand with SUCCESS, so the service sees a ready engine.
        shadowOf(service.get().textToSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return service.get();
    }

    private void pick(View opener, int row) {
        opener.performClick();
        LangPicker picker = (LangPicker) ShadowDialog.getLatestDialog();
        RecyclerView list = picker.binding.recyclerView;
        // The width is exactly 500. Height spec 0 is UNSPECIFIED with size 0, so the list sizes
        // itself to its rows and layout creates their holders, which
        // findViewHolderForAdapterPosition needs.
        list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 500, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        // Choosing a row is expected to dismiss the picker.
        assertFalse(picker.isShowing());
    }

    private void translate(String text) {
        fragment.binding.etInput.setText(text);
        fragment.binding.tvTranslate.performClick();
    }

    /** The answer comes on an io thread and is posted to the main looper. */
    private void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about 5 seconds in all. Each round idles the main looper so
        // posted answers reach the views, and the final assert fails if the condition never held.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private SharedPreferences config() {
        // Mode 0 is MODE_PRIVATE; this is the file setUp writes the endpoint and credentials to.
        return app.getSharedPreferences("system_config", 0);
    }

    private String labels() {
        return fragment.binding.tvSourceLang.getText() + ">" + fragment.binding.tvTargetLang.getText();
    }

    private String clipboardText() {
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    private void assertIcon(int drawable, ImageView view) {
        // getCreatedFromResId reports which drawable resource the icon was loaded from.
        assertEquals(drawable, shadowOf(view.getDrawable()).getCreatedFromResId());
    }
}
