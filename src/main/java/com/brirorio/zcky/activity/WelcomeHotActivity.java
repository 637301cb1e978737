/*
 * Short splash screen with no data loading: it shows the welcome layout and closes itself on a
 * timer. It reuses WelcomeActivity's layout and splash ad listener role. An ad being presented
 * switches off screen-size adaptation, and a dismissed ad can close the screen before the timer
 * runs out.
 */
package com.brirorio.zcky.activity;

import app.activity.ActivityCallback;

import common.util.DeviceInfo;

import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.brirorio.zcky.R;
import com.brirorio.zcky.base.BaseActivity;
import com.brirorio.zcky.databinding.ActivityWelcomeBinding;

import me.jessyan.autosize.AutoSize;

public class WelcomeHotActivity extends BaseActivity<ActivityCallback> implements SplashADListener {


    @Override
    public void preloadData() {
    }

    /**
     * Set in inflateLayout; onADDismissed posts on it, so an ad callback that arrives before
     * layout would throw.
     */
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
        // Posted on the frame layout's handler, so finish runs on the main thread 3000 ms after
        // the layout is set.
        binding.frameLayout.postDelayed(this::finish, 3000);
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

    /**
     * A dismissed ad closes the screen 500 ms later, which can come before the 3000 ms timer set
     * in inflateLayout.
     */
    @Override
    public void onADDismissed() {
        binding.frameLayout.postDelayed(this::finish, 500);
    }

    @Override
    public void onNoAD(AdError adError) {

    }

    @Override
    public void onADPresent() {
        // Turns off screen-size adaptation while the ad is on screen.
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
