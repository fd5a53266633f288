/*
 * A ViewBinding that holds no views and offers no inflate; getRoot always returns null.
 */
package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogUpdateAppBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
