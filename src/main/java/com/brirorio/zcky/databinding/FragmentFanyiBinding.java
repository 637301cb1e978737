/*
 * Holds the translate tab's views in final fields, reached directly instead of by id: the input
 * and result texts with their copy, collect and read icons, the language bar, and a day panel with
 * its own copy, collect, share and read icons. Each constructor argument goes to its same-named
 * field, and getRoot returns the root typed as a ScrollView.
 */
package com.brirorio.zcky.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_fanyi (ScrollView root); FanyiFragment.createView checks every id and builds it
 * by hand, passing the views in the constructor's order.
 */
public final class FragmentFanyiBinding implements ViewBinding {
  /**
   * Private, unlike the other fields; callers reach the root only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout flCollectResult;

  @NonNull
  public final FrameLayout flCopyResult;

  @NonNull
  public final ImageView ivSwap;

  @NonNull
  public final ImageView ivClear;

  /**
   * ivCollectResult and ivCopyResult are AppCompatImageView, while their day counterparts are
   * plain ImageView, so AppCompat-only calls work only on the result pair.
   */
  @NonNull
  public final AppCompatImageView ivCollectResult;

  @NonNull
  public final ImageView ivCollectDay;

  @NonNull
  public final ImageView ivShareDay;

  @NonNull
  public final AppCompatImageView ivCopyResult;

  @NonNull
  public final ImageView ivCopyDay;

  @NonNull
  public final ImageView ivTargetArrow;

  @NonNull
  public final ImageView ivReadResult;

  @NonNull
  public final ImageView ivReadDay;

  @NonNull
  public final ImageView ivSourceArrow;

  @NonNull
  public final ImageView ivDayIcon;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final LinearLayout llLangBar;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llSourceLang;

  @NonNull
  public final LinearLayout llTargetLang;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final TextView tvTranslate;

  @NonNull
  public final TextView tvSourceLang;

  @NonNull
  public final TextView tvTargetLang;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView tvDayYi;

  /**
   * The only EditText here, the one view whose text the user types.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvDayYuan;

  /**
   * Takes twenty-eight views in this exact order. Ten are plain ImageViews and six are TextViews,
   * so swapping two of the same type, such as ivReadResult with ivReadDay, compiles and attaches
   * listeners or text to the wrong view.
   */
  public FragmentFanyiBinding(@NonNull ScrollView rootView, @NonNull FrameLayout flCollectResult,
      @NonNull FrameLayout flCopyResult, @NonNull ImageView ivSwap, @NonNull ImageView ivClear,
      @NonNull AppCompatImageView ivCollectResult, @NonNull ImageView ivCollectDay,
      @NonNull ImageView ivShareDay, @NonNull AppCompatImageView ivCopyResult,
      @NonNull ImageView ivCopyDay, @NonNull ImageView ivTargetArrow,
      @NonNull ImageView ivReadResult, @NonNull ImageView ivReadDay,
      @NonNull ImageView ivSourceArrow, @NonNull ImageView ivDayIcon, @NonNull LinearLayout llDay,
      @NonNull LinearLayout llLangBar, @NonNull LinearLayout llDetail,
      @NonNull LinearLayout llSourceLang, @NonNull LinearLayout llTargetLang,
      @NonNull LinearLayout llResult, @NonNull TextView tvTranslate, @NonNull TextView tvSourceLang,
      @NonNull TextView tvTargetLang, @NonNull TextView resultText, @NonNull TextView tvDayYi,
      @NonNull EditText etInput, @NonNull TextView tvDayYuan) {
    this.rootView = rootView;
    this.flCollectResult = flCollectResult;
    this.flCopyResult = flCopyResult;
    this.ivSwap = ivSwap;
    this.ivClear = ivClear;
    this.ivCollectResult = ivCollectResult;
    this.ivCollectDay = ivCollectDay;
    this.ivShareDay = ivShareDay;
    this.ivCopyResult = ivCopyResult;
    this.ivCopyDay = ivCopyDay;
    this.ivTargetArrow = ivTargetArrow;
    this.ivReadResult = ivReadResult;
    this.ivReadDay = ivReadDay;
    this.ivSourceArrow = ivSourceArrow;
    this.ivDayIcon = ivDayIcon;
    this.llDay = llDay;
    this.llLangBar = llLangBar;
    this.llDetail = llDetail;
    this.llSourceLang = llSourceLang;
    this.llTargetLang = llTargetLang;
    this.llResult = llResult;
    this.tvTranslate = tvTranslate;
    this.tvSourceLang = tvSourceLang;
    this.tvTargetLang = tvTargetLang;
    this.resultText = resultText;
    this.tvDayYi = tvDayYi;
    this.etInput = etInput;
    this.tvDayYuan = tvDayYuan;
  }

  /**
   * Narrows the return type to ScrollView, so callers can scroll the root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
