package app.sdk.base.core.thread;

import app.thread.ThreadPoolParams;

import java.util.concurrent.ExecutorService;

/**
 * Holds the SDK's pools; exeService is the network pool that runs the SDK's requests.
 */
public final class ThreadPoolTool {

    public static volatile ThreadPoolTool INSTANCE;

    public ExecutorService exeService;

    /**
     * Builds the pools once; later calls keep them.
     */
    public static synchronized void init() {
        if (INSTANCE == null) {
            ThreadPoolTool tool = new ThreadPoolTool();
            tool.exeService = new ThreadPoolParams.Builder().build().netExecutor;
            INSTANCE = tool;
        }
    }
}
