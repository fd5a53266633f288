/*
 * Hilt entry point that the activity component implements, so Hilt_ChooseThemeVapeActivity can
 * cast its component to this type and call inject on itself.
 */
package com.draralio.simulator.realsmoking.virtual.prank.ui.play;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ChooseThemeVapeActivity.class)
@GeneratedEntryPoint
public interface ChooseThemeVapeActivity_GeneratedInjector {

    void inject(ChooseThemeVapeActivity chooseThemeVapeActivity);
}
