/*
 * Creates log worker threads at normal priority, named with a fixed prefix and a running counter.
 * Each thread gets the shared handler, which prints the stack trace of any uncaught exception.
 */
package app.log;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 自定义创建单一线程工厂
 */
public final class LogThreadFactory implements ThreadFactory {

    private final static String THREAD_NAME_PREFIX = "cmn_log_thread";

    public AtomicInteger threadCounter = new AtomicInteger(0);

    @Override
    public Thread newThread(Runnable r) {
        // getAndIncrement starts at 0, so the first thread is named cmn_log_thread0, the next
        // cmn_log_thread1, and so on.
        Thread thread = new Thread(r, THREAD_NAME_PREFIX + threadCounter.getAndIncrement());
        thread.setUncaughtExceptionHandler(LogUncaughtHandler.instance);
        thread.setPriority(Thread.NORM_PRIORITY);
        return thread;
    }

    /**
     * 线程未捕获异常处理器
     */
    public static class LogUncaughtHandler implements Thread.UncaughtExceptionHandler {
        public static LogUncaughtHandler instance = new LogUncaughtHandler();

        @Override
        public void uncaughtException(Thread t, Throwable e) {
            e.printStackTrace();
            if (null != t) {
                t.toString();
            }
        }
    }
}
