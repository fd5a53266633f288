/*
 * Abstract data-binding class for fragment_one that keeps the imvSetting image view; inflate
 * defers to DataBindingUtil and returns the result as this type.
 */
package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.draralio.simulator.realsmoking.virtual.prank.R;
import androidx.databinding.DataBindingUtil;

/**
 * Keeps only the imvSetting; the root goes to the superclass.
 */
public abstract class FragmentOneBinding extends ViewDataBinding {

  public static final int LOCAL_FIELD_COUNT;

  public final AppCompatImageView imvSetting;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public FragmentOneBinding(Object bindingComponent, View root, AppCompatImageView imvSetting) {
    // 0 is the count of observed local fields, matching LOCAL_FIELD_COUNT.
    super(bindingComponent, root, 0);
    this.imvSetting = imvSetting;
  }

    public static FragmentOneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentOneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When root is given, it lets the inflater build LayoutParams for the fragment_one root
        // even if attachToRoot is false.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_one, root, attachToRoot);
    }
}
