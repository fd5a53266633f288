/*
 * Sets the themeAdapter field of a ChooseThemeVapeActivity to whatever the Provider passed at
 * construction returns. The assignment is direct, so that field must stay non-private and the
 * activity must stay in this package.
 */
package com.draralio.simulator.realsmoking.virtual.prank.ui.play;

import com.draralio.simulator.realsmoking.virtual.prank.ui.adapter.AdapterChooseThemeVape;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ChooseThemeVapeActivity_MembersInjector implements MembersInjector<ChooseThemeVapeActivity> {
    private final Provider<AdapterChooseThemeVape> themeAdapterProvider;

    public ChooseThemeVapeActivity_MembersInjector(Provider<AdapterChooseThemeVape> themeAdapterProvider) {
        this.themeAdapterProvider = themeAdapterProvider;
    }

    @Override
    public void injectMembers(ChooseThemeVapeActivity instance) {
        // The Provider is asked again on each call. Whether the activity gets a shared or a fresh
        // adapter therefore depends on how AdapterChooseThemeVape is bound, not on this class.
        instance.themeAdapter = themeAdapterProvider.get();
    }
}
