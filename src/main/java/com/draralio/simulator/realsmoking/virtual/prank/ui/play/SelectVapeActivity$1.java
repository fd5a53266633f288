package com.draralio.simulator.realsmoking.virtual.prank.ui.play;

import android.view.LayoutInflater;

import com.draralio.simulator.realsmoking.virtual.prank.databinding.ActivitySelectvapeBinding;

import kotlin.jvm.functions.Function1;

/**
 * The binding factory Hilt_SelectVapeActivity hands to BaseActivity: ActivitySelectvapeBinding::inflate.
 */
final class SelectVapeActivity$1 implements Function1 {
    static final SelectVapeActivity$1 INSTANCE = new SelectVapeActivity$1();

    @Override
    public Object invoke(Object inflater) {
        return ActivitySelectvapeBinding.inflate((LayoutInflater) inflater);
    }
}
