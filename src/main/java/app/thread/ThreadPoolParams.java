/*
 * Holds the six executors the app hands work to. A caller sets any of them on the Builder, and
 * build() fills each null field with a default before the Builder is passed to the constructor,
 * which copies the references. Four defaults come from DeviceUtils; the single and scheduled
 * executors are created here, each with one thread named by a NamedThreadFactory.
 */
package app.thread;

import app.util.DeviceUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * 线程池参数配置类
 */
public final class ThreadPoolParams {
    public final ExecutorService netExecutor;
    public final ExecutorService ioExecutor;
    public final ExecutorService bizExecutor;
    public final ExecutorService dlExecutor;
    public final ExecutorService singleExecutor;
    public final ScheduledExecutorService scheduleExecutor;

    /**
     * References are copied without null checks, so calling this directly with a Builder that
     * never went through build() leaves unset fields null.
     */
    public ThreadPoolParams(Builder builder) {
        this.netExecutor = builder.netExecutor;
        this.ioExecutor = builder.ioExecutor;
        this.bizExecutor = builder.bizExecutor;
        this.dlExecutor = builder.dlExecutor;
        this.singleExecutor = builder.singleExecutor;
        this.scheduleExecutor = builder.scheduleExecutor;
    }

    @Override
    public String toString() {
        final StringBuilder result = new StringBuilder();
        result.append("ThreadPoolParams{");
        result.append("netExecutorService=").append(netExecutor);
        result.append(", ioExecutorService=").append(ioExecutor);
        result.append(", bizExecutorService=").append(bizExecutor);
        result.append(", dlExecutorService=").append(dlExecutor);
        result.append(", singleExecutorService=").append(singleExecutor);
        result.append(", scheduleExecutorService=").append(scheduleExecutor);
        result.append("}");
        return result.toString();
    }

    public static class Builder {
        public ExecutorService netExecutor;
        public ExecutorService ioExecutor;
        public ExecutorService bizExecutor;
        public ExecutorService dlExecutor;
        public ExecutorService singleExecutor;
        public ScheduledExecutorService scheduleExecutor;

        /**
         * Defaults are written back into the Builder itself, so calling build() a second time on
         * the same Builder reuses the executors made by the first call instead of creating new
         * pools.
         */
        public ThreadPoolParams build() {

            if (null == this.netExecutor) {
                this.netExecutor = DeviceUtils.createNetExecutor();
            }

            if (null == this.ioExecutor) {
                this.ioExecutor = DeviceUtils.createIoExecutor();
            }

            if (null == this.bizExecutor) {
                this.bizExecutor = DeviceUtils.createBizExecutor();
            }

            if (null == this.dlExecutor) {
                this.dlExecutor = DeviceUtils.createDownloadExecutor();
            }

            if (null == this.singleExecutor) {
                // With one worker thread, tasks run one at a time in submission order; the thread
                // is named with the "cmn_single" prefix plus the counter.
                this.singleExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory("cmn_single"));
            }

            if (null == this.scheduleExecutor) {
                // A core size of 1 means all scheduled tasks share one thread, so a long-running
                // task delays those queued behind it.
                this.scheduleExecutor = Executors.newScheduledThreadPool(1, new NamedThreadFactory("cmn_schedule"));
            }

            return new ThreadPoolParams(this);
        }
    }
}
