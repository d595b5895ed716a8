/*
 * Gives typed access to the four views of the activity_dora_optimization layout: a TitleBar, a
 * TabLayout and a ViewPager under a LinearLayout root. A static SparseIntArray assigns slots 1 to
 * 3, and the constructor casts the slots that mapBindings fills. The static inflate and bind
 * methods are how callers obtain an instance. With no variables or observed fields, dirtyFlags
 * only tracks whether the pass requested by invalidateAll has run.
 */
package com.rennelio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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

public class DoraOptimizationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TabLayout tablayout;
    @NonNull
    public final TitleBar titleBar;
    /**
     * Public here, so callers can reach the root LinearLayout directly. Its layout tag is cleared
     * in the constructor.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ViewPager viewpager;
    /**
     * All bits are set until the constructor's invalidateAll leaves only the value 1.
     */
    private long dirtyFlags = -1L;

    public DoraOptimizationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Four slots: 0 for the root and 1 to 3 from sViewsWithIds. For example, R.id.tablayout
        // maps to 2 and is cast to TabLayout.
        Object[] bindings = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.tablayout = (TabLayout) bindings[2];
        this.titleBar = (TitleBar) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the layout tag from the root after mapping; setRootTag below then records this
        // binding on that view.
        this.rootLayout.setTag(null);
        this.viewpager = (ViewPager) bindings[3];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        // Requests the pass that will run executeBindings and clear the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings resets the flag to 0.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id by returning true; nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            // Only clears the flags, since there are no view properties to set.
            this.dirtyFlags = 0L;
        }

    }

    @NonNull
    public static DoraOptimizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DoraOptimizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Honours root and attachToRoot. The cast expects DataBindingUtil to return this class for
        // activity_dora_optimization.
        return (DoraOptimizationBinding) DataBindingUtil.inflate(inflater, R.layout.activity_dora_optimization, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DoraOptimizationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DoraOptimizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the view through bind, so a wrong root tag throws
        // here.
        return bind(inflater.inflate(R.layout.activity_dora_optimization, null, false), bindingComponent);
    }

    @NonNull
    public static DoraOptimizationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DoraOptimizationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root tag other than this exact string, including null, makes bind throw with the tag
        // in the message.
        if (!"layout/activity_dora_optimization_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new DoraOptimizationBinding(bindingComponent, view);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // These numbers are the indices the constructor reads. Changing one without its matching
        // cast puts the wrong view in a field or fails the cast.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tablayout, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }
}
