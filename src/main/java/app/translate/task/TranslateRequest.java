/*
 * Pairs the requesting fragment with the text to translate; TranslateResultHandler reads the
 * fragment's languages and handler when it processes the request.
 */
package app.translate.task;

import app.translate.net.TranslateCallback;

import com.brirorio.zcky.fragment.FanyiFragment;

public class TranslateRequest implements TranslateCallback {
    public final FanyiFragment fragment;
    public final String text;

    public TranslateRequest(FanyiFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }
}
