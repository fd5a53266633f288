package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps only the image; the root goes to the superclass.
 */
public abstract class FragmentOneBinding extends ViewDataBinding {

  public static final int LOCAL_FIELD_COUNT;

  public final AppCompatImageView image;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public FragmentOneBinding(Object bindingComponent, View root, AppCompatImageView image) {
    // The 0 passed here equals LOCAL_FIELD_COUNT.
    super(root, 0, bindingComponent);
    this.image = image;
  }


}
