package com.draralio.simulator.realsmoking.virtual.prank.ui.play;

import android.view.LayoutInflater;

import com.draralio.simulator.realsmoking.virtual.prank.databinding.ActivitySelectGunBinding;

import kotlin.jvm.functions.Function1;

/**
 * The binding factory Hilt_SelectGunActivity hands to BaseActivity: ActivitySelectGunBinding::inflate.
 */
final class SelectGunActivity$1 implements Function1 {
    static final SelectGunActivity$1 INSTANCE = new SelectGunActivity$1();

    @Override
    public Object invoke(Object inflater) {
        return ActivitySelectGunBinding.inflate((LayoutInflater) inflater);
    }
}
