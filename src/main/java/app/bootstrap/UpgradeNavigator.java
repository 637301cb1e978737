/*
 * When Bugly reports an available upgrade, opens UpgradeActivity and passes it the upgrade type
 * from the UpgradeInfo. The stored application supplies both the context and the startActivity
 * call.
 */
package app.bootstrap;

import android.content.Intent;

import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.upgrade.UpgradeListener;
import com.brirorio.zcky.MApplication;
import com.brirorio.zcky.activity.UpgradeActivity;

public class UpgradeNavigator implements UpgradeListener {

    public final MApplication application;

    public UpgradeNavigator(MApplication application) {
        this.application = application;
    }

    @Override
    public void onUpgrade(int result, UpgradeInfo info, boolean isManual, boolean isSilent) {
        Intent intent = new Intent();
        intent.setClass(application.getApplicationContext(), UpgradeActivity.class);
        // Android requires this flag when an activity is started from a non-activity context such
        // as the application.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("upgradeType", info.upgradeType);
        application.startActivity(intent);
    }
}
