/*
 * Abstract data-binding class for layout_bottom_navigation_view that keeps no view fields; the
 * inflate overloads delegate to DataBindingUtil with the given parent and attach flag.
 */
package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.draralio.simulator.realsmoking.virtual.prank.R;
import androidx.databinding.DataBindingUtil;

public  abstract class LayoutBottomNavigationViewBinding extends ViewDataBinding {

  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public LayoutBottomNavigationViewBinding(Object bindingComponent, View root, AppCompatTextView calculatorText, AppCompatTextView dicesText) {
    // Only bindingComponent and root reach the superclass, with 0 observed local fields, as
    // LOCAL_FIELD_COUNT records.
    super(bindingComponent, root, 0);
   }

    public static LayoutBottomNavigationViewBinding inflate(LayoutInflater inflater) {
        // The result is detached: no parent and no attaching.
        return inflate(inflater, null, false);
    }

    public static LayoutBottomNavigationViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_bottom_navigation_view, root, attachToRoot);
    }
}
