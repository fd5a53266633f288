/*
 * Inflates dialog_warning_land without a parent, then looks up btnReload, layoutNative and
 * firstFrame, in that order, beneath the ConstraintLayout root. All three must be present and are
 * stored in public final fields; the first one absent stops inflate with a NullPointerException
 * carrying its resource name.
 */
package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.draralio.simulator.realsmoking.virtual.prank.R;

/**
 * Keeps the root, the button and two frames; getRoot returns the ConstraintLayout.
 */
public final class DialogWarningLandBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final FrameLayout layoutNative;

  public final TextView btnReload;
  
  /**
   * The argument order, the button and then both frames, follows the lookups in inflate rather
   * than the field declarations.
   */
  public DialogWarningLandBinding(ConstraintLayout root, TextView btnReload, FrameLayout layoutNative, FrameLayout firstFrame) {
    this.root = root;
    this.layoutNative = layoutNative;
    this.firstFrame = firstFrame;
    this.btnReload = btnReload;
  }

  @Override
  public final View getRoot() {
    return this.root;
  }

  public final FrameLayout firstFrame;

  public static DialogWarningLandBinding inflate(LayoutInflater inflater) {
    // Not attached; the caller adds the root to its dialog or container.
    View view = inflater.inflate(R.layout.dialog_warning_land, null, false);
    int id;
    // Breaking out of this block skips the return and leaves id at the lookup that failed; if
    // btnReload is missing, the frames are never searched.
    missingId: {
      id = R.id.btnReload;
      TextView btnReload = ViewBindings.findChildViewById(view, id);
      if (btnReload == null) {
        break missingId;
      }
      id = R.id.layoutNative;
      FrameLayout layoutNative = ViewBindings.findChildViewById(view, id);
      if (layoutNative == null) {
        break missingId;
      }
      id = R.id.firstFrame;
      FrameLayout firstFrame = ViewBindings.findChildViewById(view, id);
      if (firstFrame == null) {
        break missingId;
      }
      return new DialogWarningLandBinding((ConstraintLayout) view, btnReload, layoutNative, firstFrame);
    }
    // getResourceName expands the id into its package:type/entry name for the message.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
