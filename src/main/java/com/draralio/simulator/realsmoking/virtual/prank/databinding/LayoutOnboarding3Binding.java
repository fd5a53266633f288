/*
 * Implements ViewBinding with no view fields, and getRoot returns null, so callers get no root
 * view from it.
 */
package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LayoutOnboarding3Binding implements ViewBinding {

  @Override
  public final View getRoot() {
    return null;
  }
}
