/*
 * Binds a shimmer placeholder for a native ad. bind looks up seven required children by raw id and
 * keeps none of them. It returns a binding holding only the root cast to ShimmerFrameLayout. If
 * any child is absent, it throws a NullPointerException naming the first missing resource.
 */
package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;

public final class NativeBotHorizontalMediaLeftLoadingBinding implements ViewBinding {

  public final ShimmerFrameLayout shimmerLayout;

  public NativeBotHorizontalMediaLeftLoadingBinding(ShimmerFrameLayout root) {
    this.shimmerLayout = root;
  }

  @Override
  public final View getRoot() {
    return shimmerLayout;
  }

  /**
   * The checks run in a fixed order, so the error always names the earliest missing child. A child
   * that is found but has another class fails its cast with a ClassCastException instead.
   */
  public static NativeBotHorizontalMediaLeftLoadingBinding bind(View rootView) {
    // Each required child is checked in turn; the first missing one is reported.
    int id;
    // Each break leaves the labelled block with id still holding the id that failed, which the
    // code after the block reports.
    missingId: {
      id = 2131361879;
      TextView adAdvertiser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = 2131361880;
      ImageView adAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = 2131361881;
      TextView adBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = 2131361882;
      // The call-to-action child must be an AppCompatButton here; the other placeholder layouts
      // accept a TextView.
      AppCompatButton adCallToAction = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all seven lookups succeed; the root itself must be a ShimmerFrameLayout
      // or the cast throws.
      return new NativeBotHorizontalMediaLeftLoadingBinding((ShimmerFrameLayout) rootView);
    }
    // getResourceName throws Resources.NotFoundException if the id is not a known resource, which
    // would replace the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
