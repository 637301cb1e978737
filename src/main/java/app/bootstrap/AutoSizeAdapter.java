/*
 * Before each AutoSize adaptation, pushes the screen width fixed at construction into the shared
 * AutoSizeConfig singleton. The after-adaptation hook does nothing, and the application argument
 * is not kept.
 */
package app.bootstrap;

import android.app.Activity;

import com.brirorio.zcky.MApplication;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;

public class AutoSizeAdapter implements onAdaptListener {
    public final int screenWidth;

    public AutoSizeAdapter(MApplication application, int screenWidth) {
        this.screenWidth = screenWidth;
    }

    @Override
    public void onAdaptAfter(Object target, Activity activity) {
    }

    @Override
    public void onAdaptBefore(Object target, Activity activity) {
        final AutoSizeConfig config = AutoSizeConfig.getInstance();

        config.setScreenWidth(this.screenWidth);
    }
}
