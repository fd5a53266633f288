package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentOneBindingImpl extends FragmentOneBinding {

    /**
     * One id mapped to slot 1; slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;
    static {
        viewIdMap.put(2131362277, 1);
    }

    public FragmentOneBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 2 is the root slot plus the one id in viewIdMap.
        this(bindingComponent, view, ViewDataBinding.i(view, 2, viewIdMap));
    }

    // Takes the views mapped once by the public constructor.
    private FragmentOneBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[1]);
        ((LinearLayoutCompat) bindings[0]).setTag((Object) null);
        view.setTag(2131362088, (Object) this);
        // Same lock as c() and d(), so the 64-bit value is never read half written.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        k();
    }

    @Override
    public final void c() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    /**
     * True until c() clears the flags; it is 1 right after construction.
     */
    @Override
    public final boolean d() {
        synchronized (this) {
            return this.dirtyFlags != 0x0L;
        }
    }
}
