/*
 * Base class that SelectVapeActivity extends for Hilt injection and the ActivitySelectvapeBinding
 * view binding. The constructor supplies BaseActivity with the inflate factory and registers a
 * listener for context availability. That listener obtains the activity component through
 * componentManager, casts it to SelectVapeActivity_GeneratedInjector and injects the activity. The
 * manager is built lazily on first request and kept afterwards. The injected flag prevents a
 * second injection on the same instance.
 */
package com.draralio.simulator.realsmoking.virtual.prank.ui.play;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.draralio.simulator.realsmoking.virtual.prank.base.BaseActivity;
import com.draralio.simulator.realsmoking.virtual.prank.databinding.ActivitySelectvapeBinding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_SelectVapeActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager activityComponentManager;
    /**
     * Serves only to guard creation of activityComponentManager; reads after creation use the
     * volatile field with no lock.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_SelectVapeActivity() {
        super(BindingInflater.INSTANCE);
        // Requires the runtime class to be SelectVapeActivity; any other subclass triggers a
        // ClassCastException here during construction.
        addOnContextAvailableListener(new ContextAvailableInjector((SelectVapeActivity) this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                // Re-checked under the lock so two threads that both saw null create just one
                // manager.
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
     * The binding factory Hilt_SelectVapeActivity hands to BaseActivity: ActivitySelectvapeBinding::inflate.
     */
    private static final class BindingInflater implements Function1 {
        static final BindingInflater INSTANCE = new BindingInflater();

        @Override
        public Object invoke(Object inflater) {
            return ActivitySelectvapeBinding.inflate((LayoutInflater) inflater);
        }
    }

    private static final class ContextAvailableInjector implements OnContextAvailableListener {
        public final Hilt_SelectVapeActivity activity;

        public ContextAvailableInjector(SelectVapeActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onContextAvailable(Context context) {
            // The flag flips before inject, so a repeated callback on this instance does nothing.
            if (!activity.injected) {
                activity.injected = true;
                ((SelectVapeActivity_GeneratedInjector) activity.generatedComponent()).inject((SelectVapeActivity) activity);
            }
        }
    }
}
