package app.log;

import android.os.Environment;
import android.os.Process;

import app.util.DeviceUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 日志工具，日志写入文件
 * 即使配置中 debug 为 false，只要外部存储下存在空文件 .cmn_log/.debug，仍然开启 debug 日志
 */
public final class Logger {
    /**
     * 自定义创建单一线程池
     */
    public static volatile ExecutorService executor = null;
    /**
     * 外部存储下存在空的 .debug 标识文件时为 true
     */
    public static boolean debug = false;
    /**
     * 日志组件初始化参数配置
     */
    public static volatile LogInitParams config;
    public final static byte[] LOCK = new byte[0];

    /**
     * 打印日志，debug
     *
     * @param subTag  where call
     * @param message log content
     */
    public static void debug(final String subTag, final String message) {
        init();
        // Debug output is on if the config asks for it or the .debug flag file was present at init
        // time. Either way, output happens only when file logging is enabled.
        boolean enabled = (null != config && config.debug) || debug;
        if (enabled) {
            String msg = formatMessage(subTag, message);
            if (isFileLogEnabled()) {
                printLog(config.filePath, "D", config.baseTag, msg, null);
            }
        }
    }

    /**
     * 打印日志，debug
     *
     * @param subTag    where call
     * @param message   log content
     * @param throwable exception
     */
    public static void debug(final String subTag, final String message, final Throwable throwable) {
        init();
        boolean enabled = (null != config && config.debug) || debug;
        if (enabled) {
            String msg = formatMessage(subTag, message);
            if (isFileLogEnabled()) {
                printLog(config.filePath, "D", config.baseTag, msg, throwable);
            }
        }
    }

    /**
     * 打印日志，warn
     *
     * @param subTag  where call
     * @param message log content
     */
    public static void warn(final String subTag, final String message) {
        // Unlike debug, warnings are not gated by a debug flag, only by isFileLogEnabled().
        init();
        String msg = formatMessage(subTag, message);
        if (isFileLogEnabled()) {
            printLog(config.filePath, "W", config.baseTag, msg, null);
        }
    }

    /**
     * 打印日志，warn
     *
     * @param subTag    where call
     * @param message   log content
     * @param throwable exception
     */
    public static void warn(final String subTag, final String message, final Throwable throwable) {
        init();
        String msg = formatMessage(subTag, message);
        if (isFileLogEnabled()) {
            printLog(config.filePath, "W", config.baseTag, msg, throwable);
        }
    }

    /**
     * 初始化对象
     */
    public static void init() {
        // Double-checked so that only one default config is built. The defaults keep printFile
        // false, so nothing is written until config is replaced.
        if (null == config) {
            synchronized (LOCK) {
                if (null == config) {
                    LogInitParams.Builder builder = new LogInitParams.Builder();
                    builder.baseTag = "cmn_log";
                    builder.debug = false;
                    builder.printFile = false;
                    builder.filePath = getLogFilePath();
                    builder.asyncPrint = true;
                    builder.iLog = new LogEngine();
                    // Checked only once, during the first init. Creating the file later has no
                    // effect until the process restarts. Set before config, which other threads
                    // test without the lock.
                    debug = hasDebugFile();
                    config = builder.build();
                }
            }
        }
    }

    /**
     * 给定目录(dir)下存在空的 .debug 标识文件，则输出详细 log。
     *
     * @return true or false
     */
    public static boolean hasDebugFile() {
        final String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath() +
                File.separator + ".cmn_log" + File.separator + ".debug";
        final File file = new File(rootPath);
        // The flag file must exist and be empty. Any content at all disables it.
        return file.exists() && 0 == file.length();
    }

    /**
     * 获取日志文件路径
     *
     * @return 日志文件路径
     */
    public static String getLogFilePath() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + ".cmn_log" + File.separator + "cmn_log.dump";
        }
        // Callers treat this blank result as "file logging off".
        return "";
    }

    /**
     * Writes data to the path with formatter and the stack trace of the throwable. IO operation .
     *
     * @param output    file path
     * @param format    formatter
     * @param throwable {@link Throwable}
     * @param args      format arguments
     */
    public static void writeToFile(final String output, final String format, final Throwable throwable, final Object... args) {
        if (DeviceUtils.isBlankString(output) || DeviceUtils.isBlankString(format) || null == args) {
            return;
        }

        final File file = new File(output);
        try {
            if (!file.exists()) {
                final File parent = file.getParentFile();
                if (null != parent && !parent.exists()) {
                    // Returns silently if the directory cannot be created.
                    if (!parent.mkdirs()) return;
                }
                if (!file.createNewFile()) return;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        PrintStream printer = null;
        try {
            // Opens in append mode with autoflush, so each printf reaches the file before close.
            printer = new PrintStream(new FileOutputStream(file, true), true);
            // Example line: "[time][W][cmn_log][LocationTool][1234][main:1]:message".
            printer.printf(format, args);
            printer.println();
            if (null != throwable) {
                throwable.printStackTrace(printer);
                printer.println();
            }
        } catch (FileNotFoundException e) {
            if (null != printer) {
                printer.close();
            }
        } finally {
            if (null != printer) {
                printer.close();
            }
        }
    }

    /**
     * 格式化 log 内容
     *
     * @param tag     where call
     * @param message log content
     * @return 拼装后的log内容
     */
    public static String formatMessage(String tag, String message) {
        StringBuilder sb = new StringBuilder();
        sb.append("[").append(tag).append("]");
        sb.append("[").append(Process.myPid()).append("]");
        sb.append("[").append(Thread.currentThread().getName()).append(":").append(Thread.currentThread().getId()).append("]");
        // Example: "[LocationTool][1234][main:1]:obtainLocation".
        sb.append(":").append(message);
        return sb.toString();
    }

    /**
     * 是否输出日志到文件
     *
     * @return true 可以输出到文件；否则不能输出
     */
    public static boolean isFileLogEnabled() {
        return null != config
                && config.printFile
                && !DeviceUtils.isBlankString(config.filePath);
    }

    /**
     * 输出日志到文件，按配置同步或异步执行
     *
     * @param output    file path
     * @param level     "D" or "W"
     * @param subTag    where call
     * @param message   log content
     * @param throwable {@link Throwable}
     */
    public static void printLog(final String output, final String level, final String subTag, final String message, final Throwable throwable) {
        if (DeviceUtils.isBlankString(output)
                || DeviceUtils.isBlankString(level)
                || DeviceUtils.isBlankString(subTag)) {
            return;
        }
        // Without a config, or when asyncPrint is false, the write happens on the caller's thread.
        if (null == config || !config.asyncPrint) {
            writeToFile(output, "[%s][%s][%s]%s", throwable, currentTimestamp(), level, subTag, message);
            return;
        }

        if (null == executor) {
            synchronized (Logger.class) {
                if (null == executor) {
                    // A single worker thread, so asynchronous writes reach the file in submission
                    // order.
                    executor = Executors.newSingleThreadExecutor(new LogThreadFactory());
                }
            }
        }

        executor.execute(new Runnable() {
            @Override
            public void run() {
                // The timestamp is taken when the worker runs, not when printLog was called.
                writeToFile(output, "[%s][%s][%s]%s", throwable, currentTimestamp(), level, subTag, message);
            }
        });
    }

    /**
     * 获取当前时间
     *
     * @return 当前时间
     */
    public static String currentTimestamp() {
        try {
            // A new formatter on each call, because SimpleDateFormat instances are not
            // thread-safe. The milliseconds follow a colon, as in "12:30:45:007".
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS").format(new Date());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
