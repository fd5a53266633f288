/*
 * Turns the dialog_exit_app layout into a binding. inflate creates it with no parent, finds four
 * required children beneath the ConstraintLayout root in a set order, and stores each in a public
 * field. A missing child stops the chain and raises an exception that names its id.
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
 * Keeps the root, the two frames and the two buttons, with getRoot returning the ConstraintLayout.
 */
public final class DialogExitAppBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final FrameLayout layoutNative;

  public final TextView tvStay;

  public final TextView tvExit;
  
  /**
   * The arguments follow the lookup order in inflate; firstFrame is declared further down the
   * class but is final, so this constructor is the only place it is assigned.
   */
  public DialogExitAppBinding(ConstraintLayout root, FrameLayout layoutNative, FrameLayout firstFrame, TextView tvStay, TextView tvExit) {
    this.root = root;
    this.layoutNative = layoutNative;
    this.firstFrame = firstFrame;
    this.tvStay = tvStay;
    this.tvExit = tvExit;
  }
  
  @Override
  public final View getRoot() {
    return this.root;
  }

  public final FrameLayout firstFrame;

  public static DialogExitAppBinding inflate(LayoutInflater inflater) {
    // Not attached; the caller adds the root to its dialog or container.
    View view = inflater.inflate(R.layout.dialog_exit_app, null, false);
    int id;
    // break missingId jumps past the return with id left at the view that was not found, so the
    // message reports tvExit, say, when only that one is missing.
    missingId: {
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
      id = R.id.tvStay;
      TextView tvStay = ViewBindings.findChildViewById(view, id);
      if (tvStay == null) {
        break missingId;
      }
      id = R.id.tvExit;
      TextView tvExit = ViewBindings.findChildViewById(view, id);
      if (tvExit == null) {
        break missingId;
      }
      // This cast requires the layout's root element to be a ConstraintLayout.
      return new DialogExitAppBinding((ConstraintLayout) view, layoutNative, firstFrame, tvStay, tvExit);
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
