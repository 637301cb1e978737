/*
 * Creates threads whose names are a fixed prefix plus a running number; each thread gets the
 * shared crash handler and normal priority.
 */
package app.thread;

import debug.DebugLog;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 通用线程工厂，可命名统一的线程前缀
 */
public final class NamedThreadFactory implements ThreadFactory {

    public String namePrefix;

    public AtomicInteger threadCounter;

    public NamedThreadFactory(String name) {
        namePrefix = DebugLog.concat(name, "_");
        // The counter starts at 0 and newThread increments it before use, so the first thread's
        // name ends in 1 and the second in 2.
        threadCounter = new AtomicInteger(0);
    }

    @Override
    public Thread newThread(final Runnable runnable) {
        //采用统一的线程崩溃异常处理器
        final Thread thread = new Thread(runnable, namePrefix + threadCounter.incrementAndGet());
        thread.setUncaughtExceptionHandler(ThreadCrashHandler.instance);
        thread.setPriority(Thread.NORM_PRIORITY);
        return thread;
    }

}
