/*
 * Builds the concrete binding for the permission row. mapBindings walks the inflated tree and
 * fills a three-slot array: the root goes in slot 0 and the ids in sViewsWithIds go in slots 1 and
 * 2. The private constructor casts those slots into the base-class fields. A long dirty flag, read
 * and written under the instance lock in every shown method, records whether a rebind is pending.
 * The constructor and invalidateAll set the flag, and executeBindings clears it, because the
 * layout has no variables to apply.
 */
package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draralio.simulator.realsmoking.virtual.prank.custom.CustomSwitch;
import com.draralio.simulator.realsmoking.virtual.prank.R;

public class LayoutPermissionViewBindingImpl extends LayoutPermissionViewBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to array slots: R.id.tvTitle lands in slot 1 and is passed on as
        // permissionText, and R.id.permissionSwitch lands in slot 2.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.permissionSwitch, 2);
    }

    public LayoutPermissionViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the array size: slot 0 for the root plus the two mapped ids. It must stay at least
        // one more than the highest slot number in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LayoutPermissionViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayoutCompat) bindings[0]
            , (CustomSwitch) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        // Clears the plain tag on the root layout; the binding itself is stored under the separate
        // R.id.dataBinding key just below.
        this.rootLayout.setTag(null);

        // tag the root view with this binding
        root.setTag(R.id.dataBinding, this);
        // Setting the flag to 1 makes hasPendingBindings true until the rebind scheduled next runs
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind, which ends in executeBindings resetting the flag to 0.
        requestRebind();
    }

    // Reports whether any bindings are still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Clears the pending bindings; this layout has no variables to bind.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Any nonzero value means a rebind is pending; only the value 1 is written by the shown code.
     */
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
        // Returning false reports the variable id as not handled, since this layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }
}
