/*
 * Keeps the upgrade dialog's two buttons and its text views in final fields, reached directly
 * instead of by id; getRoot returns the FrameLayout root.
 */
package com.brirorio.zcky.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brirorio.zcky.weight.ScrollTextView;
import com.lihang.ShadowLayout;

/**
 * The upgrade dialog's views; UpgradeActivity looks them up and constructs it.
 */
public final class DialogUpgradeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnCancel;

  /**
   * A ScrollTextView, so long content scrolls inside the dialog.
   */
  @NonNull
  public final ScrollTextView tvContent;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDownloaded;

  @NonNull
  public final TextView tvVersion;

  /**
   * Callers pass eleven views in this order, including a FrameLayout fourth and a ShadowLayout
   * fifth that no field keeps. The types interleave, so swapping btnCancel with btnStart, or any
   * two of the six TextViews, still compiles.
   */
  public DialogUpgradeBinding(@NonNull FrameLayout rootView, @NonNull Button btnCancel,
      @NonNull ScrollTextView tvContent, @NonNull FrameLayout frameLayout,
      @NonNull ShadowLayout shadowLayout, @NonNull TextView tvSize, @NonNull Button btnStart,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvDownloaded,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.tvContent = tvContent;
    this.tvSize = tvSize;
    this.btnStart = btnStart;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvDownloaded = tvDownloaded;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
