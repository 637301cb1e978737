/*
 * Implements ViewBinding with no view fields, and getRoot returns null.
 */
package com.brirorio.zcky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CommonDialogLayoutBinding implements ViewBinding {
  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
