/*
 * Declares the data-binding type for layout_item_language. Being abstract, it is created only
 * through subclasses, which pass five views to the constructor; the constructor stores them after
 * the superclass records the root. inflate obtains an instance through DataBindingUtil.
 */
package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.draralio.simulator.realsmoking.virtual.prank.R;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Keeps the animationTap, both images, the text and the label.
 */
public abstract class LayoutItemLanguageBinding extends ViewDataBinding {

  /**
   * Zero, the same count handed to the superclass, so no observable fields are tracked.
   */
  public static final int LOCAL_FIELD_COUNT;

  public final LottieAnimationView animationTap;


  public final AppCompatImageView image;


  public final RoundedImageView ivFlag;


  public final AppCompatTextView text;


  public final TextView label;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public LayoutItemLanguageBinding(Object bindingComponent, View root, LottieAnimationView animationTap, AppCompatImageView image, RoundedImageView ivFlag, AppCompatTextView text, TextView label) {
    super(bindingComponent, root, 0);
    this.animationTap = animationTap;
    this.image = image;
    this.ivFlag = ivFlag;
    this.text = text;
    this.label = label;
  }

    public static LayoutItemLanguageBinding inflate(LayoutInflater inflater) {
        // The result is detached: no parent and no attaching.
        return inflate(inflater, null, false);
    }

    public static LayoutItemLanguageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When root is given and attachToRoot is false, root still supplies layout params for the
        // inflated view.
        return DataBindingUtil.inflate(inflater, R.layout.layout_item_language, root, attachToRoot);
    }
}
