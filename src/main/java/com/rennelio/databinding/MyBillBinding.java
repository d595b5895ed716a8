/*
 * Gives typed access to the activity_my_bill layout: a LinearLayout root holding a TitleBar, a
 * TabLayout and a ViewPager. The inflate and bind factories build it, and bind first checks the
 * root's marker tag. The constructor maps a 4-slot array into fields. mDirtyFlags, under this
 * object's lock, is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings; no views are written when it clears.
 */
package com.rennelio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class MyBillBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The three ids take slots 1 to 3, and slot 0 is the root, which gives the array size 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final ViewPager viewPager;
    
    private long mDirtyFlags = -1;
    
    public MyBillBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Worked example: R.id.viewPager maps to 3, so bindings[3] is cast to ViewPager below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Root is a LinearLayout here. Its marker tag is cleared after mapping.
        this.rootLayout.setTag(null);
        this.tabLayout = (TabLayout) bindings[2];
        this.titleBar = (TitleBar) bindings[1];
        this.viewPager = (ViewPager) bindings[3];
        setRootTag(root);
        // The first invalidation schedules an initial executeBindings pass.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Requested after the lock is released.
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist. True is returned for any id, and the value is discarded.
        return true;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so any localFieldId returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }
    
    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock makes hasPendingBindings false until the next
        // invalidateAll.
        synchronized (this) {
            long oldDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;

        }
    }
    
    @NonNull
    public static MyBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static MyBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflated through DataBindingUtil and cast to this class.
        return (MyBillBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_my_bill, root, attachToRoot, component);
    }
    
    @NonNull
    public static MyBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static MyBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Detached inflation routed through bind so that the marker tag is verified.
        return bind(inflater.inflate(R.layout.activity_my_bill, null, false), component);
    }
    
    @NonNull
    public static MyBillBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static MyBillBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The exact marker string is required. A mismatch or null throws RuntimeException showing
        // the tag found.
        if (!"layout/activity_my_bill_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyBillBinding(component, view);
    }
}
