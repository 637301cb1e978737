/*
 * Receives the app-config HTTP response and parses its JSON body into an AKBean with fastjson. It
 * stores the bean's two values as "app_id" and "app_key" in the private "system_config"
 * preferences of the application instance. The WelcomeActivity passed to the constructor is not
 * kept, and a failed call leaves the stored values unchanged.
 */
package app.welcome.listener;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.brirorio.zcky.MApplication;
import com.brirorio.zcky.activity.WelcomeActivity;
import com.brirorio.zcky.bean.AKBean;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * App配置回调实现
 */
public class AppConfigCallback implements Callback {
    public AppConfigCallback(WelcomeActivity welcomeActivity) {
    }

    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                // The body can be consumed only once, so the whole text is read here before it is
                // parsed.
                String json = response.body().string();
                AKBean bean = JSON.parseObject(json, AKBean.class);
                // A null parse result leaves the preferences untouched.
                if (bean != null) {
                    // The application instance is used instead of the welcome activity, so the
                    // write does not depend on that screen still existing.
                    Context context = MApplication.instance;
                    String appId = bean.getAi();
                    SharedPreferences.Editor editor = context.getSharedPreferences("system_config", Context.MODE_PRIVATE).edit();
                    editor.putString("app_id", appId);
                    // Each apply updates the in-memory preferences at once and writes to disk in
                    // the background; the two keys are saved by separate editors on the same file.
                    editor.apply();
                    String appKey = bean.getAk();
                    SharedPreferences.Editor keyEditor = context.getSharedPreferences("system_config", Context.MODE_PRIVATE).edit();
                    keyEditor.putString("app_key", appKey);
                    keyEditor.apply();
                }
            }
        } catch (Exception e) {
            // Any exception from reading or parsing is printed, and the callback returns normally.
            e.printStackTrace();
        } finally {
            // The finally block closes the response on every path, including unsuccessful
            // responses and exceptions, which releases the connection.
            response.close();
        }
    }
}
