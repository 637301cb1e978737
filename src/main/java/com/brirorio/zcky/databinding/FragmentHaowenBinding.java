/*
 * Holds a layout's views: a FrameLayout root that getRoot returns, a LinearLayout and a
 * RecyclerView, all passed in already resolved by the caller.
 */
package com.brirorio.zcky.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentHaowenBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The FrameLayout rootView becomes the rootLayout field; the LinearLayout argument named
   * rootLayout is accepted but stored nowhere.
   */
  public FragmentHaowenBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootView;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
