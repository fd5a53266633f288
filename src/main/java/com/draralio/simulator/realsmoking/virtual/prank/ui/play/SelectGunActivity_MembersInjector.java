/*
 * Assigns a SelectGunActivity's itemAdapter field from the Provider passed in. The assignment is
 * direct, so the field must remain non-private and in this package.
 */
package com.draralio.simulator.realsmoking.virtual.prank.ui.play;

import com.draralio.simulator.realsmoking.virtual.prank.ui.adapter.ItemAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SelectGunActivity_MembersInjector implements MembersInjector<SelectGunActivity> {
    private final Provider<ItemAdapter> itemAdapterProvider;

    public SelectGunActivity_MembersInjector(Provider<ItemAdapter> itemAdapterProvider) {
        this.itemAdapterProvider = itemAdapterProvider;
    }

    @Override
    public void injectMembers(SelectGunActivity instance) {
        // The Provider is queried on every call, so scope depends on the ItemAdapter binding.
        instance.itemAdapter = itemAdapterProvider.get();
    }
}
