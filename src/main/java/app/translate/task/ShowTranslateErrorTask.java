package app.translate.task;

import common.util.DeviceInfo;

public class ShowTranslateErrorTask implements Runnable {
    public final TranslateRequest callback;

    public ShowTranslateErrorTask(TranslateRequest callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // getActivity() returns null if the fragment has been detached by the time this runs.
        DeviceInfo.showToast(callback.fragment.getActivity(), "翻译错误");
    }
}
