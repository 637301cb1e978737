/*
 * Tests the three collected lists (translations, sentences and articles), each opened from the
 * collection tab of a running MainActivity. setUp opens a fresh session, stores one uncollected
 * daily sentence for the translate tab, starts MainActivity and switches to page 2. Each test then
 * stores rows, opens a list with open(), and checks row clicks, re-stamping (the top action moves
 * a row to the head) and removal until the empty title shows. row() idles, then measures and lays
 * out at 480 × 800 before looking up holders, because rows are only bound after a layout pass.
 */
package com.brirorio.zcky.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.database.DatabaseHolder;

import com.brirorio.zcky.adapter.LonglikeAdapter;
import com.brirorio.zcky.adapter.LonglikeWenAdapter;
import com.brirorio.zcky.adapter.WordlikeAdapter;
import com.brirorio.zcky.bean.DayWordBean;
import com.brirorio.zcky.bean.HistoryBean;
import com.brirorio.zcky.bean.WenZhangBean;
import com.brirorio.zcky.dao.DaoSession;
import com.brirorio.zcky.fragment.CollectionFragment;
import com.brirorio.zcky.weight.SlideRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The three collected lists, each opened from the collection tab's "more" row. */
@RunWith(RobolectricTestRunner.class)
public class LikeListsTest {
    /**
     * Shared with tab() and open(); destroyed in tearDown before the database is closed.
     */
    private ActivityController<MainActivity> main;
    private DaoSession session;

    @Before
    public void setUp() {
        DatabaseHolder.instance = null;
        // The session is taken after instance is nulled, so it is the one opened over this test's
        // data directory.
        session = DatabaseHolder.getSession();
        // The translate tab shows a stored daily sentence; one not collected.
        session.getDayWordBeanDao().insert(new DayWordBean(null, "三", "three", false, 3));
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // layFourth selects page 2, the collection tab; idling lets that tab bind its sections.
        main.get().binding.layFourth.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        main.pause().stop().destroy();
        DatabaseHolder.instance.database.close();
    }

    @Test
    public void wordsOpenRestampAndDelete() {
        session.getHistoryBeanDao().insert(new HistoryBean(null, "早", "morning", "zh", "en", false, 1));
        // Both rows appear whatever their collect flag; the newer time 2 puts "晚" at position 0.
        session.getHistoryBeanDao().insert(new HistoryBean(null, "晚", "evening", "zh", "en", true, 2));
        LikeWordsActivity list = open(tab().binding.wordMoreLayout, LikeWordsActivity.class);
        // The list's empty title stays hidden while rows exist and shows once the last one is
        // deleted.
        assertEquals(View.GONE, list.binding.tvTitle.getVisibility());
        WordlikeAdapter.ViewHolder row = (WordlikeAdapter.ViewHolder) row(list.binding.recyclerView, 0);
        assertEquals("晚", row.yuanText.getText().toString());

        row.itemView.performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the row's HistoryBean as the parcelable extra "data".
        assertEquals("晚", detail.<HistoryBean>getParcelableExtra("data").getYuan());

        // Slide the older row open and re-stamp it: it moves to the top and the menu closes.
        View older = row(list.binding.recyclerView, 1).itemView;
        slideOpen(list.binding.recyclerView, older);
        // A positive scrollX means the row's action menu is slid into view.
        assertTrue(older.getScrollX() > 0);
        ((WordlikeAdapter.ViewHolder) row(list.binding.recyclerView, 1)).topText.performClick();
        // Re-stamping closes the open menu, so the same view is scrolled back to 0.
        assertEquals(0, older.getScrollX());
        row = (WordlikeAdapter.ViewHolder) row(list.binding.recyclerView, 0);
        // After re-stamping, "早" is newest and moves to position 0.
        assertEquals("早", row.yuanText.getText().toString());

        row.actionText.performClick();
        // A second tap before the list is laid out again finds no row and deletes nothing more.
        row.actionText.performClick();
        assertEquals(1, session.getHistoryBeanDao().count());
        ((WordlikeAdapter.ViewHolder) row(list.binding.recyclerView, 0)).actionText.performClick();
        assertEquals(0, session.getHistoryBeanDao().count());
        assertEquals(View.VISIBLE, list.binding.tvTitle.getVisibility());
    }

    @Test
    public void sentencesOpenRestampAndUncollect() {
        // insert returns the new row's key, which is used later to load the row and check its
        // flag.
        long first = session.getDayWordBeanDao().insert(new DayWordBean(null, "一", "one", true, 1));
        session.getDayWordBeanDao().insert(new DayWordBean(null, "二", "two", true, 2));
        LikeLongActivity list = open(tab().binding.longMoreLayout, LikeLongActivity.class);
        assertEquals(2, list.binding.recyclerView.getAdapter().getItemCount());

        row(list.binding.recyclerView, 0).itemView.performClick();
        GoodLongActivity detail = Robolectric.buildActivity(GoodLongActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The detail screen shows the row at position 0, "二", the one with the larger time.
        assertEquals("二", detail.yuanText.getText().toString());

        ((LonglikeAdapter.Holder) row(list.binding.recyclerView, 1)).topText.performClick();
        LonglikeAdapter.Holder top = (LonglikeAdapter.Holder) row(list.binding.recyclerView, 0);
        // The top action on "一" moves it above "二".
        assertEquals("一", top.titleText.getText().toString());
        top.actionText.performClick();
        // Uncollecting only clears the collect flag on the stored row; the row stays in the table
        // but leaves the list.
        assertFalse(session.getDayWordBeanDao().load(first).getCollect());
        assertEquals(1, list.binding.recyclerView.getAdapter().getItemCount());
        ((LonglikeAdapter.Holder) row(list.binding.recyclerView, 0)).actionText.performClick();
        assertEquals(View.VISIBLE, list.binding.tvTitle.getVisibility());
    }

    @Test
    public void articlesOpenRestampAndUncollectAndTheTabFollows() {
        long first = session.getWenZhangBeanDao().insert(new WenZhangBean(null, "甲", "甲文", true, 1));
        session.getWenZhangBeanDao().insert(new WenZhangBean(null, "乙", "乙文", true, 2));
        // Pausing main stands in for its being covered by the list, so the resume at the end goes
        // through its return path.
        main.pause();
        LikeWenActivity list = open(tab().binding.wenMoreLayout, LikeWenActivity.class);

        row(list.binding.recyclerView, 0).itemView.performClick();
        HaoWenActivity article = Robolectric.buildActivity(HaoWenActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The article screen shows the title wrapped in 《》.
        assertEquals("《乙》", article.binding.titleText.getText().toString());

        ((LonglikeWenAdapter.Holder) row(list.binding.recyclerView, 1)).topText.performClick();
        LonglikeWenAdapter.Holder top = (LonglikeWenAdapter.Holder) row(list.binding.recyclerView, 0);
        assertEquals("甲", top.titleText.getText().toString());
        top.actionText.performClick();
        assertFalse(session.getWenZhangBeanDao().load(first).getCollect());
        ((LonglikeWenAdapter.Holder) row(list.binding.recyclerView, 0)).actionText.performClick();
        assertEquals(View.VISIBLE, list.binding.tvTitle.getVisibility());

        // imageView2 is the list's back control.
        list.binding.imageView2.performClick();
        assertTrue(list.isFinishing());
        main.resume();
        // On resume the tab rebuilds from the table; with nothing collected left, it shows its
        // empty layout.
        assertEquals(View.VISIBLE, tab().binding.emptyLayout.getVisibility());
    }

    private CollectionFragment tab() {
        // Page 2 of main's fragments is the collection tab.
        return (CollectionFragment) main.get().fragments.get(2);
    }

    /** Clicks the tab's "more" row and starts the list it asks for. */
    private <T extends Activity> T open(View more, Class<T> type) {
        more.performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        // The assertion checks that the "more" row leads to the expected list before building it.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The list's holder at position, once posted work and layout have run. */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // Exact 480 × 800 specs give the list a definite size even though no real window sizes it.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // Returns null when the position has no bound holder after this layout.
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Drags the row to the left by more than its menu is wide. */
    private static void slideOpen(SlideRecyclerView list, View row) {
        // y is the row's vertical centre in the list's coordinates, so every event stays on that
        // row.
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The finger goes down at 400, starts moving at 350 and reaches 50, 350 pixels in all; the
        // second 50 adds a move with no distance before the finger lifts.
        float[] xs = {400, 350, 50, 50};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < xs.length; i++) {
            // Event times are 10 ms apart, all sharing the same down time.
            MotionEvent event = MotionEvent.obtain(now, now + i * 10, actions[i], xs[i], y, 0);
            list.dispatchTouchEvent(event);
            // Each event goes back to the pool once dispatched, as MotionEvent.obtain expects.
            event.recycle();
        }
    }
}
