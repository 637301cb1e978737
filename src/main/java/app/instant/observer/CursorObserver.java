/*
 * Waits for a content provider's reply to one request: the constructor binds the observer to a
 * shared background thread, and when the provider notifies the watched uri, onChange reads the
 * rows, turns them into a Result for the callback and unregisters itself, so the reply is handled
 * once. Notifications for other uris are ignored and leave it registered.
 */
package app.instant.observer;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import app.instant.core.ResultCallback;
import app.util.DeviceUtils;

import java.util.HashMap;
import java.util.Map;

public final class CursorObserver extends ContentObserver {

    /**
     * Guards lazy creation of the shared thread and handler across observers constructed on
     * different threads.
     */
    public static final Object lock = new Object();
    public static HandlerThread handlerThread;
    public static Handler observerHandler;

    public Map params;
    public Uri uri;
    public Context context;
    public ResultCallback callback;

    /**
     * Every observer's onChange runs on this one thread; it is recreated only if it has died.
     */
    private static Handler obtainObserverHandler() {
        synchronized (lock) {
            if (handlerThread == null || !handlerThread.isAlive()) {
                handlerThread = new HandlerThread("instant_callback");
                handlerThread.start();
                Looper looper = handlerThread.getLooper();
                if (looper != null) {
                    observerHandler = new Handler(looper);
                } else {
                    observerHandler = new Handler();
                }
            }
            return observerHandler;
        }
    }

    public CursorObserver(Context context, Map params, ResultCallback callback, Uri uri) {
        super(obtainObserverHandler());
        this.context = context;
        this.params = params;
        this.callback = callback;
        this.uri = uri;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {

        if (this.uri != null && this.uri.equals(uri)) {

            if (context != null) {
                if (callback != null) {
                    Cursor cursor;

                    try {
                        // A provider failure is logged and then treated like a missing reply.
                        cursor = context.getContentResolver()
                                .query(uri, null, null, null, null);
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                        cursor = null;
                    }

                    // merge all rows of the cursor into one map; stays null on failure
                    Map response = null;
                    if (cursor != null && !cursor.isClosed()) {
                        try {
                            Map rows = new HashMap();
                            // Later rows overwrite earlier values for the same column, so a reply
                            // split across rows still reads as one map.
                            if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                                do {
                                    rows.putAll(DeviceUtils.cursorRowToMap(cursor));
                                } while (cursor.moveToNext());
                            }
                            response = rows;
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        } finally {
                            try {
                                cursor.close();
                            } catch (Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        }
                    }

                    ResultCallback.Result result = new ResultCallback.Result();
                    if (response != null && response.get("code") instanceof Long) {
                        // The reply holds code as a Long; msg may be absent and then gives a null
                        // message.
                        Long code = (Long) (response.get("code"));
                        // intValue keeps the low 32 bits; a reply with code 1 and msg "ok" gives a
                        // Result printing as 1#ok.
                        result.code = code.intValue();
                        result.message = (String) (response.get("msg"));
                    } else {
                        // A failed query or read, or a reply without a code, is reported as -1.
                        result.code = -1;
                        result.message = "fail to get response";
                    }
                    // Runs on the observer thread, not the thread that sent the request.
                    callback.onResult(result);
                }

                // Unregisters whether or not a callback exists, so one notification for this uri
                // ends the request.
                context.getContentResolver().unregisterContentObserver(this);
            }

        }
    }

    /**
     * Handles notifications delivered without a uri by treating them as changes to this observer's
     * uri; an observer with no uri just unregisters.
     */
    @Override
    public void onChange(boolean selfChange) {
        if (this.uri != null) {
            onChange(selfChange, uri);
        } else if (context != null) {
            context.getContentResolver().unregisterContentObserver(this);
        }
    }
}
