package com.brirorio.zcky.base;

import app.activity.ActivityCallback;

/**
 * The screens' hooks, in the order their comments give: before the presenter exists the status
 * bar, data read ahead (extras, assets) and the layout; after it the data, its binding to the
 * views and the listeners.
 */
public abstract class BaseActivity<T extends ActivityCallback> extends BaseFragmentActivity<T> {

    @Override
    public void initView() {
        setStatusBar();
        preloadData();
        inflateLayout();
    }

    @Override
    public void initData() {
        loadData();
        bindData();
        setListeners();
    }

    public void setStatusBar() {
    }

    public void preloadData() {
    }

    public void inflateLayout() {
    }

    public void loadData() {
    }

    public void bindData() {
    }

    public void setListeners() {
    }
}
