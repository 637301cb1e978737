/*
 * Tests the articles tab, index 1 of MainActivity.fragments, which layThird selects in setUp, and
 * HaoWenActivity, the screen a row opens. Articles are inserted as WenZhangBean rows, and a
 * RefreshEvent makes the tab reload. row() idles the main looper and lays the RecyclerView out so
 * its holders can be read. The collect test also checks that the row and the collection tab at
 * index 2 follow a change made on the article screen. The last test checks that HaoWenActivity
 * finishes when its intent names an article id the table lacks.
 */
package com.brirorio.zcky.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import app.database.DatabaseHolder;

import com.brirorio.zcky.R;
import com.brirorio.zcky.activity.HaoWenActivity;
import com.brirorio.zcky.activity.MainActivity;
import com.brirorio.zcky.adapter.HaoWenAdapter;
import com.brirorio.zcky.bean.DayWordBean;
import com.brirorio.zcky.bean.WenZhangBean;
import com.brirorio.zcky.dao.WenZhangBeanDao;
import com.brirorio.zcky.event.RefreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** From the main screen's articles tab: the list, the rows' buttons and the article screen. */
@RunWith(RobolectricTestRunner.class)
public class HaoWenFragmentTest {
    private ActivityController<MainActivity> main;
    /**
     * The article DAO of the session opened in setUp, used to insert articles and reload their
     * collect flag.
     */
    private WenZhangBeanDao articles;

    @Before
    public void setUp() {
        // Cleared so getSession opens a new holder for this test.
        DatabaseHolder.instance = null;
        articles = DatabaseHolder.getSession().getWenZhangBeanDao();
        // The translate tab shows a stored daily sentence.
        DatabaseHolder.getSession().getDayWordBeanDao().insert(new DayWordBean(null, "日", "day", false, 0));
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // layThird selects the articles tab; the idle lets the switch finish.
        main.get().binding.layThird.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        main.pause().stop().destroy();
        // Closed so the next setUp, which nulls the holder, starts from a new one.
        DatabaseHolder.instance.database.close();
    }

    @Test
    public void articlesAreListedAndOpen() {
        HaoWenFragment tab = (HaoWenFragment) main.get().fragments.get(1);
        // linearLayout shows while no articles are listed and hides once rows appear.
        assertEquals(View.VISIBLE, tab.binding.linearLayout.getVisibility());

        articles.insert(new WenZhangBean(null, "春", "春雨落在山上。", false, 0));
        articles.insert(new WenZhangBean(null, "秋", "秋叶满地。", false, 0));
        EventBus.getDefault().post(new RefreshEvent(true));
        // Position 1 is expected to be the article inserted second.
        HaoWenAdapter.Holder row = row(tab, 1);
        assertEquals(View.GONE, tab.binding.linearLayout.getVisibility());
        assertEquals("《秋》", row.titleText.getText().toString());

        // The row's copy and share buttons.
        row.copyButton.performClick();
        // Copy puts only the content on the clipboard, not the title.
        assertEquals("秋叶满地。", clipboardText());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        row.shareButton.performClick();
        // The row's share text is the title, one space, then the content; the article screen's
        // share text below uses two spaces.
        assertEquals("秋 秋叶满地。", sharedText(shadowOf(main.get()).getNextStartedActivity()));

        row.itemView.performClick();
        // The row click starts HaoWenActivity; building it from that intent shows the same
        // article.
        HaoWenActivity screen = Robolectric.buildActivity(HaoWenActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup().get();
        assertEquals("《秋》", screen.binding.titleText.getText().toString());
        assertEquals("秋叶满地。", screen.binding.contentText.getText().toString());
        screen.binding.shareLayout.performClick();
        assertEquals("秋  秋叶满地。", sharedText(shadowOf(screen).getNextStartedActivity()));
        // Reset so the next assert sees a toast from the screen's copy button, not the earlier one
        // from the row.
        ShadowToast.reset();
        screen.binding.copyImage.performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        screen.binding.backImage.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void collectFromRowAndFromScreen() {
        HaoWenFragment tab = (HaoWenFragment) main.get().fragments.get(1);
        CollectionFragment collection = (CollectionFragment) main.get().fragments.get(2);
        // insert returns the new row id, used below to reload the stored flag.
        long id = articles.insert(new WenZhangBean(null, "夏", "蝉鸣。", false, 0));
        EventBus.getDefault().post(new RefreshEvent(true));

        row(tab, 0).collectIcon.performClick();
        assertTrue(articles.load(id).getCollect());
        // Icons are compared by the fill color of their GradientDrawable, since two loads of a
        // drawable are separate objects.
        assertEquals(color(R.drawable.collected), color(row(tab, 0).collectIcon.getDrawable()));
        // The collection tab follows through RefreshEvent.
        assertEquals(View.VISIBLE, collection.binding.wenLayout.getVisibility());

        row(tab, 0).itemView.performClick();
        // main is paused while the article screen runs and resumed after it closes; the tab is
        // expected to catch up on resume.
        main.pause();
        ActivityController<HaoWenActivity> screen = Robolectric.buildActivity(HaoWenActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup();
        assertEquals("已收藏", screen.get().binding.collectText.getText().toString());
        screen.get().binding.collectLayout.performClick();
        assertEquals("收藏", screen.get().binding.collectText.getText().toString());
        // Uncollecting on the screen writes false to the stored row.
        assertFalse(articles.load(id).getCollect());

        // Back on the main screen the row and, once shown, the collection tab follow.
        screen.pause().stop().destroy();
        main.resume();
        assertEquals(color(R.drawable.uncollected), color(row(tab, 0).collectIcon.getDrawable()));
        // layFourth selects the collection tab, and the idle lets the switch finish.
        main.get().binding.layFourth.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With its only collected article removed and the sentence never collected, the tab falls
        // back to the empty layout.
        assertEquals(View.GONE, collection.binding.wenLayout.getVisibility());
        assertEquals(View.VISIBLE, collection.binding.emptyLayout.getVisibility());
    }

    @Test
    public void rebuiltTabViewStillFollowsRefreshEvent() {
        HaoWenFragment tab = (HaoWenFragment) main.get().fragments.get(1);
        FragmentManager fragments = main.get().getSupportFragmentManager();
        // commitNow detaches and then reattaches at once, rebuilding the tab's view before the
        // insert and the post.
        fragments.beginTransaction().detach(tab).commitNow();
        fragments.beginTransaction().attach(tab).commitNow();
        articles.insert(new WenZhangBean(null, "冬", "雪。", false, 0));
        EventBus.getDefault().post(new RefreshEvent(true));
        assertEquals("《冬》", row(tab, 0).titleText.getText().toString());
    }

    @Test
    public void screenForAnArticleNoLongerStoredCloses() {
        // This test stores no articles, so id 99 matches no row and the screen is expected to
        // finish during setup.
        Intent intent = new Intent(main.get(), HaoWenActivity.class)
                .putExtra("data", new WenZhangBean(99L, "无", "无", false, 0));
        assertTrue(Robolectric.buildActivity(HaoWenActivity.class, intent).setup().get().isFinishing());
    }

    /** The list's holder at position, once posted work and layout have run. */
    private static HaoWenAdapter.Holder row(HaoWenFragment tab, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        View list = tab.binding.recyclerView;
        // An exact 480 by 800 size lets the list lay out its rows.
        // findViewHolderForAdapterPosition returns only holders that have been laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return (HaoWenAdapter.Holder) tab.binding.recyclerView.findViewHolderForAdapterPosition(position);
    }

    private int color(int drawableId) {
        return color(ContextCompat.getDrawable(main.get(), drawableId));
    }

    private static int color(Drawable drawable) {
        // The cast throws for any icon that is not a GradientDrawable.
        return ((GradientDrawable) drawable).getColor().getDefaultColor();
    }

    private String clipboardText() {
        ClipboardManager clipboard = (ClipboardManager) main.get().getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static String sharedText(Intent chooser) {
        // Share is expected to wrap the send intent in a chooser; the text is read from the inner
        // intent.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }
}
