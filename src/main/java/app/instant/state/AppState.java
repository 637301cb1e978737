package app.instant.state;

/**
 * Instant App State Manager.
 */
public final class AppState {

    /**
     * Single shared instance, created when the class loads.
     */
    public static AppState instance = new AppState();

    public StateConfig config = new StateConfig();

}
