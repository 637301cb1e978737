package app.translate.task;

import c.j.b.c.b.a_2;

public class ShowTranslateErrorTask implements Runnable {
    public final TranslateRequest callback;

    public ShowTranslateErrorTask(TranslateRequest callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // getActivity() returns null if the fragment has been detached by the time this runs.
        a_2.i0(callback.fragment.getActivity(), "翻译错误");
    }
}
