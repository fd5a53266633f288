/*
 * Binds a shimmer placeholder for a native ad. It checks seven required children by raw id, then
 * wraps the root as a ShimmerFrameLayout. It throws a NullPointerException naming the first child
 * that is missing.
 */
package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;

public final class NativeButtonBotLoadingBinding implements ViewBinding {

  public final ShimmerFrameLayout shimmerLayout;

  public NativeButtonBotLoadingBinding(ShimmerFrameLayout root) {
    this.shimmerLayout = root;
  }

  @Override
  public final View getRoot() {
    return shimmerLayout;
  }

  /**
   * The looked-up children are only checked for presence and type, and none is stored in the
   * binding.
   */
  public static NativeButtonBotLoadingBinding bind(View rootView) {
    // Each required child is checked in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out with id set to that lookup's value, skipping the return below.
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
      // Here the call-to-action child is cast to TextView, so any TextView subclass passes.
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

      // Only the root is kept; it must be a ShimmerFrameLayout.
      return new NativeButtonBotLoadingBinding((ShimmerFrameLayout) rootView);
    }
    // Builds the message from the resource name of the id left by the failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
