/*
 * RxJava Consumer that turns a TranslateRequest into a translation. It calls TransApi with the
 * fragment's source and target languages and joins the parsed segments. It then posts either
 * SaveTranslationTask or ShowTranslateErrorTask to the fragment's handler, so UI and database work
 * run on that handler's thread, not the caller's.
 */
package app.translate.net;

import app.translate.task.SaveTranslationTask;
import app.translate.task.ShowTranslateErrorTask;
import app.translate.task.TranslateRequest;

import com.brirorio.zcky.baidu_api.TransApi;
import com.brirorio.zcky.fragment.FanyiFragment;

import io.reactivex.functions.Consumer;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TranslateResultHandler implements Consumer<Object> {
    /**
     * Holds no state, so one shared instance serves every request.
     */
    public static final TranslateResultHandler INSTANCE = new TranslateResultHandler();

    @Override
    public final void accept(Object item) {
        final TranslateRequest request = (TranslateRequest) item;
        Objects.requireNonNull(request);
        TransApi transApi = new TransApi();
        String text = request.text;
        FanyiFragment fragment = request.fragment;
        // A null result, or an answer without trans_result (an error body), means the call failed.
        String result = transApi.getTransResult(text, fragment.sourceLang, fragment.targetLang);
        if (result != null) {
            try {
                // getJSONArray throws JSONException when trans_result is missing, which sends
                // error bodies to the error task; an empty array posts nothing at all.
                JSONArray trans_result = new JSONObject(result).getJSONArray("trans_result");
                if (trans_result.length() > 0) {
                    String translation = "";
                    for (int i = 0; i < trans_result.length(); i++) {
                        JSONObject object = trans_result.getJSONObject(i);
                        // Segments are joined with spaces and the trailing space is trimmed: dst
                        // values Hello and world give Hello world. A missing dst adds an empty
                        // string.
                        translation += object.optString("dst") + " ";
                    }
                    translation = translation.trim();
                    request.fragment.handler.post(new SaveTranslationTask(request, translation));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                e.getMessage();
                request.fragment.handler.post(new ShowTranslateErrorTask(request));
            }
        } else {
            request.fragment.handler.post(new ShowTranslateErrorTask(request));
        }
    }
}
