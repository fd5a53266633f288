/*
 * The concrete binding for activity_setting. mapBindings walks the inflated tree into fourteen
 * slots, and the private constructor casts seven of them into the parent's fields and five image
 * views into locals. It then clears marker tags, binds the layout included at slot 2 and records
 * itself on the root. invalidateAll, executeBindings and hasPendingBindings share a dirty flag
 * under this object's monitor. With no variables, a rebind changes no view and only resets the
 * flag.
 */
package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draralio.simulator.realsmoking.virtual.prank.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 13 in layout order: rows and their images alternate, such as svPolicy at 7
        // followed by imvPolicy at 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imvBack, 3);
        sViewsWithIds.put(R.id.svLanguage, 4);
        sViewsWithIds.put(R.id.imvLanguage, 5);
        sViewsWithIds.put(R.id.imvArrow, 6);
        sViewsWithIds.put(R.id.svPolicy, 7);
        sViewsWithIds.put(R.id.imvPolicy, 8);
        sViewsWithIds.put(R.id.svShare, 9);
        sViewsWithIds.put(R.id.imvShare, 10);
        sViewsWithIds.put(R.id.svRate, 11);
        sViewsWithIds.put(R.id.imvRate, 12);
        sViewsWithIds.put(R.id.contentFrame, 13);
    }

    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots, 0 to 13. contentFrame at 13 is the highest, so a lower count would leave
        // no room for it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots skip around: imvBack is slot 3 and contentFrame 13. The rows come from slots 4,
        // 7, 11 and 9, in parameter order. A wrong view type throws ClassCastException.
        super(bindingComponent, root, (FrameLayout) bindings[1], (AppCompatImageView) bindings[3],
                (FrameLayout) bindings[13], (RelativeLayout) bindings[4], (RelativeLayout) bindings[7],
                (RelativeLayout) bindings[11], (RelativeLayout) bindings[9]);
        // The five image casts are kept in no field, but each still throws ClassCastException if
        // its slot holds a view that is not an AppCompatImageView.
        AppCompatImageView arrowImage = (AppCompatImageView) bindings[6];
        AppCompatImageView privacyImage = (AppCompatImageView) bindings[8];
        AppCompatImageView rateImage = (AppCompatImageView) bindings[12];
        AppCompatImageView languageImage = (AppCompatImageView) bindings[5];
        AppCompatImageView shareImage = (AppCompatImageView) bindings[10];
        // Clears the plain tags of the slot-1 view and the root. The keyed dataBinding tag set
        // below is unaffected.
        layoutNative.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Bind the included loading layout, if present
        View included = (View) bindings[2];
        if (included != null) {
            NativeBotHorizontalMediaLeftLoadingBinding.bind(included);
        }
        // Lets this binding be found from its root view
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // This replaces the all-ones initial value, which was set after super returned, with
            // 1, marking one pending rebind.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is written because the layout has no variables, so the flag simply goes back
            // to zero.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means a rebind was requested and has not yet run.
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
            // Sets 1 regardless of the current value, then asks for a rebind.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // This layout has no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False for every id, because the layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change triggers a rebind.
        return false;
    }
}
