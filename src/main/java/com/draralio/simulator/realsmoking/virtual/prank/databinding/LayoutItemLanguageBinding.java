package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Keeps the animation, both images, the text and the label.
 */
public abstract class LayoutItemLanguageBinding extends ViewDataBinding {

  /**
   * Set in a static block, so it is not a compile-time constant and is read at run time.
   */
  public static final int LOCAL_FIELD_COUNT;

  public final LottieAnimationView animation;


  public final AppCompatImageView image;


  public final RoundedImageView roundedImage;


  public final AppCompatTextView text;


  public final TextView label;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public LayoutItemLanguageBinding(Object bindingComponent, View root, LottieAnimationView animation, AppCompatImageView image, RoundedImageView roundedImage, AppCompatTextView text, TextView label) {
    // The 0 passed here is the same value as LOCAL_FIELD_COUNT.
    super(root, 0, bindingComponent);
    this.animation = animation;
    this.image = image;
    this.roundedImage = roundedImage;
    this.text = text;
    this.label = label;
  }
}
