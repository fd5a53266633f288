/*
 * Declares inject(NMHApp). SingletonC implements it, and Hilt_NMHApp.onCreate calls it once on the
 * application object.
 */
package com.draralio.simulator.realsmoking.virtual.prank;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NMHApp.class
)
@InstallIn(SingletonComponent.class)
@GeneratedEntryPoint
public interface NMHApp_GeneratedInjector {
  void inject(NMHApp app);
}
