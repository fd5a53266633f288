/*
 * A view binding with no views, whose getRoot returns null on every call.
 */
package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivityExampleBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }
}
