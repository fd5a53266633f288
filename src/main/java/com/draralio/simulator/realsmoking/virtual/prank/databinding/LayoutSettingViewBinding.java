/*
 * Declares the data-binding base for a settings row, holding an icon image, the row's container
 * and a title text view. Both inflate overloads delegate to DataBindingUtil.inflate with
 * R.layout.layout_setting_view. The superclass is told there are no local observable fields.
 */
package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import com.draralio.simulator.realsmoking.virtual.prank.R;
import androidx.databinding.DataBindingUtil;

public abstract class LayoutSettingViewBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    // Zero observed fields, consistent with the 0 passed to the superclass constructor.
    LOCAL_FIELD_COUNT = 0;
  }

  public LayoutSettingViewBinding(Object bindingComponent, View root,
      AppCompatImageView iconImage, LinearLayoutCompat settingContainer,
      AppCompatTextView settingTitle) {
    // The trailing 0 is the local field count; no observables are registered for this layout.
    super(bindingComponent, root, 0);
    this.iconImage = iconImage;
    this.settingContainer = settingContainer;
    this.settingTitle = settingTitle;
  }

  public final AppCompatImageView iconImage;

  public final LinearLayoutCompat settingContainer;

  public final AppCompatTextView settingTitle;

    public static LayoutSettingViewBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the view comes back detached and its root
        // layout params are dropped.
        return inflate(inflater, null, false);
    }

    public static LayoutSettingViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_setting_view, root, attachToRoot);
    }
}
