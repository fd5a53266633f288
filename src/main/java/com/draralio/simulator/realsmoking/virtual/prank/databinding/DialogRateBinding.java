/*
 * Binds the rate dialog's layout. inflate builds the view tree with no parent, looks up the seven
 * children by id and hands them to the public constructor, throwing if any is missing. There is no
 * bind method, so a view tree inflated elsewhere cannot be bound through this class.
 */
package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draralio.simulator.realsmoking.virtual.prank.R;

/**
 * The rate dialog: five stars, the rate button and the cancel button under a ConstraintLayout root.
 */
public final class DialogRateBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ImageView imvStar1;

  public final ImageView imvStar2;

  public final ImageView imvStar3;

  public final ImageView imvStar4;

  public final ImageView imvStar5;

  public final TextView tvRate;

  public final TextView tvCancel;

  public DialogRateBinding(ConstraintLayout root, ImageView imvStar1, ImageView imvStar2,
      ImageView imvStar3, ImageView imvStar4, ImageView imvStar5, TextView tvRate,
      TextView tvCancel) {
    this.root = root;
    this.imvStar1 = imvStar1;
    this.imvStar2 = imvStar2;
    this.imvStar3 = imvStar3;
    this.imvStar4 = imvStar4;
    this.imvStar5 = imvStar5;
    this.tvRate = tvRate;
    this.tvCancel = tvCancel;
  }

  @Override
  public final View getRoot() {
    return this.root;
  }

  public static DialogRateBinding inflate(LayoutInflater inflater) {
    // Not attached; the caller adds the root to its dialog.
    View view = inflater.inflate(R.layout.dialog_rate, null, false);
    // The order of these ids is the order of the constructor's view arguments, and views[i] is
    // cast by position below, so both lists must change together.
    int[] ids = {R.id.imvStar1, R.id.imvStar2, R.id.imvStar3, R.id.imvStar4, R.id.imvStar5,
        R.id.tvRate, R.id.tvCancel};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(view, ids[i]);
      // Lookups run in array order, so the exception names the first missing id, and views after
      // it are never searched.
      if (views[i] == null) {
        String resourceName = view.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
    }
    // Each cast must match the layout's view type, and the root must be a ConstraintLayout, or a
    // ClassCastException is thrown here.
    return new DialogRateBinding((ConstraintLayout) view, (ImageView) views[0], (ImageView) views[1],
        (ImageView) views[2], (ImageView) views[3], (ImageView) views[4], (TextView) views[5],
        (TextView) views[6]);
  }
}
