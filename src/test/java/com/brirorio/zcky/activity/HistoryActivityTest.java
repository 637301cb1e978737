/*
 * Drives the history screen through its real entry point: rows are inserted through the
 * process-wide DatabaseHolder session, MainActivity is launched, its history button is clicked,
 * and HistoryActivity is built from the intent that click started. The tests check newest-first
 * order, deleting one row, the confirm dialog and empty state of clearing, and that a row opens
 * DetailActivity, which lists two matching examples and then all of them. Nulling
 * DatabaseHolder.instance before each test and closing it afterwards makes the lazily built
 * session reopen over each test's fresh data directory.
 */
package com.brirorio.zcky.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.database.DatabaseHolder;

import com.brirorio.zcky.R;
import com.brirorio.zcky.bean.DayWordBean;
import com.brirorio.zcky.bean.HistoryBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    @Before
    public void freshDatabase() {
        // Each test has a fresh data directory; the process-wide session goes with it.
        DatabaseHolder.instance = null;
    }

    @After
    public void closeDatabase() {
        // A test that fails before touching the session leaves instance null, so the close is
        // guarded; nulling afterwards keeps a closed database from reaching the next test.
        if (DatabaseHolder.instance != null) {
            DatabaseHolder.instance.database.close();
            DatabaseHolder.instance = null;
        }
    }

    private static void addHistory(String yuan, String yi, long time) {
        // A null id lets the DAO assign the key; time is the value the list sorts on, with larger
        // values shown first.
        DatabaseHolder.getSession().getHistoryBeanDao().insert(new HistoryBean(null, yuan, yi, "zh", "en", false, time));
    }

    /** Opens the history screen as the app does, from the main screen's history button. */
    private static HistoryActivity openHistory() {
        // The translate tab shows a stored daily sentence; launch fills the table before this.
        DatabaseHolder.getSession().getDayWordBeanDao().insert(new DayWordBean(null, "Hi.", "你好。", false, 0));
        // setup() takes MainActivity through create, start and resume, so its click listeners are
        // attached before the button is pressed.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.imageView2.performClick();
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Idling runs posted work, so the RecyclerView binds its rows before row() looks them up.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View row(HistoryActivity activity, int position) {
        // findViewHolderForAdapterPosition returns null for a position that has no laid-out
        // holder; callers only ask for rows that exist after idling.
        return activity.binding.rvHistory.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowYuan(HistoryActivity activity, int position) {
        return ((TextView) row(activity, position).findViewById(R.id.item_zc_history_yuan)).getText().toString();
    }

    @Test
    public void listsNewestFirstAndDeletesOneRow() {
        addHistory("书", "book", 1000);
        addHistory("河", "river", 2000);
        HistoryActivity activity = openHistory();
        assertEquals(2, activity.binding.rvHistory.getAdapter().getItemCount());
        // Time 2000 is newer than 1000, so "河" is at position 0 and "书" at position 1.
        assertEquals("河", rowYuan(activity, 0));
        assertEquals("书", rowYuan(activity, 1));

        // Deleting the top row removes it from both the table and the adapter; the remaining row
        // moves up to position 0.
        row(activity, 0).findViewById(R.id.item_zc_history_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, DatabaseHolder.getSession().getHistoryBeanDao().count());
        assertEquals(1, activity.binding.rvHistory.getAdapter().getItemCount());
        assertEquals("书", rowYuan(activity, 0));
    }

    @Test
    public void clearAsksFirstCancelKeepsAllConfirmEmpties() {
        addHistory("书", "book", 1000);
        addHistory("河", "river", 2000);
        HistoryActivity activity = openHistory();

        // tvTitle is the clear control; while rows exist, clicking it shows a confirm dialog
        // instead of clearing at once.
        activity.binding.tvTitle.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel dismisses the dialog and leaves both rows in the table.
        dialog.findViewById(R.id.confirm_dialog_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(2, DatabaseHolder.getSession().getHistoryBeanDao().count());

        activity.binding.tvTitle.performClick();
        // Confirm empties the table; the list then hides and the empty-state text shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_dialog_ok).performClick();
        assertEquals(0, DatabaseHolder.getSession().getHistoryBeanDao().count());
        assertEquals(View.VISIBLE, activity.binding.tvHistory.getVisibility());
        assertEquals(View.GONE, activity.binding.rvHistory.getVisibility());

        // With nothing left, a click shows a toast instead of opening the dialog.
        activity.binding.tvTitle.performClick();
        assertEquals("当前没有记录可清除", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rowOpensDetailWithTwoExamplesThenAll() {
        // "A Book shelf" matches only when case is ignored: MoreExampleActivity's rule leaves it out.
        for (String yi : new String[] {"an old book", "a new book", "A Book shelf", "books here", "no match"}) {
            // Of these five, three contain lowercase "book": "an old book", "a new book" and
            // "books here".
            DatabaseHolder.getSession().getDayWordBeanDao().insert(new DayWordBean(null, "例", yi, false, 0));
        }
        addHistory("书", "book", 1000);
        HistoryActivity history = openHistory();
        row(history, 0).performClick();
        Intent opened = shadowOf(history).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), opened.getComponent().getClassName());
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = detail.detailBinding.rvDetail;
        assertEquals("book", detail.detailBinding.tvDetailYi.getText().toString());
        // getChildCount counts laid-out rows, so only two of the three matches show at first.
        assertEquals(2, list.getChildCount());

        detail.detailBinding.showAllView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After "show all", all three matches are listed and the button hides.
        assertEquals(3, list.getChildCount());
        assertEquals(View.GONE, detail.detailBinding.showAllView.getVisibility());
        // The third example contains lowercase "book", so "A Book shelf" was not taken in its
        // place.
        assertTrue(detail.adapter.beans.get(2).getYi().contains("book"));
    }
}
