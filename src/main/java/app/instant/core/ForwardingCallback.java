/*
 * Wraps the caller's callback for one request and passes each Result on to it unchanged. A null
 * callback is replaced with EmptyCallback, so next holds a callback once constructed. DispatchTask
 * creates one per request, and both the provider reply path and the deep-link fallback report
 * through it.
 */
package app.instant.core;

import app.instant.state.AppState;
import app.instant.state.StateConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Callback when Finish request.
 */

public final class ForwardingCallback extends ResultCallback {
    public ResultCallback next;

    public ForwardingCallback(ResultCallback next) {
        if (next == null) {
            next = new EmptyCallback();
        }
        this.next = next;
    }

    @Override
    public void onResult(Result result) {
        if (1 != result.code) {
            // fail
            Map<String, String> params = new HashMap<>();
            params.put("failMsg", result.message);
            AppState appState = AppState.instance;
            StateConfig config = appState.config;
            Set<String> keySet = params.keySet();
            for (String key : keySet) {
                String value = params.get(key);
            }
        }
        result.toString();
        next.onResult(result);
    }

}
