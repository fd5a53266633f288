/*
 * Binds a full-size shimmer placeholder for a native ad. bind verifies nine required children by
 * raw id, in order, and keeps only the root as a ShimmerFrameLayout. If one is missing, it raises
 * a NullPointerException naming the first missing resource. It requires two more children than the
 * other placeholder bindings, a LinearLayout and a title TextView, and it needs the icon to be an
 * AppCompatImageView.
 */
package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;

public final class NativeTopFullAsdLoadingBinding implements ViewBinding {

  public final ShimmerFrameLayout shimmerLayout;

  public NativeTopFullAsdLoadingBinding(ShimmerFrameLayout root) {
    this.shimmerLayout = root;
  }

  @Override
  public final View getRoot() {
    return shimmerLayout;
  }

  /**
   * The first absent child stops the scan, so later children are never looked up in that case.
   */
  public static NativeTopFullAsdLoadingBinding bind(View rootView) {
    // Each required child is checked in turn; the first missing one is reported.
    int id;
    // On any break, id holds the value of the lookup that returned null.
    missingId: {
      id = 2131361879;
      TextView adAdvertiser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = 2131361880;
      // The icon must be an AppCompatImageView; a plain ImageView with this id would fail the
      // cast.
      AppCompatImageView adAppIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = 2131361881;
      TextView adBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = 2131361882;
      TextView adCallToAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = 2131361886;
      TextView adHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = 2131361887;
      MediaView adMedia = (MediaView) ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = 2131361889;
      RelativeLayout llGroupContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGroupContent == null) {
        break missingId;
      }

      id = 2131362325;
      // pnGroupContent and titleAd are extra requirements that this placeholder adds over the
      // other two.
      LinearLayout pnGroupContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pnGroupContent == null) {
        break missingId;
      }

      id = 2131362865;
      TextView titleAd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleAd == null) {
        break missingId;
      }

      // Reached after all nine checks pass; the root cast throws if the layout's root is not a
      // ShimmerFrameLayout.
      return new NativeTopFullAsdLoadingBinding((ShimmerFrameLayout) rootView);
    }
    // The message uses the resource name of the failing id, not its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
