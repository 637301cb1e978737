/*
 * Delivers a failure Result with code -8 and the error's message, which may be null, to the
 * callback; Router.reportError posts it to the worker thread when called from the main thread.
 */
package app.instant.dispatch;

import app.instant.core.ResultCallback;

public final class ErrorNotifier implements Runnable {

    public ResultCallback callback;
    public Throwable error;

    public ErrorNotifier(ResultCallback callback, Throwable throwable) {
        this.callback = callback;
        this.error = throwable;
    }

    public void run() {
        ResultCallback callback = this.callback;
        Throwable e = error;
        // NOTIFY
        ResultCallback.Result result = new ResultCallback.Result();
        result.code = -8;
        result.message = e.getMessage();
        callback.onResult(result);
    }

}
