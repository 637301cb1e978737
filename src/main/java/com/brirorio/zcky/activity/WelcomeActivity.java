/*
 * Splash screen that seeds the local database on first run, asks for privacy consent when needed,
 * then fetches a remote configuration and moves on. preloadData fills the DayWordBean and
 * WenZhangBean tables from bundled JSON assets. inflateLayout either starts the config load at
 * once or shows a dialog whose WelcomeConsentCallback takes over the flow. The config request and
 * the delayed hand-off to WelcomeToMainRunnable run side by side, neither waiting for the other.
 * Of the splash ad callbacks, only onADPresent acts.
 */
package com.brirorio.zcky.activity;

import android.content.Context;
import android.os.AsyncTask;

import app.database.DatabaseHolder;
import app.dialog.PrivacyDialog;
import app.activity.ActivityCallback;
import app.welcome.listener.AppConfigCallback;
import app.welcome.listener.WelcomeConsentCallback;
import app.welcome.listener.WelcomeToMainRunnable;

import common.util.DeviceInfo;

import com.alibaba.fastjson.JSON;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.brirorio.zcky.R;
import com.brirorio.zcky.base.BaseActivity;
import com.brirorio.zcky.bean.DayWordBean;
import com.brirorio.zcky.bean.WenZhangBean;
import com.brirorio.zcky.databinding.ActivityWelcomeBinding;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.AutoSize;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class WelcomeActivity extends BaseActivity<ActivityCallback> implements SplashADListener {

    @Override
    public void preloadData() {
        // Each table is checked and seeded on its own, so a table that already has rows is left
        // untouched while an empty one is filled from its asset.
        if (DatabaseHolder.getSession().getDayWordBeanDao().queryBuilder().list().isEmpty()){
            String json = DeviceInfo.readAsset(this,"liju.json");
            List<DayWordBean> beans = JSON.parseArray(json, DayWordBean.class);
            // insertInTx writes the whole parsed list in one transaction.
            DatabaseHolder.getSession().getDayWordBeanDao().insertInTx(beans);
        }

        if (DatabaseHolder.getSession().getWenZhangBeanDao().queryBuilder().list().isEmpty()){
            String json = DeviceInfo.readAsset(this,"wenzhang.json");
            List<WenZhangBean> beans = JSON.parseArray(json, WenZhangBean.class);
            DatabaseHolder.getSession().getWenZhangBeanDao().insertInTx(beans);
        }
    }

    public ActivityWelcomeBinding binding;

    @Override
    public void setStatusBar() {
        DeviceInfo.setFullScreen(this);
        DeviceInfo.setStatusBarColor(this, getResources().getColor(R.color.main_bg_color_half));
    }

    @Override
    public void inflateLayout() {
        binding = ActivityWelcomeBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        AsyncTask.execute(DatabaseHolder::getSession);
        // With consent already stored, the config load starts with zero delay; otherwise nothing
        // moves on until the dialog's callback acts.
        if (DeviceInfo.hasAgreedPrivacy(this)) {
            loadConfigThenNavigate(0);
        } else {
            PrivacyDialog dialog = new PrivacyDialog(this);
            dialog.listener = new WelcomeConsentCallback(this, dialog);
            dialog.show();
        }
    }

    /**
     * Needs binding to be set, since the hand-off runnable is posted on its frame layout. The
     * config address comes from the system_config preferences key config_url, with a built-in
     * default, and connect, write and read each time out after 5 seconds. The response goes
     * asynchronously to AppConfigCallback, while the runnable fires after delay milliseconds
     * whether or not the response has arrived; with delay 0 it runs on the next main-thread pass.
     */
    public final void loadConfigThenNavigate(long delay) {
        OkHttpClient client = new OkHttpClient.Builder().followRedirects(true).connectTimeout(5, TimeUnit.SECONDS).writeTimeout(5, TimeUnit.SECONDS).readTimeout(5, TimeUnit.SECONDS).build();
        Request request = new Request.Builder().url(getSharedPreferences("system_config", Context.MODE_PRIVATE).getString("config_url", "https://config.example/tool/app/Config.json")).build();
        Call call = client.newCall(request);
        call.enqueue(new AppConfigCallback(this));
        binding.frameLayout.postDelayed(new WelcomeToMainRunnable(this), delay);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public ActivityCallback createPresenter() {
        return null;
    }

    @Override
    public void onADDismissed() {
    }

    @Override
    public void onNoAD(AdError adError) {

    }

    /**
     * Turns off screen-size adaptation for this activity once the ad is shown.
     */
    @Override
    public void onADPresent() {
        AutoSize.cancelAdapt(this);
    }

    @Override
    public void onADClicked() {

    }

    @Override
    public void onADTick(long millisUntilFinished) {

    }

    @Override
    public void onADExposure() {

    }


    @Override
    public void onADLoaded(long expireTimestamp) {

    }
}
