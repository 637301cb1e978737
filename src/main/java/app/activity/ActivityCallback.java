/*
 * Declares two callbacks: onResult with a non-null ActivityView, and onClose with no arguments.
 */
package app.activity;

import androidx.annotation.NonNull;

import common.kit.app.activity.ActivityView;

public interface ActivityCallback {
    void onResult(@NonNull ActivityView result);

    void onClose();
}
