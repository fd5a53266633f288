/*
 * A ViewBinding with no views and no inflate method; getRoot returns null.
 */
package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemBulletBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
