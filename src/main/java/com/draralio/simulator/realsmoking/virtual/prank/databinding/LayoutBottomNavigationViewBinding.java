package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public  abstract class LayoutBottomNavigationViewBinding extends ViewDataBinding {

  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * The two text view arguments are accepted but kept in no field.
   */
  public LayoutBottomNavigationViewBinding(Object bindingComponent, View root, AppCompatTextView calculatorText, AppCompatTextView dicesText) {
    super(root, 0, bindingComponent);
   }

 }
