/*
 * Receiver of request outcomes; Result carries code 1 for success, any other value for failure,
 * plus a message.
 */
package app.instant.core;

/**
 * Result Callback.
 */
public abstract class ResultCallback {

    public abstract void onResult(Result result);

    /**
     * code:
     * 1:success, others: fail
     */
    public static class Result {
        public int code;
        public String message;

        @Override
        public String toString() {
            return code + "#" + message;
        }
    }

}
