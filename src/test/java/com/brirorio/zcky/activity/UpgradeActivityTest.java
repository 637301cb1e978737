/*
 * Drives UpgradeActivity through the upgrade library's Beta API. publishUpgrade passes an
 * UpgradeInfo and a DownloadTask to the app, which starts UpgradeActivity from the application
 * context. The test builds the activity from that intent and checks its labels, buttons and back
 * key against the upgrade type and download status. publishDownload then changes the status while
 * the screen is open, and the check calls report progress as toasts.
 */
package com.brirorio.zcky.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.download.DownloadTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UpgradeActivityTest {

    /** Publishes an upgrade through the upgrade service and opens the screen MApplication's navigator starts. */
    private UpgradeActivity publish(int upgradeType, int status) {
        // The UpgradeInfo arguments are title, version, size 2048 bytes, publish time, release
        // notes and upgrade type; the task starts with the given status and 1024 bytes downloaded.
        Beta.publishUpgrade(new UpgradeInfo("新版", "2.0.1", 2048, 1700000000000L, "修复问题", upgradeType),
                new DownloadTask(status, 1024));
        // The activity is started from the application, so the intent is read from the
        // application's shadow, not from an activity's.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UpgradeActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(UpgradeActivity.class, intent).setup().get();
    }

    @Test
    public void publishedUpgradeShowsItsValuesAndCancelCloses() {
        UpgradeActivity activity = publish(1, DownloadTask.INIT);
        assertEquals("标题：新版", activity.binding.tvTitle.getText().toString());
        assertEquals("版本：2.0.1", activity.binding.tvVersion.getText().toString());
        // Sizes are shown in KB: 2048 bytes shows as "2KB" and the 1024 downloaded as "1KB"; the
        // publish time is printed as the raw number.
        assertEquals("大小：2KB", activity.binding.tvSize.getText().toString());
        assertEquals("发布时间：1700000000000", activity.binding.tvTime.getText().toString());
        assertEquals("已下载：1KB", activity.binding.tvDownloaded.getText().toString());
        assertEquals("修复问题", activity.binding.tvContent.getText().toString());

        activity.binding.btnCancel.performClick();
        // Cancel marks the strategy task DELETED and closes the screen.
        assertEquals(DownloadTask.DELETED, Beta.getStrategyTask().getStatus());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startLabelFollowsDownloadStatus() {
        UpgradeActivity activity = publish(1, DownloadTask.INIT);
        assertEquals("开始下载", activity.binding.btnStart.getText().toString());
        activity.binding.btnStart.performClick();
        // Pressing start on an INIT task begins the download, and the button then offers pause.
        assertEquals("暂停", activity.binding.btnStart.getText().toString());
        Beta.publishDownload(DownloadTask.DOWNLOADING, 1536);
        // While downloading, the button shows progress instead of a label: 1536 / 1024 = 1.5, so
        // "1.5KB".
        assertEquals("1.5KB", activity.binding.btnStart.getText().toString());
        activity.binding.btnStart.performClick();
        // Pressing during a download pauses it, and the button offers to resume.
        assertEquals("继续下载", activity.binding.btnStart.getText().toString());
        Beta.publishDownload(DownloadTask.FAILED, 1536);
        assertEquals("开始下载", activity.binding.btnStart.getText().toString());
        // A failure resets the button to start and writes "failed" into tvDownloaded.
        assertEquals("failed", activity.binding.tvDownloaded.getText().toString());
        Beta.publishDownload(DownloadTask.COMPLETE, 2048);
        // A complete download turns the button into install.
        assertEquals("安装", activity.binding.btnStart.getText().toString());
    }

    @Test
    public void forcedUpgradeHidesCancelAndIgnoresBack() {
        // Type 2 is the forced upgrade; a DELETED task shows the same start label as INIT.
        UpgradeActivity activity = publish(2, DownloadTask.DELETED);
        assertEquals(View.GONE, activity.binding.btnCancel.getVisibility());
        assertEquals("开始下载", activity.binding.btnStart.getText().toString());
        // A full back press, key down then key up, leaves a forced upgrade screen open.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void upgradeStatesToast() {
        Beta.checkUpgrade();
        // Each stage of a check (started, no upgrade found, failed) shows its own toast, and each
        // new toast replaces the previous one.
        assertEquals("正在检查更新..", ShadowToast.getTextOfLatestToast());
        Beta.publishUpgrade(null, null);
        assertEquals("您已是最新版本", ShadowToast.getTextOfLatestToast());
        Beta.publishFailure();
        assertEquals("检查更新失败", ShadowToast.getTextOfLatestToast());
    }
}
