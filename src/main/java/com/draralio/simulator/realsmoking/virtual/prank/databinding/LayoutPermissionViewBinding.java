/*
 * Declares the data-binding base for the permission row layout, holding references to its root
 * layout, a CustomSwitch and a title text view. The two inflate overloads both go through
 * DataBindingUtil.inflate with R.layout.layout_permission_view, and the result is returned as this
 * type. The constructor tells ViewDataBinding that no local observable fields exist.
 */
package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import com.draralio.simulator.realsmoking.virtual.prank.R;
import androidx.databinding.DataBindingUtil;

import com.draralio.simulator.realsmoking.virtual.prank.custom.CustomSwitch;

public abstract class LayoutPermissionViewBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    // Zero observed fields, which matches the count of 0 passed to the superclass constructor.
    LOCAL_FIELD_COUNT = 0;
  }

  public LayoutPermissionViewBinding(Object bindingComponent, View root,
      LinearLayoutCompat rootLayout, CustomSwitch permissionSwitch,
      AppCompatTextView permissionText) {
    // The final 0 is the local field count, so the superclass tracks no observables for this
    // layout.
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
    this.permissionSwitch = permissionSwitch;
    this.permissionText = permissionText;
  }

  public final LinearLayoutCompat rootLayout;

  public final CustomSwitch permissionSwitch;

  public final AppCompatTextView permissionText;

    public static LayoutPermissionViewBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false yields a detached view, and the root element's
        // layout params are not applied to it.
        return inflate(inflater, null, false);
    }

    public static LayoutPermissionViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_permission_view, root, attachToRoot);
    }
}
