/*
 * Holds an ImageView, a title TextView and a SlideRecyclerView under a LinearLayout root, which
 * getRoot returns.
 */
package com.brirorio.zcky.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brirorio.zcky.weight.SlideRecyclerView;

public final class ActuvityLikeLongBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SlideRecyclerView recyclerView;

  /**
   * Only copies the four views into fields; nothing here inflates or looks them up, so the caller
   * provides views already found in the layout.
   */
  public ActuvityLikeLongBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView2,
      @NonNull TextView tvTitle, @NonNull SlideRecyclerView recyclerView) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.tvTitle = tvTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
