/*
 * Exposes typed references to the four id-bearing views of activity_first, plus its RelativeLayout
 * root. bind() checks the root's layout tag before the constructor maps the views into a 5-slot
 * array. The dirty flag holds 1 from construction until executeBindings() clears it, and nothing
 * sets it again short of another invalidateAll().
 */
package com.rennelio.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;

public class FirstBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sBindingInfo = null;
    /**
     * Slot table for mapBindings(), with slot 0 reserved for the root. The inner R.id.rel view
     * takes slot 1 and is a different view from the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel, 1);
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.iv_over, 4);
    }

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView ivOver;

    private long mDirtyFlags;

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout rel;

    @NonNull
    public final TextView time;

    /**
     * The 0 given to super means no observed fields, matching onFieldChange() returning false.
     */
    public FirstBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 5 slots: the root plus ids 1 to 4 from the static table.
        Object[] objs = mapBindings(bindingComponent, root, 5, sBindingInfo, sViewsWithIds);
        this.iv = (ImageView) objs[2];
        this.ivOver = (ImageView) objs[4];
        this.rootLayout = (RelativeLayout) objs[0];
        // Clears the layout tag, so bind() on this root a second time throws.
        this.rootLayout.setTag(null);
        this.rel = (RelativeLayout) objs[1];
        this.time = (TextView) objs[3];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FirstBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FirstBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null tag compares as false and ends in the exception, whose message shows "null".
        if ("layout/activity_first_0".equals(view.getTag())) {
            return new FirstBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
    }

    @NonNull
    public static FirstBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FirstBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated detached with no parent, so the root's layout_ attributes stay unresolved.
        return bind(layoutInflater.inflate(R.layout.activity_first, null, false), bindingComponent);
    }

    @NonNull
    public static FirstBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FirstBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FirstBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_first, viewGroup, attachToParent, bindingComponent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            boolean ret = this.mDirtyFlags != 0L;
            return ret;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this){
            this.mDirtyFlags = 1L;
        }
        // Schedules the binding pass once the lock is released.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int id) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this){
            // The read and clear share one lock, so no concurrent invalidateAll() is lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean setVariable(int i, @Nullable Object object) {
        // Always reports success while ignoring the id and value.
        return true;
    }
}
