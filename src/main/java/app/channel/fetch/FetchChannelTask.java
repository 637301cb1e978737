/*
 * Runs one channel lookup with a half-second limit and reports the outcome through a callback. run
 * wraps FetchChannelCall in a FutureTask, hands it to the shared ThreadPoolTool executor, and
 * waits up to 500 ms. If a callback is set, it receives the package name and the result, or an
 * empty string on timeout or error.
 */
package app.channel.fetch;

import app.log.Logger;
import app.sdk.base.core.thread.ThreadPoolTool;
import app.sdk.channel.callback.ChannelCallback;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

public class FetchChannelTask implements Runnable {

    public final ChannelClient client;

    public final String packageName;

    public final ChannelCallback callback;

    public FetchChannelTask(ChannelClient channelClient, String packageName, ChannelCallback channelCallback) {
        this.client = channelClient;
        this.packageName = packageName;
        this.callback = channelCallback;
    }

    @Override
    public void run() {
        String result = "";
        try {
            ChannelClient channelClient = this.client;
            String downloadPkgName = this.packageName;
            FutureTask<String> futureTask = new FutureTask<>(new ChannelClient.FetchChannelCall(channelClient, downloadPkgName));
            ThreadPoolTool.init();
            ExecutorService executorService = ThreadPoolTool.INSTANCE.exeService;
            // If the executor is null or rejects the task, nothing runs the FutureTask, so get
            // times out and the empty result is reported.
            if (executorService != null) {
                try {
                    executorService.execute(futureTask);
                } catch (Exception e) {
                    Logger.warn("ThreadPoolTool", "executeNetTask", e);
                }
            }
            // A timeout does not cancel the FutureTask, so the lookup can keep running after the
            // callback has fired.
            result = futureTask.get(500, TimeUnit.MILLISECONDS);

        } catch (Exception e) {
            Logger.warn("FetchPkgChannelTask", "", e);
        } finally {
            ChannelCallback channelCallback = this.callback;
            if (channelCallback != null) {
                channelCallback.onResult(this.packageName, result);
            }
        }
    }
}
