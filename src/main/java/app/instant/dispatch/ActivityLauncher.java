/*
 * Runnable posted to the main thread that starts the deep-link activity, then reports code 1 via
 * SuccessNotifier on Router's worker thread, or passes any exception to Router.reportError, which
 * reports -8.
 */
package app.instant.dispatch;

import android.content.Context;
import android.content.Intent;

import app.instant.core.ResultCallback;

/**
 * task to launch activity
 */
public final class ActivityLauncher implements Runnable {
    public Context context;
    public Intent intent;
    public final ResultCallback callback;

    public ActivityLauncher(Context context, Intent intent, ResultCallback callback) {
        this.context = context;
        this.intent = intent;
        this.callback = callback;
    }

    public void run() {
        try {
            context.startActivity(intent);
            Router.workerHandler.post(new SuccessNotifier(this));
        } catch (Exception e) {
            Router.reportError(callback, e);
        }
    }
}
