package com.draralio.simulator.realsmoking.virtual.prank.ui;

import androidx.viewbinding.ViewBinding;

import com.draralio.simulator.realsmoking.virtual.prank.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base for OnboardingActivity that owns its activity component and injects it once.
 */
public abstract class Hilt_OnboardingActivity<B extends ViewBinding>
        extends BaseActivity<B>
        implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a thread passing the unlocked null check sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Read and set only by the context listener to stop a second injection.
   */
  public boolean injected = false;

  public Hilt_OnboardingActivity() {
    super(OnboardingActivity$1.INSTANCE);
    // Injection waits for the context callback because no context is attached during construction.
    addOnContextAvailableListener(new Hilt_OnboardingActivity$1((OnboardingActivity) this));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Lazily create the component manager with double-checked locking
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
