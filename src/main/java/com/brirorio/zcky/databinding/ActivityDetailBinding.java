/*
 * Gathers the detail screen's views into typed final fields so code reaches them without repeated
 * lookups; getRoot hands back the top LinearLayout.
 */
package com.brirorio.zcky.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds DetailActivity's LinearLayout root, its back image, the source and translation texts,
 * the example list and the show-all view.
 */
public final class ActivityDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDetailYuan;

  @NonNull
  public final TextView tvDetailYi;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final TextView showAllView;

  public ActivityDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvDetailYuan, @NonNull TextView tvDetailYi, @NonNull RecyclerView rvDetail,
      @NonNull TextView showAllView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvDetailYuan = tvDetailYuan;
    this.tvDetailYi = tvDetailYi;
    this.rvDetail = rvDetail;
    this.showAllView = showAllView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
