/*
 * Base class that ChooseThemeVapeActivity extends to get Hilt field injection and its view
 * binding. The constructor hands BaseActivity a binding factory and registers a context listener.
 * When the context becomes available, that listener gets the activity component through
 * componentManager, casts it to ChooseThemeVapeActivity_GeneratedInjector and injects the
 * activity. The component manager is created on first use and reused after that. The injected flag
 * limits injection to one run per instance.
 */
package com.draralio.simulator.realsmoking.virtual.prank.ui.play;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.draralio.simulator.realsmoking.virtual.prank.base.BaseActivity;
import com.draralio.simulator.realsmoking.virtual.prank.databinding.ActivityChooseThemeVapeBinding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_ChooseThemeVapeActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager activityComponentManager;
    /**
     * Used only while activityComponentManager is being created. The volatile read outside the
     * lock keeps later calls from locking at all.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ChooseThemeVapeActivity() {
        super(BindingInflater.INSTANCE);
        // The cast requires the concrete subclass to be ChooseThemeVapeActivity; any other
        // subclass fails here with a ClassCastException during construction.
        addOnContextAvailableListener(new ContextAvailableInjector((ChooseThemeVapeActivity) this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the second null test inside the lock stops two threads that both
        // saw null from creating two managers.
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The binding factory Hilt_ChooseThemeVapeActivity hands to BaseActivity: ActivityChooseThemeVapeBinding::inflate.
     */
    private static final class BindingInflater implements Function1 {
        static final BindingInflater INSTANCE = new BindingInflater();

        @Override
        public Object invoke(Object inflater) {
            return ActivityChooseThemeVapeBinding.inflate((LayoutInflater) inflater);
        }
    }

    private static final class ContextAvailableInjector implements OnContextAvailableListener {
        public final Hilt_ChooseThemeVapeActivity activity;

        public ContextAvailableInjector(ChooseThemeVapeActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onContextAvailable(Context context) {
            // The flag is set before inject runs, so a repeated callback on the same instance
            // skips injection.
            if (!activity.injected) {
                activity.injected = true;
                ((ChooseThemeVapeActivity_GeneratedInjector) activity.generatedComponent()).inject((ChooseThemeVapeActivity) activity);
            }
        }
    }
}
