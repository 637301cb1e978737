/*
 * Holds references to the views of a layout rooted at a LinearLayout, including a RecyclerView and
 * three TextViews, and returns that root from getRoot.
 */
package com.brirorio.zcky.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityMoreExampleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final RecyclerView rvMoreExample;

  /**
   * Despite the textView naming, textView2, textView3, textView4 and textView6 are LinearLayouts,
   * and textView5 and textView7 are ImageViews; use the declared types.
   */
  @NonNull
  public final LinearLayout textView2;

  @NonNull
  public final LinearLayout textView3;

  @NonNull
  public final LinearLayout textView4;

  @NonNull
  public final ImageView textView5;

  @NonNull
  public final LinearLayout textView6;

  @NonNull
  public final ImageView textView7;

  @NonNull
  public final TextView tvZarr;

  @NonNull
  public final TextView tvZbfb;

  @NonNull
  public final TextView tvZhgq;

  /**
   * Assigns all thirteen parameters to fields of the same names without any lookup or check;
   * callers supply views of the declared classes.
   */
  public ActivityMoreExampleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull RecyclerView rvMoreExample, @NonNull LinearLayout textView2,
      @NonNull LinearLayout textView3, @NonNull LinearLayout textView4,
      @NonNull ImageView textView5, @NonNull LinearLayout textView6, @NonNull ImageView textView7,
      @NonNull TextView tvZarr, @NonNull TextView tvZbfb, @NonNull TextView tvZhgq) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.rvMoreExample = rvMoreExample;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tvZarr = tvZarr;
    this.tvZbfb = tvZbfb;
    this.tvZhgq = tvZhgq;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the LinearLayout passed in as rootView.
    return rootView;
  }
}
