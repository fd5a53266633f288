package com.draralio.simulator.realsmoking.virtual.prank.ui.play;

import androidx.viewbinding.ViewBinding;

import com.draralio.simulator.realsmoking.virtual.prank.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PlayGunActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_PlayGunActivity() {
        super(PlayGunActivity$1.INSTANCE);
        // The cast requires the runtime class to be PlayGunActivity; any other subclass throws
        // ClassCastException when constructed.
        addOnContextAvailableListener(new Hilt_PlayGunActivity$1((PlayGunActivity) this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field and the lock make sure only one manager is
        // created and every thread sees it fully built.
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
}
