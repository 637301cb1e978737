/*
 * No-op callback that ignores results; ForwardingCallback substitutes it for null.
 */
package app.instant.core;

public final class EmptyCallback extends ResultCallback {
    @Override
    public void onResult(Result result) {

    }
}
