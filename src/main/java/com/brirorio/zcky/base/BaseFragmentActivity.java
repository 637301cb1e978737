/*
 * Abstract activity base that registers each instance in ActivityStack, wires a presenter of type
 * T, and undoes both on destroy. onCreate calls initView before createPresenter and onResult, then
 * initData, so views exist when the presenter first sees the activity and data loading can use the
 * presenter.
 */
package com.brirorio.zcky.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.activity.ActivityCallback;
import app.activity.ActivityStack;
import common.kit.app.activity.ActivityView;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.Timer;

public abstract class BaseFragmentActivity<T extends ActivityCallback> extends FragmentActivity implements ActivityView {

    public T presenter;
    public Timer timer;

    public BaseFragmentActivity() {
        timer = new Timer();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            getIntent().getBooleanExtra("isRecreate", false);
            getIntent().getBooleanExtra("start_with_share_ele", false);
        }
        // The instance is held through a WeakReference, so the list does not by itself keep a
        // finished activity alive; onDestroy calls removeActivity for it.
        Objects.requireNonNull(ActivityStack.getInstance());
        ActivityStack.activities.add(new WeakReference<>(this));
        initView();
        presenter = createPresenter();
        if (presenter != null) {
            presenter.onResult(this);
        }
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the Timer stops tasks scheduled on it; it cannot be reused afterwards.
        timer.cancel();
        if (presenter != null) {
            presenter.onClose();
        }
        ActivityStack.getInstance().removeActivity(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public abstract T createPresenter();

    public abstract void initData();

    public abstract void initView();

    @Override
    public void recreate() {
        // Sets isRecreate in the intent extras before the activity is rebuilt.
        getIntent().putExtra("isRecreate", true);
        super.recreate();
    }

}
