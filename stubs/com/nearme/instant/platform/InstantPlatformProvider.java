// Stand-in for the instant-app platform app (package com.nearme.instant.platform), a host that is
// not here: its content provider (authority oaps_instant) takes a request as an insert and
// answers at the same URI with a code and msg row, then notifies that URI.
package com.nearme.instant.platform;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class InstantPlatformProvider extends ContentProvider {

    public static final String AUTHORITY = "oaps_instant";

    private final Map<Uri, Object[]> replies = new ConcurrentHashMap<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String url = values.getAsString("url");
        String auth = values.getAsString("auth");
        boolean signed = url != null && auth != null && auth.contains("origin=") && auth.contains("secret=");
        replies.put(uri, signed ? new Object[]{1, "opened " + url} : new Object[]{-2, "refused"});
        getContext().getContentResolver().notifyChange(uri, null);
        return uri;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{"code", "msg"});
        Object[] reply = replies.get(uri);
        if (reply != null) {
            cursor.addRow(reply);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
