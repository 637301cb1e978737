/*
 * Abstract fragment base that pairs a fragment with a presenter of type T and fixes the setup
 * order. The presenter is created and given this fragment in onCreate, before super.onCreate and
 * before any view exists; onCreateView then builds the view and runs initView, initListener and
 * initData in that order, and onDestroy closes the presenter.
 */
package com.brirorio.zcky.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.activity.ActivityCallback;
import common.kit.app.activity.ActivityView;

public abstract class BaseFragment<T extends ActivityCallback> extends Fragment implements ActivityView {

    public T presenter;
    public View rootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        presenter = createPresenter();
        if (presenter != null) {
            presenter.onResult(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is set before the init hooks so they can find child views through it.
        this.rootView = createView(inflater, container);
        initView();
        initListener();
        initData();
        return rootView;
    }

    public abstract View createView(LayoutInflater inflater, ViewGroup container);

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onClose();
        }
    }

    public void initListener() {

    }

    public void initData() {

    }

    public void initView() {
    }

    public abstract T createPresenter();

}
