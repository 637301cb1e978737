package com.brirorio.zcky;

import app.bootstrap.AutoSizeAdapter;
import app.bootstrap.GlideImageLoader;
import app.bootstrap.UpgradeNavigator;
import app.bootstrap.UpgradeStateToaster;

import com.brirorio.zcky.base.BaseApplication;
import com.library.sdklibrary.core.custom.native_.imageloader.AdImageLoaders;
import com.tencent.bugly.beta.Beta;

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
        Beta.upgradeListener = new UpgradeNavigator(this);
        Beta.upgradeStateListener = new UpgradeStateToaster(this);
        AdImageLoaders.setImageLoader(new GlideImageLoader(this));
    }
}
