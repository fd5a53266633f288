package com.draralio.simulator.realsmoking.virtual.prank.ui.play;

import android.view.LayoutInflater;

import com.draralio.simulator.realsmoking.virtual.prank.databinding.ActivityPlayGunBinding;

import kotlin.jvm.functions.Function1;

/**
 * The binding factory Hilt_PlayGunActivity hands to BaseActivity: ActivityPlayGunBinding::inflate.
 */
final class PlayGunActivity$1 implements Function1 {
    static final PlayGunActivity$1 INSTANCE = new PlayGunActivity$1();

    @Override
    public Object invoke(Object inflater) {
        return ActivityPlayGunBinding.inflate((LayoutInflater) inflater);
    }
}
