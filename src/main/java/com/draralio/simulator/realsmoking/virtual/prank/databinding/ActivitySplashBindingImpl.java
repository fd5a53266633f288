/*
 * The concrete binding for activity_splash. mapBindings fills a seven-slot array, and the private
 * constructor puts slots 1 and 2 into the parent's fields, casts four more views for their type
 * checks, clears marker tags and registers itself on the root. A dirty flag read and written under
 * this instance's lock tracks pending rebinds. With no variables, executeBindings only clears it.
 */
package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draralio.simulator.realsmoking.virtual.prank.custom.SeekbarSplashView;
import com.draralio.simulator.realsmoking.virtual.prank.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Starts at slot 2. Slots 0 and 1 are not listed, so mapBindings finds them by tag.
        sViewsWithIds.put(R.id.separatorView, 2);
        sViewsWithIds.put(R.id.imvLogo, 3);
        sViewsWithIds.put(R.id.tvAdId, 4);
        sViewsWithIds.put(R.id.tvSubtitle, 5);
        sViewsWithIds.put(R.id.seekbarSplash, 6);
    }

    public ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots, 0 to 6. seekbarSplash at 6 is the highest index mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // banner is slot 1 and separatorView slot 2. Unlike the other screens, slot 2 holds no
        // included layout.
        super(bindingComponent, root, (RelativeLayout) bindings[1], (View) bindings[2]);
        // These four locals are kept nowhere, but each cast throws ClassCastException if its slot
        // holds a view of another type.
        AppCompatImageView logoImage = (AppCompatImageView) bindings[3];
        SeekbarSplashView seekbarSplashView = (SeekbarSplashView) bindings[6];
        AppCompatTextView titleText = (AppCompatTextView) bindings[4];
        AppCompatTextView subtitleText = (AppCompatTextView) bindings[5];
        // Clears the plain tags of banner and the root. The keyed dataBinding tag set below is
        // separate.
        banner.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets this binding be found from its root view
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Replaces the all-ones start value, assigned after super returned, with 1 for one
            // pending rebind.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag. There are no variables to push into views.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true until executeBindings has run since construction or the last
            // invalidateAll.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flag with 1 and requests a rebind.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // This layout has no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, so nothing is ever stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this layout declares no observable fields.
        return false;
    }
}
