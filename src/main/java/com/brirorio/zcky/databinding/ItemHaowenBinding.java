/*
 * Implements ViewBinding without declaring any view fields, and its getRoot method returns null.
 */
package com.brirorio.zcky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemHaowenBinding implements ViewBinding {
  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
