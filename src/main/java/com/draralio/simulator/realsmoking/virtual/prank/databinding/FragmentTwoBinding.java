/*
 * Abstract data-binding class for fragment_two with no view fields; inflate passes the layout to
 * DataBindingUtil.
 */
package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import com.draralio.simulator.realsmoking.virtual.prank.R;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentTwoBinding extends ViewDataBinding {

  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Takes root before bindingComponent, the reverse of the superclass call below;
   * FragmentTwoBindingImpl follows this order with super(view, bindingComponent).
   */
  public FragmentTwoBinding(View root,Object bindingComponent) {
    super(bindingComponent, root, 0);
  }

    public static FragmentTwoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTwoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_two, root, attachToRoot);
    }
}
