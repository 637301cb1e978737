/*
 * Keeps references to a WebView, a SwipeRefreshLayout, an ImageView and a title TextView under a
 * LinearLayout root, which getRoot returns.
 */
package com.brirorio.zcky.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SwipeRefreshLayout webRefresh;

  @NonNull
  public final WebView webview;

  /**
   * Assigns the given views to the matching fields. It performs no lookup, so the caller must have
   * found each view beforehand.
   */
  public ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView2,
      @NonNull ProgressBar progressBar, @NonNull TextView tvTitle,
      @NonNull SwipeRefreshLayout webRefresh, @NonNull WebView webview) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.tvTitle = tvTitle;
    this.webRefresh = webRefresh;
    this.webview = webview;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the LinearLayout passed to the constructor.
    return rootView;
  }
}
