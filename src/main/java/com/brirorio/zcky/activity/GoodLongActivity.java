/*
 * Shows one saved sentence and its translation. BaseActivity runs inflateLayout before loadData,
 * so both text views exist by the time the extra is read.
 */
package com.brirorio.zcky.activity;

import android.view.View;
import android.widget.TextView;

import app.activity.ActivityCallback;
import common.util.DeviceInfo;

import com.brirorio.zcky.R;
import com.brirorio.zcky.base.BaseActivity;
import com.brirorio.zcky.bean.DayWordBean;

/**
 * Shows one collected sentence, the DayWordBean of the "data" extra: the sentence and its
 * translation. Without the extra the screen finishes.
 */
public class GoodLongActivity extends BaseActivity<ActivityCallback> {

    public DayWordBean sentence;
    public TextView yuanText;
    public TextView yiText;

    @Override
    public ActivityCallback createPresenter() {
        return null;
    }

    @Override
    public void setStatusBar() {
        DeviceInfo.initStatusBar(this);
        DeviceInfo.setStatusBarColor(this, getResources().getColor(R.color.main_color));
    }

    @Override
    public void inflateLayout() {
        setContentView(R.layout.activity_good_long);
        yuanText = findViewById(R.id.good_long_yuan);
        yiText = findViewById(R.id.good_long_yi);
    }

    @Override
    public void loadData() {
        sentence = getIntent().getParcelableExtra("data");
        // finish only schedules the close; bindData and setListeners still run in this same pass,
        // which is why bindData checks sentence again.
        if (sentence == null) {
            finish();
        }
    }

    @Override
    public void bindData() {
        if (sentence != null) {
            yuanText.setText(sentence.getYuan());
            yiText.setText(sentence.getYi());
        }
    }

    @Override
    public void setListeners() {
        // The back view is looked up by id here instead of being kept in a field.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
