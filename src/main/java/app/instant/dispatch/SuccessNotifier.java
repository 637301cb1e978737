/*
 * Delivers code 1 with message "success" to the launcher's callback; ActivityLauncher posts it to
 * Router's worker thread after startActivity returns without throwing.
 */
package app.instant.dispatch;

import app.instant.core.ResultCallback;

public final class SuccessNotifier implements Runnable {

    public ActivityLauncher task;

    public SuccessNotifier(ActivityLauncher activityLauncher) {
        task = activityLauncher;
    }

    public void run() {
        ResultCallback callback = task.callback;
        // NOTIFY
        ResultCallback.Result result = new ResultCallback.Result();
        result.code = 1;
        result.message = "success";
        callback.onResult(result);
    }

}
