/*
 * The concrete binding for activity_language. mapBindings walks the inflated tree into a nine-slot
 * array, and the private constructor casts slots into the parent's fields, clears marker tags,
 * binds the included layout and registers itself on the root. invalidateAll, executeBindings and
 * hasPendingBindings share a dirty flag that records whether a rebind is queued, and each guards
 * it with this instance's monitor. The layout has no variables, so executeBindings only clears the
 * flag.
 */
package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draralio.simulator.realsmoking.virtual.prank.R;

public class ActivityLanguageBindingImpl extends ActivityLanguageBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots 3 to 8. Slots 0 to 2 have no entry here, so mapBindings
        // fills them from tagged views instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 3);
        sViewsWithIds.put(R.id.imvBack, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.imvSelected, 6);
        sViewsWithIds.put(R.id.languageList, 7);
        sViewsWithIds.put(R.id.contentFrame, 8);
    }

    public ActivityLanguageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 9 covers slots 0 to 8, and the highest slot in sViewsWithIds must stay
        // below it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: layoutNative is slot 1, imvBack 4, imvSelected
        // 6, languageList 7 and contentFrame 8. A view of another type at a slot throws
        // ClassCastException.
        super(bindingComponent, root, (FrameLayout) bindings[1], (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[6], (FrameLayout) bindings[8], (RecyclerView) bindings[7]);
        // These casts run even though the locals are kept nowhere, so a header or title view of
        // another type makes construction fail.
        RelativeLayout headerLayout = (RelativeLayout) bindings[3];
        AppCompatTextView titleText = (AppCompatTextView) bindings[5];
        // Clears the plain tag of the slot-1 view and the root. The keyed R.id.dataBinding tag set
        // below is stored separately and is not affected.
        layoutNative.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Bind the included loading layout, if present
        View included = (View) bindings[2];
        if (included != null) {
            NativeButtonBotLoadingBinding.bind(included);
        }
        // Lets this binding be found from its root view
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The all-ones field initializer has already run, because initializers run right after
            // super returns. Setting the flag to 1 marks exactly one pending rebind.
            mDirtyFlags = 1L;
        }
        // Asks the library to schedule a pass that calls executeBindings.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no variables to push into views, so a rebind only resets the flag, and
            // hasPendingBindings then reports false.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until the next executeBindings.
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
        // Returns false for every id, which tells the caller the variable is not recognised. No
        // value is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change ever asks for a rebind.
        return false;
    }
}
