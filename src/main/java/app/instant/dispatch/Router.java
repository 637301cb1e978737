/*
 * Carries cross-app requests: dispatchRequest posts a DispatchTask to a lazily started worker
 * thread, which checks auth and the platform package, inserts the request into a provider uri
 * derived from the url and leaves a CursorObserver waiting for the reply. Any failure there falls
 * back to openDeepLink, which starts the url as an activity on the main thread or reports code -8.
 * workerHandler must exist before reportError runs, which dispatchRequest ensures.
 */
package app.instant.dispatch;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import app.instant.core.ForwardingCallback;
import app.instant.core.ResultCallback;
import app.instant.observer.CursorObserver;
import app.util.DeviceUtils;
import com.nearme.instant.router.exception.RouterException;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Handle Cross-App invoking.
 */
public final class Router {

    /**
     * Shared by all requests; recreated when missing.
     */
    public static Handler workerHandler;
    public static Handler mainHandler;

    /**
     * Checks key presence only, origin first, so a map missing both yields 102.
     */
    public static void checkParams(Map params, String url) throws RouterException {
        if (!params.containsKey("origin")) {
            throw new RouterException(102, url);
        }
        if (!params.containsKey("secret")) {
            throw new RouterException(103, url);
        }
    }

    /**
     * Fails with 104 when DeviceUtils.isInstantPlatformPackage rejects that package name.
     */
    public static void checkInstalled(Context context, String url) throws RouterException {
        if (!DeviceUtils.isInstantPlatformPackage(context, "com.nearme.instant.platform")) {
            throw new RouterException(104, url);
        }
    }

    /**
     * Synchronized so concurrent callers don't each start a worker thread; the task receives null
     * mergeParams and moreParams whatever is passed.
     */
    public static synchronized void dispatchRequest(final Context context, final String url,
                                                    final Map params, final Map auth,
                                                    final Map mergeParams, final Map moreParams,
                                                    final ResultCallback callback) {

        if (workerHandler == null || workerHandler.getLooper() == null) {
            HandlerThread handlerThread = new HandlerThread("instant-req");
            handlerThread.start();

            // getLooper blocks until the new thread's looper is ready.
            Looper looper = handlerThread.getLooper();
            if (looper != null) {
                workerHandler = new Handler(looper);
            } else {
                workerHandler = new Handler();
            }
        }

        workerHandler.post(new DispatchTask(callback, url, context,
                auth, params, null, null));
    }

    public static Uri buildUri(String scheme, String path) {
        Uri uri = Uri.parse(scheme);
        return Uri.parse("content://" + uri.getScheme() + "_" + uri.getHost() + "/" + path);
    }

    /**
     * Joins entries as unencoded key=value pairs with &, in the map's iteration order; {a=1} gives
     * "a=1", an empty map gives an empty string.
     */
    public static String toQuery(Map params) {
        StringBuilder sb = new StringBuilder();
        Set<String> keys = params.keySet();

        for (String key : keys) {
            if (sb.length() > 0) {
                sb.append("&");
            }
            sb.append(key);
            sb.append("=");
            sb.append(params.get(key));
        }

        return sb.toString();
    }

    /**
     * Works on a copy, leaving the caller's map untouched; ts (current milliseconds) and version
     * overwrite any same-named keys.
     */
    public static Map withCommonParams(Map ori) {
        Map params = new HashMap();
        params.putAll(ori);
        params.put("ts", String.valueOf(System.currentTimeMillis()));
        params.put("version", "1.1.4_2fc3a19_180807");
        return params;
    }

    public static void openDeepLink(final Exception e, final Context context, final String url, final ResultCallback callback) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // The request's context is the application's, which starts activities only in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Resolving first means an unhandled url is reported through the callback, with the
        // original exception e, instead of throwing from startActivity.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            mainHandler.post(new ActivityLauncher(context, intent, callback));
        } else {
            reportError(callback, e);
        }
    }

    /**
     * Delivers code -8 with the throwable's message. From the main thread it is posted to
     * workerHandler, so ActivityLauncher failures reach the callback on the worker thread;
     * elsewhere the callback runs directly.
     */
    public static void reportError(ResultCallback callback, Throwable throwable) {
        boolean inUiThread = Looper.myLooper() == Looper.getMainLooper();
        if (inUiThread) {
            workerHandler.post(new ErrorNotifier(callback, throwable));
        } else {
            ResultCallback.Result result = new ResultCallback.Result();
            result.code = -8;
            result.message = throwable.getMessage();
            callback.onResult(result);
        }
    }

    public static void putIfNotEmpty(ContentValues contentValue, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            contentValue.put(key, value);
        }
    }

    /**
     * Null or empty maps are omitted; others become one toQuery string.
     */
    public static void putMap(ContentValues contentValue, String key, Map data) {
        if (data != null && data.size() > 0) {
            contentValue.put(key,
                    toQuery(data));
        }
    }

    /**
     * Runs on the worker thread: checks auth and the platform, hands the request to the
     * platform's provider at content://scheme_host/path and waits there for its reply. Any
     * failure falls back to the deep link, which reports -8 when nothing can open it.
     */
    public static final class DispatchTask implements Runnable {
        public final ResultCallback callback;
        public final String url;
        public final Context context;
        public final Map auth;
        public final Map params;
        public final Map mergeParams;
        public final Map moreParams;

        public DispatchTask(ResultCallback callback, String url, Context context, Map auth,
                            Map params, Map mergeParams, Map moreParams) {
            this.callback = callback;
            this.url = url;
            this.context = context;
            this.auth = auth;
            this.params = params;
            this.mergeParams = mergeParams;
            this.moreParams = moreParams;
        }

        @Override
        public void run() {
            // A null callback becomes EmptyCallback, so later paths can call it freely.
            ResultCallback forwarding = new ForwardingCallback(callback);
            try {
                // Validates auth, not params; a null auth throws here too and ends in the
                // deep-link fallback.
                checkParams(auth, url);
                checkInstalled(context, url);
                String path = Uri.parse(url).getPath();
                Uri uri = buildUri(url, TextUtils.isEmpty(path) ? "" : path.substring(1));

                ContentValues values = new ContentValues();
                putIfNotEmpty(values, "url", url);
                putMap(values, "params", params);
                putMap(values, "auth", withCommonParams(auth));
                putMap(values, "mergeParams", mergeParams);
                putMap(values, "moreParams", moreParams);

                // Registered before the insert, so a reply given at once is not missed.
                ContentResolver resolver = context.getContentResolver();
                CursorObserver observer = new CursorObserver(context, params, forwarding, uri);
                resolver.registerContentObserver(uri, false, observer);
                try {
                    resolver.insert(uri, values);
                } catch (RuntimeException e) {
                    // Keeps a failed request from leaving an observer registered; rethrowing
                    // routes it to the deep-link fallback.
                    resolver.unregisterContentObserver(observer);
                    throw e;
                }
            } catch (Exception e) {
                // Reached by RouterException from the checks as well as any runtime failure, such
                // as a failed insert.
                openDeepLink(e, context, url, forwarding);
            }
        }
    }

}
