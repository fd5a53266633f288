package com.draralio.simulator.realsmoking.virtual.prank.ui;

import android.view.LayoutInflater;

import com.draralio.simulator.realsmoking.virtual.prank.databinding.ActivityOnBoardingBinding;

import kotlin.jvm.functions.Function1;

/**
 * The binding factory Hilt_OnboardingActivity hands to BaseActivity: ActivityOnBoardingBinding::inflate.
 */
final class OnboardingActivity$1 implements Function1 {
  static final OnboardingActivity$1 INSTANCE = new OnboardingActivity$1();

  @Override
  public Object invoke(Object inflater) {
    return ActivityOnBoardingBinding.inflate((LayoutInflater) inflater);
  }
}
