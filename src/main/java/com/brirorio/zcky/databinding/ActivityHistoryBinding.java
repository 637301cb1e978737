/*
 * Bundles the views of a screen built around a RecyclerView and two TextViews under a LinearLayout
 * root, which getRoot returns.
 */
package com.brirorio.zcky.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvHistory;

  /**
   * Stores the five views exactly as given. The class has no inflate method, so finding them in an
   * inflated hierarchy is up to the caller.
   */
  public ActivityHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView2,
      @NonNull TextView tvTitle, @NonNull RecyclerView rvHistory, @NonNull TextView tvHistory) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.tvTitle = tvTitle;
    this.rvHistory = rvHistory;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
