package app.activity;

import androidx.annotation.NonNull;

/**
 * Two outcomes: onResult always gets a non-null result, and onClose carries nothing.
 */
public interface ActivityCallback {
    void onResult(@NonNull ActivityResult result);

    void onClose();
}
