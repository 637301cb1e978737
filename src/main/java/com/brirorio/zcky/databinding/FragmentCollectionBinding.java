/*
 * Holds the collection tab's views for three list sections, each a layout, a "more" row and a
 * RecyclerView, plus the wrapper and empty-state layouts. All are final and set once by the
 * constructor, and getRoot returns the FrameLayout root.
 */
package com.brirorio.zcky.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The collection tab: a section (layout, "more" row, list) each for translations, sentences and
 * articles, and the empty state shown when all three are empty.
 */
public final class FragmentCollectionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout wenLayout;

  @NonNull
  public final LinearLayout longLayout;

  @NonNull
  public final LinearLayout wordLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout wordMoreLayout;

  @NonNull
  public final LinearLayout longMoreLayout;

  @NonNull
  public final LinearLayout wenMoreLayout;

  @NonNull
  public final RecyclerView wordRecycler;

  @NonNull
  public final RecyclerView longRecycler;

  @NonNull
  public final RecyclerView wenRecycler;

  /**
   * The "more" rows come here in long, wen, word order, while the fields list word, long, wen.
   * Each is assigned by name, so a caller must follow this parameter order. Passing them in field
   * order would put the word row in longMoreLayout, and since all nine layouts are LinearLayouts
   * the mistake compiles.
   */
  public FragmentCollectionBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout wenLayout,
      @NonNull LinearLayout longLayout, @NonNull LinearLayout wordLayout,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout emptyLayout,
      @NonNull LinearLayout longMoreLayout, @NonNull LinearLayout wenMoreLayout,
      @NonNull LinearLayout wordMoreLayout, @NonNull RecyclerView wordRecycler,
      @NonNull RecyclerView longRecycler, @NonNull RecyclerView wenRecycler) {
    this.rootView = rootView;
    this.wenLayout = wenLayout;
    this.longLayout = longLayout;
    this.wordLayout = wordLayout;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.wordMoreLayout = wordMoreLayout;
    this.longMoreLayout = longMoreLayout;
    this.wenMoreLayout = wenMoreLayout;
    this.wordRecycler = wordRecycler;
    this.longRecycler = longRecycler;
    this.wenRecycler = wenRecycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
