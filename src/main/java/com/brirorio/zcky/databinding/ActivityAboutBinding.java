/*
 * Holds typed references to the views of a layout whose root is a LinearLayout; getRoot hands back
 * that root.
 */
package com.brirorio.zcky.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout layFirst;

  @NonNull
  public final LinearLayout layout;

  /**
   * Only assigns fields and does not look views up or check them, so callers must pass each view.
   */
  public ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView2,
      @NonNull LinearLayout layFirst, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.layFirst = layFirst;
    this.layout = layout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
