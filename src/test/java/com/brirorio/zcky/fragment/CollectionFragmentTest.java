/*
 * Drives MainActivity under Robolectric with a newly opened database and checks the collection tab
 * at index 2 of MainActivity.fragments. It checks which sections the tab shows for the collected
 * rows, the first row of each list, and the activities its rows and "more" buttons start. Rows are
 * inserted straight through the DaoSession, and a RefreshEvent posted on the default EventBus
 * makes the tab reload. The second test detaches and reattaches the fragment, which rebuilds its
 * view, and checks that the tab still follows the event.
 */
package com.brirorio.zcky.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.database.DatabaseHolder;

import com.brirorio.zcky.activity.GoodLongActivity;
import com.brirorio.zcky.activity.LikeLongActivity;
import com.brirorio.zcky.activity.LikeWenActivity;
import com.brirorio.zcky.activity.LikeWordsActivity;
import com.brirorio.zcky.activity.MainActivity;
import com.brirorio.zcky.bean.DayWordBean;
import com.brirorio.zcky.bean.HistoryBean;
import com.brirorio.zcky.bean.WenZhangBean;
import com.brirorio.zcky.dao.DaoSession;
import com.brirorio.zcky.event.RefreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Jobs 12 and 14 from the main screen's collection tab. */
@RunWith(RobolectricTestRunner.class)
public class CollectionFragmentTest {
    /**
     * Built inside each test, after its first rows are stored; tearDown runs it down through
     * pause, stop and destroy, so each test must set it.
     */
    private ActivityController<MainActivity> main;

    @After
    public void tearDown() {
        main.pause().stop().destroy();
        // Each test nulls DatabaseHolder.instance before calling getSession, so the next test gets
        // a new holder instead of this closed database.
        DatabaseHolder.instance.database.close();
    }

    @Test
    public void sectionsShowTheNewestCollectedOrTheEmptyState() {
        // Cleared so getSession creates a new holder for this test instead of returning the one
        // the previous test closed.
        DatabaseHolder.instance = null;
        DaoSession session = DatabaseHolder.getSession();
        // The translate tab shows a stored daily sentence; one not collected.
        session.getDayWordBeanDao().insert(new DayWordBean(null, "未收藏", "no", false, 5));
        // setup() runs create, start, resume and visible, so the tabs already exist and have read
        // the rows stored so far.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // layFourth selects the collection tab; idling the main looper lets the tab switch finish
        // before the fragment is read.
        main.get().binding.layFourth.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Index 2 of MainActivity.fragments is the tab that layFourth selects.
        CollectionFragment tab = (CollectionFragment) main.get().fragments.get(2);
        // The only stored row has collect false, so no section has content and only the empty
        // layout shows.
        assertEquals(View.VISIBLE, tab.binding.emptyLayout.getVisibility());
        assertEquals(View.GONE, tab.binding.wordLayout.getVisibility());
        assertEquals(View.GONE, tab.binding.longLayout.getVisibility());
        assertEquals(View.GONE, tab.binding.wenLayout.getVisibility());

        // Only a sentence collected: its section alone shows.
        session.getDayWordBeanDao().insert(new DayWordBean(null, "旧句", "old", true, 1));
        // RefreshEvent(true) makes the tab reload from the tables; the idle lets any work it
        // posted run before the layouts are checked.
        EventBus.getDefault().post(new RefreshEvent(true));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, tab.binding.emptyLayout.getVisibility());
        assertEquals(View.GONE, tab.binding.wordLayout.getVisibility());
        assertEquals(View.VISIBLE, tab.binding.longLayout.getVisibility());

        // The long list is expected to hold one row, 新句, which was both inserted later and given 3
        // rather than 1 as its last argument. A collected history row and a collected article are
        // also stored, so their sections should appear.
        session.getDayWordBeanDao().insert(new DayWordBean(null, "新句", "new", true, 3));
        session.getHistoryBeanDao().insert(new HistoryBean(null, "你好", "hello", "zh", "en", true, 2));
        session.getWenZhangBeanDao().insert(new WenZhangBean(null, "题", "文", true, 2));
        EventBus.getDefault().post(new RefreshEvent(true));
        // Visibility is read right after the post, without idling, so the layouts are expected to
        // switch while the event is delivered; text() idles before it reads rows.
        assertEquals(View.VISIBLE, tab.binding.wordLayout.getVisibility());
        assertEquals(View.VISIBLE, tab.binding.wenLayout.getVisibility());
        // word_ychina is expected to show the HistoryBean's second text, not the first.
        assertEquals("hello", text(tab.binding.wordRecycler, com.brirorio.zcky.R.id.word_ychina));
        // The article row wraps its title in 《》.
        assertEquals("《题》", text(tab.binding.wenRecycler, com.brirorio.zcky.R.id.classic_yi));
        // One row, although two collected sentences are stored.
        assertEquals(1, tab.binding.longRecycler.getAdapter().getItemCount());
        assertEquals("新句", text(tab.binding.longRecycler, com.brirorio.zcky.R.id.classic_yuan));

        // The sentence opens in GoodLongActivity.
        tab.binding.longRecycler.getChildAt(0).performClick();
        // getNextStartedActivity pops the intent the row click started; building GoodLongActivity
        // from it checks that the intent carries both the sentence and its translation.
        GoodLongActivity detail = Robolectric.buildActivity(GoodLongActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup().get();
        assertEquals("新句", detail.yuanText.getText().toString());
        assertEquals("new", detail.yiText.getText().toString());

        // "more" opens the three lists.
        tab.binding.wordMoreLayout.performClick();
        // Each click records one started intent, and it is popped right away, so each "more"
        // button is matched to its own list activity.
        assertEquals(LikeWordsActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
        tab.binding.longMoreLayout.performClick();
        assertEquals(LikeLongActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
        tab.binding.wenMoreLayout.performClick();
        assertEquals(LikeWenActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Detaching and reattaching destroys and recreates the tab's view but keeps the fragment. The
     * tab is expected to still receive RefreshEvent and update the new binding, even though it was
     * never selected here.
     */
    @Test
    public void rebuiltTabViewStillFollowsRefreshEvent() {
        DatabaseHolder.instance = null;
        DaoSession session = DatabaseHolder.getSession();
        session.getDayWordBeanDao().insert(new DayWordBean(null, "未收藏", "no", false, 5));
        main = Robolectric.buildActivity(MainActivity.class).setup();
        CollectionFragment tab = (CollectionFragment) main.get().fragments.get(2);
        FragmentManager fragments = main.get().getSupportFragmentManager();
        // commitNow runs each transaction at once, so the view is gone and rebuilt before the row
        // is inserted.
        fragments.beginTransaction().detach(tab).commitNow();
        fragments.beginTransaction().attach(tab).commitNow();
        session.getWenZhangBeanDao().insert(new WenZhangBean(null, "题", "文", true, 2));
        EventBus.getDefault().post(new RefreshEvent(true));
        // No looper idle: the visibility change is expected during the post itself.
        assertEquals(View.VISIBLE, tab.binding.wenLayout.getVisibility());
    }

    /** The text of view id in the list's first row, once posted work and layout have run. */
    private static String text(RecyclerView list, int id) {
        // Runs adapter updates that were posted to the main looper before the list is laid out.
        shadowOf(Looper.getMainLooper()).idle();
        // A RecyclerView creates no children until it is measured and laid out. The width is
        // exactly 480 and the height at most 800, which leaves room for the first row that
        // getChildAt(0) then returns.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        return ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }
}
