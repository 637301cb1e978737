package app.log;

import app.util.DeviceUtils;

/**
 * 日志组件初始化参数配置
 */
public final class LogInitParams {
    /**
     * 日志输出对象
     */
    public final LogEngine iLog;
    /**
     * 默认 false，开启调试工具；设置为 false 并且 {@link #printFile} 设为 false 时，不输出日志信息
     */
    public final boolean debug;
    /**
     * 默认 false，日志输出到文件
     */
    public final boolean printFile;
    /**
     * true 启动异步；false 同步打印
     */
    public final boolean asyncPrint;
    /**
     * 日志文件路径
     */
    public final String filePath;
    /**
     * 日志 TAG 前缀
     */
    public final String baseTag;

    /**
     * Copies the builder's fields as they are at this moment. Later changes to the builder do not
     * affect this instance.
     */
    public LogInitParams(Builder builder) {
        this.iLog = builder.iLog;
        this.debug = builder.debug;
        this.printFile = builder.printFile;
        this.asyncPrint = builder.asyncPrint;
        this.filePath = builder.filePath;
        this.baseTag = builder.baseTag;
        toString();
    }

    @Override
    public String toString() {
        return "LogInitParams{" +
                "iLog=" + iLog +
                ", debug=" + debug +
                ", printFile=" + printFile +
                ", asyncPrint=" + asyncPrint +
                ", filePath='" + filePath + '\'' +
                ", baseTag='" + baseTag + '\'' +
                '}';
    }

    /**
     * 初始化参数构造器。可以配置 {@link #baseTag}、{@link #debug}、{@link #printFile}、{@link #filePath}、{@link #asyncPrint}、{@link #iLog}
     * {@link #asyncPrint} 打印可以选择同步或者异步执行
     */
    public static class Builder {
        /**
         * 默认 false，开启调试工具；设置为 false 并且 {@link #printFile} 设为 false 时，不输出日志信息
         */
        public boolean debug = false;
        /**
         * 默认 false，日志输出到文件
         */
        public boolean printFile = false;
        /**
         * true 启动异步；false 同步打印
         */
        public boolean asyncPrint = true;
        /**
         * 日志文件路径
         */
        public String filePath;
        /**
         * 日志 TAG 前缀
         */
        public String baseTag;
        /**
         * 日志输出对象
         */
        public LogEngine iLog;

        public Builder() {
        }

        /**
         * 创建对象
         *
         * @return 返回对象
         */
        public LogInitParams build() {
            // Fills defaults so that iLog and baseTag are never null or blank after build().
            if (null == iLog) {
                iLog = new LogEngine();
            }
            // Fills the path only when file output is on. getLogFilePath() returns "" without
            // mounted storage, so the path can stay blank and file logging then remains off.
            if (printFile && DeviceUtils.isBlankString(filePath)) {
                filePath = Logger.getLogFilePath();
            }
            if (DeviceUtils.isBlankString(baseTag)) {
                // Same prefix that Logger.init() uses.
                baseTag = "cmn_log";
            }
            return new LogInitParams(this);
        }
    }
}
