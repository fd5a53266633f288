/*
 * Sets a SelectVapeActivity's vapeAdapter field from the Provider given at construction. The field
 * is written directly, so it must stay non-private and in this package.
 */
package com.draralio.simulator.realsmoking.virtual.prank.ui.play;

import com.draralio.simulator.realsmoking.virtual.prank.ui.adapter.AdapterVape;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SelectVapeActivity_MembersInjector implements MembersInjector<SelectVapeActivity> {
    private final Provider<AdapterVape> vapeAdapterProvider;

    public SelectVapeActivity_MembersInjector(Provider<AdapterVape> vapeAdapterProvider) {
        this.vapeAdapterProvider = vapeAdapterProvider;
    }

    @Override
    public void injectMembers(SelectVapeActivity instance) {
        // A fresh Provider call per injection; sharing of AdapterVape instances is determined by
        // its binding.
        instance.vapeAdapter = vapeAdapterProvider.get();
    }
}
