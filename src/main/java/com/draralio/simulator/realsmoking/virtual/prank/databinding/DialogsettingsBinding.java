package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogsettingsBinding extends ViewDataBinding {

  /**
   * Assigned in a static block, so it is not a compile-time constant and other classes read it at
   * run time.
   */
  public static final int LOCAL_FIELD_COUNT;

  public final AppCompatImageView backImage;

  public final Switch switchOne;
  
  public final Switch switchTwo;
  
  public final Switch switchThree;
  
  public final Switch switchFour;

  static {
    LOCAL_FIELD_COUNT = 0;
  }
  
  public DialogsettingsBinding(Object bindingComponent, View root, AppCompatImageView backImage, Switch switchOne, Switch switchTwo, Switch switchThree, Switch switchFour) {
    // The 0 passed here is the same value as LOCAL_FIELD_COUNT.
    super(root, 0, bindingComponent);
    this.backImage = backImage;
    this.switchOne = switchOne;
    this.switchTwo = switchTwo;
    this.switchThree = switchThree;
    this.switchFour = switchFour;
  }
}
