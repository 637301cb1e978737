/*
 * Gives typed access to the views of activity_main, whose root is a FrameLayout. inflate creates
 * the hierarchy without a parent, looks up each child by id and hands the results to the
 * constructor, which only stores them. getRoot returns the FrameLayout.
 */
package com.brirorio.zcky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brirorio.zcky.R;
import com.brirorio.zcky.weight.NoScrollViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout layFirst;

  @NonNull
  public final LinearLayout layFourth;

  @NonNull
  public final LinearLayout layThird;

  @NonNull
  public final View take1;

  @NonNull
  public final View take2;

  @NonNull
  public final View take3;

  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final TextView viewTake1;

  @NonNull
  public final TextView viewTake2;

  @NonNull
  public final TextView viewTake3;

  /**
   * Plain field assignment in parameter order, which must stay in step with the argument order
   * used in inflate.
   */
  public ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView2,
      @NonNull LinearLayout layFirst, @NonNull LinearLayout layFourth,
      @NonNull LinearLayout layThird, @NonNull View take1, @NonNull View take2,
      @NonNull View take3, @NonNull NoScrollViewPager viewPager, @NonNull TextView viewTake1,
      @NonNull TextView viewTake2, @NonNull TextView viewTake3) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.layFirst = layFirst;
    this.layFourth = layFourth;
    this.layThird = layThird;
    this.take1 = take1;
    this.take2 = take2;
    this.take3 = take3;
    this.viewPager = viewPager;
    this.viewTake1 = viewTake1;
    this.viewTake2 = viewTake2;
    this.viewTake3 = viewTake3;
  }

  /**
   * Inflates activity_main with no parent; every view is required.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the new hierarchy is returned unattached, and the
    // caller attaches it.
    View rootView = inflater.inflate(R.layout.activity_main, null, false);
    // The root is cast to FrameLayout, so a layout with a different root class throws
    // ClassCastException. Each typed findViewById call also casts its result, while take1, take2
    // and take3 stay plain View with no cast. Lookup results are passed on exactly as returned.
    return new ActivityMainBinding((FrameLayout) rootView,
        rootView.<ImageView>findViewById(R.id.image_view2),
        rootView.<LinearLayout>findViewById(R.id.lay_first),
        rootView.<LinearLayout>findViewById(R.id.lay_fourth),
        rootView.<LinearLayout>findViewById(R.id.lay_third),
        rootView.findViewById(R.id.take1), rootView.findViewById(R.id.take2),
        rootView.findViewById(R.id.take3),
        rootView.<NoScrollViewPager>findViewById(R.id.view_pager),
        rootView.<TextView>findViewById(R.id.view_take1),
        rootView.<TextView>findViewById(R.id.view_take2),
        rootView.<TextView>findViewById(R.id.view_take3));
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same FrameLayout that inflate cast from the inflated root.
    return rootView;
  }
}
