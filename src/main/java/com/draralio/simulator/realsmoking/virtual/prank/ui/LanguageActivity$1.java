package com.draralio.simulator.realsmoking.virtual.prank.ui;

import android.view.LayoutInflater;

import com.draralio.simulator.realsmoking.virtual.prank.databinding.ActivityLanguageBinding;

import kotlin.jvm.functions.Function1;

/**
 * The binding factory Hilt_LanguageActivity hands to BaseActivity: ActivityLanguageBinding::inflate.
 */
final class LanguageActivity$1 implements Function1 {
  static final LanguageActivity$1 INSTANCE = new LanguageActivity$1();

  @Override
  public Object invoke(Object inflater) {
    return ActivityLanguageBinding.inflate((LayoutInflater) inflater);
  }
}
