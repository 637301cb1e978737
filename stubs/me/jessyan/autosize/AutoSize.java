// Stand-in for AutoSize (me.jessyan.autosize), which no registry here serves: sets an activity's
// and the application's density from AutoSizeConfig, and cancelAdapt puts the system's back.
package me.jessyan.autosize;

import android.app.Activity;
import android.util.DisplayMetrics;

public final class AutoSize {

    public static void autoConvertDensityOfGlobal(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        float density = (float) config.screenWidth / config.designWidthInDp;
        float scaledDensity = density * (config.initScaledDensity / config.initDensity);
        setDensity(activity, density, (int) (density * DisplayMetrics.DENSITY_DEFAULT), scaledDensity);
    }

    public static void cancelAdapt(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        setDensity(activity, config.initDensity, config.initDensityDpi, config.initScaledDensity);
    }

    private static void setDensity(Activity activity, float density, int densityDpi, float scaledDensity) {
        DisplayMetrics[] all = {activity.getResources().getDisplayMetrics(),
                AutoSizeConfig.getInstance().application.getResources().getDisplayMetrics()};
        for (DisplayMetrics metrics : all) {
            metrics.density = density;
            metrics.densityDpi = densityDpi;
            metrics.scaledDensity = scaledDensity;
        }
    }
}
