package common.kit.app.activity;

/**
 * What a presenter is handed in ActivityCallback.onResult: the activity or fragment it serves.
 */
public interface ActivityView {
}
