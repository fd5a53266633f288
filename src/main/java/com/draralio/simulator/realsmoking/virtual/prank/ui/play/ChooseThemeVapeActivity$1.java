package com.draralio.simulator.realsmoking.virtual.prank.ui.play;

import android.view.LayoutInflater;

import com.draralio.simulator.realsmoking.virtual.prank.databinding.ActivityChooseThemeVapeBinding;

import kotlin.jvm.functions.Function1;

/**
 * The binding factory Hilt_ChooseThemeVapeActivity hands to BaseActivity: ActivityChooseThemeVapeBinding::inflate.
 */
final class ChooseThemeVapeActivity$1 implements Function1 {
    static final ChooseThemeVapeActivity$1 INSTANCE = new ChooseThemeVapeActivity$1();

    @Override
    public Object invoke(Object inflater) {
        return ActivityChooseThemeVapeBinding.inflate((LayoutInflater) inflater);
    }
}
