package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentTwoBinding extends ViewDataBinding {

  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Takes the root first and the component second, the reverse of the other bindings here.
   */
  public FragmentTwoBinding(View root,Object bindingComponent) {
    super(root, 0, bindingComponent);
  }


}
