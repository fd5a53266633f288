/*
 * Base application class that builds the app-wide dependency component and injects NMHApp from it
 * before AdsApplication's own onCreate runs.
 */
package com.draralio.simulator.realsmoking.virtual.prank;

import com.nlbn.ads.util.AdsApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_NMHApp extends AdsApplication implements GeneratedComponentManagerHolder {
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public final Object get() {
          return new DaggerNMHApp_HiltComponents_SingletonC.SingletonCImpl();
        }
      });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  public boolean injected = false;

  @Override
  public void onCreate() {
    // The flag limits injection to one pass. The first cast relies on SingletonC implementing
    // NMHApp_GeneratedInjector, and the second requires this object to be an NMHApp.
    if (!injected) {
      injected = true;
      ((NMHApp_GeneratedInjector) generatedComponent()).inject((NMHApp) this);
    }
    super.onCreate();
  }
}
