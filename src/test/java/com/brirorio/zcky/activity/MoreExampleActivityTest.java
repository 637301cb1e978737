/*
 * Starts MoreExampleActivity directly with the extras it reads: source text, translation, both
 * language codes, a collected flag and a mode flag. The tests check that its collect toggle writes
 * to the word table in word mode and to the sentence table otherwise, and that its examples are
 * those containing the translation, three at first and then all. The session is reset before each
 * test and closed after it, as in the other screen tests.
 */
package com.brirorio.zcky.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.database.DatabaseHolder;

import com.brirorio.zcky.bean.JsonBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreExampleActivityTest {

    @Before
    public void freshDatabase() {
        // Each test has a fresh data directory; the process-wide session goes with it.
        DatabaseHolder.instance = null;
    }

    @After
    public void closeDatabase() {
        if (DatabaseHolder.instance != null) {
            DatabaseHolder.instance.database.close();
            DatabaseHolder.instance = null;
        }
    }

    /**
     * "type" true selects word mode; "islove" starts uncollected, so each screen works out its
     * collected state from the database.
     */
    private static MoreExampleActivity open(String yuan, String yi, boolean wordMode) {
        Intent intent = new Intent().putExtra("yuan", yuan).putExtra("yi", yi).putExtra("yuanlan", "zh")
                .putExtra("yilan", "en").putExtra("islove", false).putExtra("type", wordMode);
        MoreExampleActivity activity = Robolectric.buildActivity(MoreExampleActivity.class, intent).setup().get();
        // Idling lets the example list bind before counts are read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void wordModeCollectsAndUncollectsAWordBean() {
        MoreExampleActivity activity = open("书", "book", true);
        // tvZarr shows the translation passed as "yi".
        assertEquals("book", activity.binding.tvZarr.getText().toString());
        activity.binding.textView2.performClick();
        // textView2 toggles the collected state; tvZhgq shows its label, "已收藏" when collected.
        assertEquals("已收藏", activity.binding.tvZhgq.getText().toString());
        assertEquals(1, DatabaseHolder.getSession().getWordBeanDao().count());

        // A second start of the same pair finds it collected.
        MoreExampleActivity again = open("书", "book", true);
        assertEquals("已收藏", again.binding.tvZhgq.getText().toString());
        // Toggling a collected pair deletes its row and sets the label back to "收藏".
        again.binding.textView2.performClick();
        assertEquals("收藏", again.binding.tvZhgq.getText().toString());
        assertEquals(0, DatabaseHolder.getSession().getWordBeanDao().count());
    }

    @Test
    public void longModeCollectsAndUncollectsALongBean() {
        MoreExampleActivity activity = open("我们在河边看着太阳落山。", "We watched the sun go down.", false);
        activity.binding.textView2.performClick();
        assertEquals("已收藏", activity.binding.tvZhgq.getText().toString());
        assertEquals(1, DatabaseHolder.getSession().getLongBeanDao().count());
        // Sentence mode writes only to the sentence table and leaves the word table untouched.
        assertEquals(0, DatabaseHolder.getSession().getWordBeanDao().count());
        activity.binding.textView2.performClick();
        assertEquals("收藏", activity.binding.tvZhgq.getText().toString());
        assertEquals(0, DatabaseHolder.getSession().getLongBeanDao().count());
    }

    @Test
    public void examplesAreThoseContainingTheTranslationThreeThenAll() {
        MoreExampleActivity activity = open("这", "the", true);
        // More than three matches are needed, or the three-item limit would not be visible.
        assertTrue(activity.matchedExamples.size() > 3);
        for (JsonBean bean : activity.matchedExamples) {
            // The match is a case-sensitive substring check on each example's translation.
            assertTrue(bean.getYi().contains("the"));
        }
        assertEquals(3, activity.binding.rvMoreExample.getAdapter().getItemCount());
        // textView6 expands the list to every match.
        activity.binding.textView6.performClick();
        assertEquals(activity.matchedExamples.size(), activity.binding.rvMoreExample.getAdapter().getItemCount());

        // With no matching examples, textView3 is hidden.
        assertEquals(View.GONE, open("无", "no such words", true).binding.textView3.getVisibility());
    }
}
