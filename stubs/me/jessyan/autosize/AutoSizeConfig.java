// Stand-in for AutoSize (me.jessyan.autosize), which no registry here serves: a small working
// replacement. init keeps the system density and the screen width and adapts every created
// activity so that designWidthInDp dp fill the configured screen width.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

public class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    Application application;
    int designWidthInDp = 360;
    int screenWidth;
    float initDensity;
    int initDensityDpi;
    float initScaledDensity;
    onAdaptListener listener;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig init(Application application) {
        this.application = application;
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        initDensity = system.density;
        initDensityDpi = system.densityDpi;
        initScaledDensity = system.scaledDensity;
        screenWidth = application.getResources().getDisplayMetrics().widthPixels;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (listener != null) {
                    listener.onAdaptBefore(activity, activity);
                }
                AutoSize.autoConvertDensityOfGlobal(activity);
                if (listener != null) {
                    listener.onAdaptAfter(activity, activity);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        return this;
    }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener listener) {
        this.listener = listener;
        return this;
    }

    public AutoSizeConfig setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
        return this;
    }
}
