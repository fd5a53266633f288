package com.draralio.simulator.realsmoking.virtual.prank.ui.play;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PlayGunActivity_MembersInjector implements MembersInjector<PlayGunActivity> {

    /**
     * Does nothing: no members of the activity are set by this injector.
     */
    @Override
    public void injectMembers(PlayGunActivity instance) {
    }
}
