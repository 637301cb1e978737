/*
 * Turns Bugly upgrade-state callbacks into short toasts: one while the check runs, one when no
 * newer version exists, and one when the check fails. Download-completed and success callbacks do
 * nothing, and isManual is ignored, so automatic checks show toasts too.
 */
package app.bootstrap;

import com.tencent.bugly.beta.upgrade.UpgradeStateListener;
import com.brirorio.zcky.MApplication;

import common.util.DeviceInfo;

public class UpgradeStateToaster implements UpgradeStateListener {
    public final MApplication application;

    public UpgradeStateToaster(MApplication application) {
        this.application = application;
    }

    @Override
    public void onDownloadCompleted(boolean isManual) {
    }

    @Override
    public void onUpgradeFailed(boolean isManual) {
        DeviceInfo.showToast(this.application.getApplicationContext(), "检查更新失败");
    }

    @Override
    public void onUpgradeNoVersion(boolean isManual) {
        DeviceInfo.showToast(this.application.getApplicationContext(), "您已是最新版本");
    }

    @Override
    public void onUpgradeSuccess(boolean isManual) {
    }

    @Override
    public void onUpgrading(boolean isManual) {
        DeviceInfo.showToast(this.application.getApplicationContext(), "正在检查更新..");
    }
}
