// Stand-in for the Bugly upgrade service (com.tencent.bugly.beta), which can't be had here: it
// holds the upgrade and the download task that a run or test publishes and calls the registered
// listeners on the publishing thread. Only the members the app calls, plus the publish methods.
package com.tencent.bugly.beta;

import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;
import com.tencent.bugly.beta.upgrade.UpgradeListener;
import com.tencent.bugly.beta.upgrade.UpgradeStateListener;

public class Beta {
    public static UpgradeListener upgradeListener;
    public static UpgradeStateListener upgradeStateListener;

    private static UpgradeInfo upgradeInfo;
    private static DownloadTask strategyTask;
    private static DownloadListener downloadListener;

    /** A check has started: reports it as checking. */
    public static void checkUpgrade() {
        if (upgradeStateListener != null) {
            upgradeStateListener.onUpgrading(true);
        }
    }

    /** A check's outcome: an upgrade with its download task, or no new version when info is null. */
    public static void publishUpgrade(UpgradeInfo info, DownloadTask task) {
        upgradeInfo = info;
        strategyTask = task;
        if (info == null) {
            if (upgradeStateListener != null) {
                upgradeStateListener.onUpgradeNoVersion(true);
            }
            return;
        }
        if (upgradeStateListener != null) {
            upgradeStateListener.onUpgradeSuccess(true);
        }
        if (upgradeListener != null) {
            upgradeListener.onUpgrade(0, info, true, false);
        }
    }

    /** A check that failed. */
    public static void publishFailure() {
        if (upgradeStateListener != null) {
            upgradeStateListener.onUpgradeFailed(true);
        }
    }

    /** Download progress: status 1 reports completion, 4 failure, any other a received chunk. */
    public static void publishDownload(int status, long savedLength) {
        strategyTask.status = status;
        strategyTask.savedLength = savedLength;
        if (downloadListener == null) {
            return;
        }
        if (status == DownloadTask.COMPLETE) {
            downloadListener.onCompleted(strategyTask);
        } else if (status == DownloadTask.FAILED) {
            downloadListener.onFailed(strategyTask, -1, "download failed");
        } else {
            downloadListener.onReceive(strategyTask);
        }
    }

    public static UpgradeInfo getUpgradeInfo() {
        return upgradeInfo;
    }

    public static DownloadTask getStrategyTask() {
        return strategyTask;
    }

    /** Starts or resumes the download, pauses a running one; a complete one stays complete (install). */
    public static DownloadTask startDownload() {
        if (strategyTask.status == DownloadTask.DOWNLOADING) {
            strategyTask.status = DownloadTask.PAUSED;
        } else if (strategyTask.status != DownloadTask.COMPLETE) {
            strategyTask.status = DownloadTask.DOWNLOADING;
        }
        return strategyTask;
    }

    public static void cancelDownload() {
        strategyTask.status = DownloadTask.DELETED;
    }

    public static void registerDownloadListener(DownloadListener listener) {
        downloadListener = listener;
    }

    public static void unregisterDownloadListener() {
        downloadListener = null;
    }
}
