/*
 * Handles uncaught thread exceptions by printing the stack trace and, when file logging is
 * enabled, writing an error entry that includes the thread's description, using the shared Logger
 * configuration.
 */
package app.thread;

import app.log.LogInitParams;
import app.log.Logger;

/**
 * The {@link Thread.UncaughtExceptionHandler} sub-class, able to handle the exceptions
 * and write the crash logs
 */
public final class ThreadCrashHandler implements Thread.UncaughtExceptionHandler {

    public static ThreadCrashHandler instance = new ThreadCrashHandler();

    @Override
    public void uncaughtException(final Thread thread, final Throwable throwable) {

        //在控制台打印堆栈，并写入错误日志
        throwable.printStackTrace();

        final String info = "thread=" + (thread != null ? thread.toString() : "null");
        Logger.init();
        final String message = Logger.formatMessage("ThreadCrashHandler", info);
        if (Logger.isFileLogEnabled()) {
            final LogInitParams params = Logger.config;
            // Written at level "E" with the configured path and base tag; when file logging is off
            // nothing is written, though the console stack trace above is always printed.
            Logger.printLog(params.filePath, "E", params.baseTag, message, throwable);
        }
    }
}
