/*
 * Holds the views of a dialog layout: a LinearLayout that getRoot returns and a RecyclerView, both
 * passed in already found.
 */
package com.brirorio.zcky.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogCenterLangBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores rootView, not the rootLayout argument, in the rootLayout field, so getRoot returns
   * rootView.
   */
  public DialogCenterLangBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
