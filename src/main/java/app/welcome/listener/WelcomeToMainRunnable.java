/*
 * Moves from the welcome screen to the main screen by starting MainActivity and then finishing
 * WelcomeActivity, so pressing back from the main screen does not return to the welcome screen.
 */
package app.welcome.listener;

import android.content.Intent;

import com.brirorio.zcky.activity.MainActivity;
import com.brirorio.zcky.activity.WelcomeActivity;

public final class WelcomeToMainRunnable implements Runnable {
    public final WelcomeActivity activity;

    public WelcomeToMainRunnable(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
