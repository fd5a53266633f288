/*
 * Builds the concrete settings-row binding from a three-slot array filled by mapBindings. The root
 * container is in slot 0, the icon in slot 1 and the title in slot 2, per sViewsWithIds. A single
 * dirty flag, set by the constructor and invalidateAll and cleared by executeBindings under the
 * instance lock, tells the framework whether a rebind is pending. No variables or observed fields
 * exist, so a rebind only clears that flag.
 */
package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draralio.simulator.realsmoking.virtual.prank.R;

public class LayoutSettingViewBindingImpl extends LayoutSettingViewBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.iconImage maps to slot 1, and R.id.tvTitle maps to slot 2, which becomes
        // settingTitle.
        sViewsWithIds.put(R.id.iconImage, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
    }

    public LayoutSettingViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array size 3 covers slot 0 for the root and the two mapped slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LayoutSettingViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            , (LinearLayoutCompat) bindings[0]
            , (AppCompatTextView) bindings[2]
            );
        // settingContainer is slot 0, the root, so this clears the root's plain tag before the
        // binding is stored under R.id.dataBinding.
        this.settingContainer.setTag(null);

        // tag the root view with this binding
        root.setTag(R.id.dataBinding, this);
        // The flag is 1 from here until the scheduled rebind runs executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
     * Nonzero means a rebind is pending; the shown code writes only 1 or 0.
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
        // false signals the variable id is unknown; the layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
