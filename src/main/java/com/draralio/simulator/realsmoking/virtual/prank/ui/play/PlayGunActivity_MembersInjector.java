/*
 * Fills the adapterBackground and gunAdapter fields of a PlayGunActivity from the two Providers
 * given at construction. Both fields are assigned directly, so they must stay non-private and in
 * this package.
 */
package com.draralio.simulator.realsmoking.virtual.prank.ui.play;

import com.draralio.simulator.realsmoking.virtual.prank.ui.adapter.AdapterBackground;
import com.draralio.simulator.realsmoking.virtual.prank.ui.adapter.AdapterGun;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PlayGunActivity_MembersInjector implements MembersInjector<PlayGunActivity> {
    private final Provider<AdapterBackground> adapterBackgroundProvider;
    private final Provider<AdapterGun> gunAdapterProvider;

    public PlayGunActivity_MembersInjector(Provider<AdapterBackground> adapterBackgroundProvider,
            Provider<AdapterGun> gunAdapterProvider) {
        this.adapterBackgroundProvider = adapterBackgroundProvider;
        this.gunAdapterProvider = gunAdapterProvider;
    }

    @Override
    public void injectMembers(PlayGunActivity instance) {
        // Each field gets its own Provider call, so whether instances are shared or fresh is
        // decided by the bindings, not by this class.
        instance.adapterBackground = adapterBackgroundProvider.get();
        instance.gunAdapter = gunAdapterProvider.get();
    }
}
