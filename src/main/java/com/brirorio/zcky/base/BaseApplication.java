/*
 * Counts started activities to detect when the app leaves and re-enters the foreground.
 * onActivityStopped stores out_time when the count falls to zero, and onActivityStarted checks it
 * while the count is still zero, opening WelcomeHotActivity after a long enough absence.
 */
package com.brirorio.zcky.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirorio.zcky.activity.WelcomeActivity;
import com.brirorio.zcky.activity.WelcomeHotActivity;

import java.util.concurrent.atomic.AtomicInteger;

public class BaseApplication extends Application {
    /**
     * Activities between onStarted and onStopped; zero means none is visible.
     */
    public AtomicInteger startedCount = new AtomicInteger(0);

    @Override
    public void onCreate() {
        super.onCreate();
        this.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
               // The check runs only for the first activity started while the count is zero; the
               // count is incremented afterwards in every case.
               if (startedCount.get() == 0){
                   SharedPreferences sp = activity.getSharedPreferences("system_config", Context.MODE_PRIVATE);
                   // out_time defaults to 0, so with nothing stored the elapsed time is huge and
                   // the check passes. min_interval is a string of milliseconds, default 600000:
                   // leaving at t and returning at t+700000 opens WelcomeHotActivity, at t+500000
                   // it does not. A non-numeric value makes Long.parseLong throw.
                   long out_time = sp.getLong("out_time", 0);
                   //当前时间-上一次时间>最小间隔 在按home退到后台 再切换前台 大于了指定时间 就进入开屏
                   if (System.currentTimeMillis()-out_time > Long.parseLong(activity.getSharedPreferences("system_config",
                           Context.MODE_PRIVATE).getString("min_interval", "600000"))) {

                       if (!(activity instanceof WelcomeActivity)) {
                           activity.startActivity(new Intent(activity, WelcomeHotActivity.class));

                       }
                   }
             }

                startedCount.getAndAdd(1);
            }


            @Override
            public void onActivityResumed(@NonNull Activity activity) {

            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                startedCount.getAndDecrement();
                // Saving the time only when the last started activity stops records when the whole
                // app went to the background; apply writes asynchronously.
                if (startedCount.get() == 0 ){
                    long currentTimeMillis = System.currentTimeMillis();
                    SharedPreferences.Editor edit = activity.getSharedPreferences("system_config", Context.MODE_PRIVATE).edit();
                    edit.putLong("out_time",currentTimeMillis);
                    edit.apply();
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {

            }
        });

    }
}
