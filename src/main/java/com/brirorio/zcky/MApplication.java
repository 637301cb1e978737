package com.brirorio.zcky;

import app.bootstrap.AutoSizeAdapter;

import com.brirorio.zcky.base.BaseApplication;

import me.jessyan.autosize.AutoSizeConfig;

/**
 * The application: keeps itself in instance for code without a context at hand, and hands the
 * app's adapters and listeners to the libraries that call them.
 */
public class MApplication extends BaseApplication {
    public static MApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Every activity is adapted against the width the screen has at start.
        AutoSizeConfig.getInstance().init(this)
                .setOnAdaptListener(new AutoSizeAdapter(this, getResources().getDisplayMetrics().widthPixels));
        // TODO(lead, at the merge with the upgrade branch, whose stand-ins these need):
        // Beta.upgradeListener = new UpgradeNavigator(this);
        // Beta.upgradeStateListener = new UpgradeStateToaster(this);
        // AdImageLoaders.setImageLoader(new GlideImageLoader(this));
    }
}
