/*
 * Abstract data-binding class for the dialogsettings layout, holding two image views and four
 * switches. The static inflate methods hand the layout to DataBindingUtil and return its result as
 * this type.
 */
package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.draralio.simulator.realsmoking.virtual.prank.R;
import androidx.databinding.DataBindingUtil;

public abstract class DialogsettingsBinding extends ViewDataBinding {

  /**
   * Zero, matching the 0 passed to the superclass as the count of observed local fields.
   */
  public static final int LOCAL_FIELD_COUNT;

  public final AppCompatImageView settingIcon;

  public final AppCompatImageView btnClose;

  public final Switch switchOne;
  
  public final Switch switchTwo;
  
  public final Switch switchThree;
  
  public final Switch switchFour;

  static {
    LOCAL_FIELD_COUNT = 0;
  }
  
  /**
   * DialogsettingsBindingImpl passes the view mapped from backImage as btnClose and the one mapped
   * from easy as settingIcon, so btnClose holds the backImage view and settingIcon holds the easy
   * view.
   */
  public DialogsettingsBinding(Object bindingComponent, View root, AppCompatImageView btnClose, AppCompatImageView settingIcon, Switch switchOne, Switch switchTwo, Switch switchThree, Switch switchFour) {
    super(bindingComponent, root, 0);
    this.btnClose = btnClose;
    this.settingIcon = settingIcon;
    this.switchOne = switchOne;
    this.switchTwo = switchTwo;
    this.switchThree = switchThree;
    this.switchFour = switchFour;
  }

    public static DialogsettingsBinding inflate(LayoutInflater inflater) {
        // A null parent with attach set to false returns a detached root.
        return inflate(inflater, null, false);
    }

    public static DialogsettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialogsettings, root, attachToRoot);
    }
}
