package com.brirorio.zcky;

import com.brirorio.zcky.base.BaseApplication;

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
    }
}
