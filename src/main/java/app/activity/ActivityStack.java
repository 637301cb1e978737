/*
 * Process-wide singleton that keeps activities as weak references, so an activity in the list can
 * still be garbage-collected; removeActivity drops the first entry that still points at the given
 * instance.
 */
package app.activity;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ActivityStack {
    public static volatile ActivityStack instance;

    /**
     * Static, yet the constructor replaces it with an empty list; getInstance constructs only when
     * no instance exists.
     */
    public static List<WeakReference<Activity>> activities;

    public ActivityStack() {
        activities = new ArrayList<>();
    }

    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    // 从列表中移除指定的Activity
    public void removeActivity(Activity activity) {
        for (WeakReference<Activity> ref : activities) {
            if (ref.get() != null && ref.get() == activity) {
                // The break is required, because continuing a for-each over an ArrayList after
                // removing from it throws ConcurrentModificationException.
                activities.remove(ref);
                break;
            }
        }
    }

}
