/*
 * Inflates a layout and checks that each required child view exists before building the binding.
 * inflate tries the ids one by one, recording each in id. The first lookup that returns null jumps
 * out of the labelled block to code that throws a NullPointerException naming that resource. The
 * root view is reused as welcomeFrame, and the binding exposes the root plus two FrameLayouts.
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

import com.kwad.sdk.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout welcomeFrame;

  /**
   * Stores rootView, frameLayout and welcomeFrame in fields; inflate passes the same root object
   * as both rootView and welcomeFrame.
   */
  public ActivityWelcomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull ImageView headImage, @NonNull LinearLayout laySkip, @NonNull TextView skip,
      @NonNull LinearLayout welcome, @NonNull FrameLayout welcomeFrame,
      @NonNull ImageView welcomeIv, @NonNull LinearLayout welcomeLay, @NonNull TextView welcomeWz,
      @NonNull LinearLayout timeLayout, @NonNull TextView time) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.welcomeFrame = welcomeFrame;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the new hierarchy comes back unattached.
    View rootView = inflater.inflate(2131427367, null, false);
    // Looks up every required child view; the first one missing ends in an exception.
    int id;
    // break missingId skips the rest of this block and lands on the throw below, with id still
    // holding the lookup that failed. For example, if skip is missing, the message names the id
    // tried for skip.
    missingId: {
      id = 2131230789;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131230790;
      ImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = 2131230808;
      LinearLayout laySkip = rootView.findViewById(id);
      if (laySkip == null) {
        break missingId;
      }

      id = 2131230809;
      TextView skip = rootView.findViewById(id);
      if (skip == null) {
        break missingId;
      }

      id = 2131230842;
      LinearLayout welcome = rootView.findViewById(id);
      if (welcome == null) {
        break missingId;
      }

      // There is no lookup here: the root itself is cast, so welcomeFrame and rootView are the
      // same FrameLayout and this step never takes the error path.
      FrameLayout welcomeFrame = (FrameLayout) rootView;

      id = 2131230980;
      ImageView welcomeIv = rootView.findViewById(id);
      if (welcomeIv == null) {
        break missingId;
      }

      id = 2131231001;
      LinearLayout welcomeLay = rootView.findViewById(id);
      if (welcomeLay == null) {
        break missingId;
      }

      id = 2131231002;
      TextView welcomeWz = rootView.findViewById(id);
      if (welcomeWz == null) {
        break missingId;
      }

      id = 2131231586;
      LinearLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      // This id comes from the imported R class rather than from a literal value like the lookups
      // above.
      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new ActivityWelcomeBinding(welcomeFrame, frameLayout, headImage, laySkip,
          skip, welcome, welcomeFrame, welcomeIv, welcomeLay, welcomeWz, timeLayout, time);
    }
    // Reached only through a break; getResourceName turns the failed id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
