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
 * Keeps the root, the fill-up button, the ad frame and the native area around it; getRoot returns
 * the ConstraintLayout.
 */
public final class DialogFillUpBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final TextView btnFillUp;

  public final FrameLayout firstFrame;
  
  public DialogFillUpBinding(ConstraintLayout root, TextView btnFillUp, FrameLayout firstFrame, FrameLayout layoutNative) {
    this.root = root;
    this.btnFillUp = btnFillUp;
    this.firstFrame = firstFrame;
    this.layoutNative = layoutNative;
  }

  @Override
  public final View getRoot() {
    return this.root;
  }

  public final FrameLayout layoutNative;

  public static DialogFillUpBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached; the caller attaches the root.
    return bind(inflater.inflate(R.layout.dialog_fill_up, null, false));
  }

  public static DialogFillUpBinding bind(View rootView) {
    // id holds the view being looked up, so the exception names the first one missing.
    int id;
    missingId: {
      id = R.id.btnFillUp;
      TextView btnFillUp = ViewBindings.findChildViewById(rootView, id);
      if (btnFillUp == null) {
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
      return new DialogFillUpBinding((ConstraintLayout) rootView, btnFillUp, firstFrame, layoutNative);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
