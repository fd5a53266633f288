/*
 * Hilt entry point implemented by the activity component, which Hilt_SelectVapeActivity casts its
 * component to before injecting the activity.
 */
package com.draralio.simulator.realsmoking.virtual.prank.ui.play;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SelectVapeActivity.class)
@GeneratedEntryPoint
public interface SelectVapeActivity_GeneratedInjector {

    void inject(SelectVapeActivity selectVapeActivity);
}
