/*
 * Posted when the call or the parsing fails; shows a translation-error toast on the fragment's
 * activity.
 */
package app.translate.task;

import common.util.DeviceInfo;

public class ShowTranslateErrorTask implements Runnable {
    public final TranslateRequest request;

    public ShowTranslateErrorTask(TranslateRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        DeviceInfo.showToast(request.fragment.getActivity(), "翻译错误");
    }
}
