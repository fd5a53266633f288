package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draralio.simulator.realsmoking.virtual.prank.R;

public class LayoutBottomNavigationViewBindingImpl extends LayoutBottomNavigationViewBinding {

    /**
     * Maps the two text ids to slots 1 and 2; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textvapingCalculator, 1);
        sViewsWithIds.put(R.id.textdices, 2);
    }

    public long dirtyFlags = -1L;

    public LayoutBottomNavigationViewBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 3 is the root slot plus the two ids in sViewsWithIds. Adding an id to the map means
        // raising this count.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private LayoutBottomNavigationViewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super( bindingComponent, view, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Same lock as executeBindings() and hasPendingBindings(), so the 64-bit flags are never seen
        // half written.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The flag is already 1 by the time requestRebind() runs.
        requestRebind();
    }

    /**
     * Resets the flags to 0, after which hasPendingBindings() returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    /**
     * True while any flag bit is set, which is the case right after construction (value 1).
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0x0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
