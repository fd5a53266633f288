/*
 * The concrete binding for activity_permission. mapBindings fills an eight-slot array by view id
 * and tag, and the private constructor casts those slots into the parent's fields, clears the
 * marker tags, binds the layout included at slot 2 and stores itself on the root.
 * hasPendingBindings, executeBindings and invalidateAll share a dirty flag under this instance's
 * lock. With no variables, a rebind only sets that flag back to zero.
 */
package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draralio.simulator.realsmoking.virtual.prank.custom.PermissionView;
import com.draralio.simulator.realsmoking.virtual.prank.R;

public class ActivityPermissionBindingImpl extends ActivityPermissionBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 3 holds the view with id nextButtonText, which the constructor casts to
        // AppCompatTextView. Slots 4 to 7 hold the switches, the content frame and tvGo.
        sViewsWithIds.put(R.id.nextButtonText, 3);
        sViewsWithIds.put(R.id.switchRecord, 4);
        sViewsWithIds.put(R.id.switchCamera, 5);
        sViewsWithIds.put(R.id.contentFrame, 6);
        sViewsWithIds.put(R.id.tvGo, 7);
    }

    public ActivityPermissionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots, 0 to 7. Every slot in sViewsWithIds must stay below this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // frNativeAds comes from slot 6 and the two PermissionViews from slots 4 and 5. A view of
        // another type throws ClassCastException.
        super(bindingComponent, root, (FrameLayout) bindings[1], (FrameLayout) bindings[6],
                (PermissionView) bindings[4], (PermissionView) bindings[5], (TextView) bindings[7]);
        // The cast checks the type even though the local is not kept: a view of another class at
        // slot 3 aborts construction.
        AppCompatTextView titleText = (AppCompatTextView) bindings[3];
        // Removes the plain tags that marked slots 1 and 0. The R.id.dataBinding key used below is
        // kept apart.
        layoutNative.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Bind the included loading layout, if present
        View included = (View) bindings[2];
        if (included != null) {
            NativeTopFullAsdLoadingBinding.bind(included);
        }
        // Lets this binding be found from its root view
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Field initializers have run by this point, so this replaces the all-ones start value
            // with 1, meaning one rebind is pending.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flag only. There are no variables, so no view is updated.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // Sets the flag to 1 no matter what it held before, then schedules the rebind.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // This layout has no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false: this layout accepts no variable ids.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field exists to change.
        return false;
    }
}
