package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draralio.simulator.realsmoking.virtual.prank.R;

/**
 * Keeps the root, the reload button, the ad frame and the native area around it; getRoot returns
 * the ConstraintLayout.
 */
public final class DialogWarningLandBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final TextView btnReload;

  public final FrameLayout firstFrame;
  
  public DialogWarningLandBinding(ConstraintLayout root, TextView btnReload, FrameLayout firstFrame, FrameLayout layoutNative) {
    this.root = root;
    this.btnReload = btnReload;
    this.firstFrame = firstFrame;
    this.layoutNative = layoutNative;
  }

  @Override
  public final View getRoot() {
    return this.root;
  }

  public final FrameLayout layoutNative;

  public static DialogWarningLandBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached; the caller attaches the root.
    return bind(inflater.inflate(R.layout.dialog_warning_land, null, false));
  }

  public static DialogWarningLandBinding bind(View rootView) {
    // id holds the view being looked up, so the exception names the first one missing.
    int id;
    missingId: {
      id = R.id.btnReload;
      TextView btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }
      id = R.id.firstFrame;
      FrameLayout firstFrame = ViewBindings.findChildViewById(rootView, id);
      if (firstFrame == null) {
        break missingId;
      }
      id = R.id.layoutNative;
      FrameLayout layoutNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutNative == null) {
        break missingId;
      }
      return new DialogWarningLandBinding((ConstraintLayout) rootView, btnReload, firstFrame, layoutNative);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
