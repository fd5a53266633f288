/*
 * Sets up LanguageActivity for Hilt by passing BaseActivity a factory that inflates
 * ActivityLanguageBinding and by registering a context-available listener that injects the
 * activity's fields. The listener gets the activity component from generatedComponent(), which
 * relies on componentManager() to build a single ActivityComponentManager lazily. The injected
 * flag limits injection to one run per instance.
 */
package com.draralio.simulator.realsmoking.virtual.prank.ui;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.draralio.simulator.realsmoking.virtual.prank.base.BaseActivity;
import com.draralio.simulator.realsmoking.virtual.prank.databinding.ActivityLanguageBinding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_LanguageActivity<B extends ViewBinding>
        extends BaseActivity<B>
        implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a thread seeing a non-null value in the unlocked check also sees a fully
   * built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set to true before injecting, so later callbacks on the same instance skip injection.
   */
  public boolean injected = false;

  public Hilt_LanguageActivity() {
    super(BindingInflater.INSTANCE);
    // The cast needs the runtime object to be a LanguageActivity; any other subclass fails with
    // ClassCastException during construction.
    addOnContextAvailableListener(new ContextAvailableInjector((LanguageActivity) this));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Lazily create the component manager with double-checked locking
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock so that two racing threads create only one manager.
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

  /**
   * The binding factory Hilt_LanguageActivity hands to BaseActivity: ActivityLanguageBinding::inflate.
   */
  private static final class BindingInflater implements Function1 {
    static final BindingInflater INSTANCE = new BindingInflater();

    @Override
    public Object invoke(Object inflater) {
      // The argument must be a LayoutInflater, or the cast throws.
      return ActivityLanguageBinding.inflate((LayoutInflater) inflater);
    }
  }

  // Injects the activity once, as soon as its context is available
  private static final class ContextAvailableInjector implements OnContextAvailableListener {
    public final Hilt_LanguageActivity owner;

    public ContextAvailableInjector(LanguageActivity activity) {
      this.owner = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
      Hilt_LanguageActivity activity = this.owner;
      if (!activity.injected) {
        activity.injected = true;
        ((LanguageActivity_GeneratedInjector) activity.generatedComponent())
            .injectLanguageActivity((LanguageActivity) activity);
      }
    }
  }
}
