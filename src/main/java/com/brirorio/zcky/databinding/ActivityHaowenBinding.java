/*
 * Keeps the article screen's views in final fields set by one constructor call, so handlers reach
 * the text, action icons and collect controls directly; getRoot returns the outer LinearLayout.
 */
package com.brirorio.zcky.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.brirorio.zcky.weight.ScrollTextView;

/**
 * The article screen's views: content, copy, read aloud, back, collect icon, layout and text,
 * share and title.
 */
public final class ActivityHaowenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScrollTextView contentText;

  @NonNull
  public final ImageView copyImage;

  @NonNull
  public final ImageView readImage;

  @NonNull
  public final ImageView backImage;

  /**
   * Typed as AppCompatImageView, unlike the other icons, so AppCompat-only image calls are
   * available on this view alone.
   */
  @NonNull
  public final AppCompatImageView collectImage;

  @NonNull
  public final LinearLayout collectLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView collectText;

  /**
   * Each argument goes to its same-named field with no checks. copyImage, readImage and backImage
   * share the ImageView type, and titleText and collectText share TextView, so a caller that swaps
   * two of them compiles and wires the wrong view.
   */
  public ActivityHaowenBinding(@NonNull LinearLayout rootView, @NonNull ScrollTextView contentText,
      @NonNull ImageView copyImage, @NonNull ImageView readImage, @NonNull ImageView backImage,
      @NonNull AppCompatImageView collectImage, @NonNull LinearLayout collectLayout,
      @NonNull LinearLayout shareLayout, @NonNull TextView titleText,
      @NonNull TextView collectText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.copyImage = copyImage;
    this.readImage = readImage;
    this.backImage = backImage;
    this.collectImage = collectImage;
    this.collectLayout = collectLayout;
    this.shareLayout = shareLayout;
    this.titleText = titleText;
    this.collectText = collectText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
