/*
 * Inflates the dialog_back_to_home layout and binds four required children under its
 * ConstraintLayout root. It looks them up one at a time and throws at the first that is absent.
 * The public fields keep every view found.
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
public final class DialogBackToHomeBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final FrameLayout layoutNative;

  public final TextView tvCancel;

  public final TextView tvContinue;

  public final FrameLayout frAds;
  
  /**
   * The parameters put both frames before the two text views, which matches the lookup order in
   * inflate rather than the field order.
   */
  public DialogBackToHomeBinding(ConstraintLayout root, FrameLayout layoutNative, FrameLayout frAds, TextView tvCancel, TextView tvContinue) {
    this.root = root;
    this.layoutNative = layoutNative;
    this.frAds = frAds;
    this.tvCancel = tvCancel;
    this.tvContinue = tvContinue;
  }
  
  @Override
  public final View getRoot() {
    return this.root;
  }

  public static DialogBackToHomeBinding inflate(LayoutInflater inflater) {
    // Not attached; the caller adds the root to its dialog or container.
    View view = inflater.inflate(R.layout.dialog_back_to_home, null, false);
    int id;
    // A failed lookup breaks out of this block with id still set to the view just sought, which
    // skips the return; for example, a missing tvCancel reaches the throw below with id equal to
    // tvCancel.
    missingId: {
      id = R.id.layoutNative;
      FrameLayout layoutNative = ViewBindings.findChildViewById(view, id);
      if (layoutNative == null) {
        break missingId;
      }
      id = R.id.frAds;
      FrameLayout frAds = ViewBindings.findChildViewById(view, id);
      if (frAds == null) {
        break missingId;
      }
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(view, id);
      if (tvCancel == null) {
        break missingId;
      }
      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(view, id);
      if (tvContinue == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogBackToHomeBinding((ConstraintLayout) view, layoutNative, frAds, tvCancel, tvContinue);
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
