package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draralio.simulator.realsmoking.virtual.prank.R;

public class DialogsettingsBindingImpl extends DialogsettingsBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed because it is cast
     * to the root below.
     */
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backImage, 1);
        sViewsWithIds.put(R.id.easy, 2);
        sViewsWithIds.put(R.id.switchThree, 3);
        sViewsWithIds.put(R.id.switchTwo, 4);
        sViewsWithIds.put(R.id.switchOne, 5);
        sViewsWithIds.put(R.id.switchFour, 6);
    }
    /**
     * Starts at -1 (all 64 bits set) until the constructor narrows it to 1.
     */
    public long mDirtyFlags = -1L;
    
    public DialogsettingsBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 7 is slot 0 for the root plus slots 1 to 6 from sViewsWithIds. Adding an id to the map
        // means raising this count.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private DialogsettingsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (Switch) bindings[5], (Switch) bindings[4],
                (Switch) bindings[3], (Switch) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Written under the same lock that executeBindings() and hasPendingBindings() take, so a
        // 64-bit write is never seen half
        // done.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The flag is already 1 when requestRebind() runs.
        requestRebind();
    }
    
    /**
     * Clears every flag bit, leaving hasPendingBindings() false until the flags are set again.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0x0L;
        }
    }
    
    /**
     * True while any bit is set, for example right after construction when the value is 1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0L;
        }
    }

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
