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

public class ActivityPermissionBindingImpl extends ActivityPermissionBinding {

    /**
     * Maps view ids to slots in bindings. The highest slot, 7, needs the count of 8 passed below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362883, 3);
        sViewsWithIds.put(2131362665, 4);
        sViewsWithIds.put(2131362666, 5);
        sViewsWithIds.put(2131362311, 6);
        sViewsWithIds.put(2131362890, 7);
    }

    public ActivityPermissionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // frNativeAds comes from slot 6 and the two PermissionViews from slots 4 and 5. A view of
        // another type throws ClassCastException.
        super(bindingComponent, root, (FrameLayout) bindings[1], (FrameLayout) bindings[6],
                (PermissionView) bindings[4], (PermissionView) bindings[5], (TextView) bindings[7]);
        AppCompatTextView titleText = (AppCompatTextView) bindings[3];
        layoutNative.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Bind the included loading layout, if present
        View included = (View) bindings[2];
        if (included != null) {
            NativeTopFullAsdLoadingBinding.bind(included);
        }
        // Lets this binding be found from its root view
        root.setTag(2131362088, this);
        // Initializers ran when super returned, so this replaces the all-ones value with 1.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // This layout has no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
