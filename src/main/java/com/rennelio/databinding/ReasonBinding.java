/*
 * Exposes views from the activity_yx_reason layout as typed fields: the title bar and two rows,
 * each made of a RelativeLayout, a TextView and a CheckBox. The constructor sizes the slot array
 * at 8, one more than the highest slot in the id table, and casts each slot into its field; slot 0
 * is the LinearLayout root. Instances come only from bind, called directly or through the inflate
 * overloads. The dirty flag is read and reset under a lock on the instance.
 */
package com.rennelio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class ReasonBinding extends ViewDataBinding {

    /**
     * Null: the layout includes no other layout.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id gets a slot from 1 to 7. The two rows follow the same pattern of container,
        // TextView, CheckBox, at slots 2, 3, 4 and 5, 6, 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.rel1, 2);
        sViewsWithIds.put(R.id.tv1, 3);
        sViewsWithIds.put(R.id.cb1, 4);
        sViewsWithIds.put(R.id.rel2, 5);
        sViewsWithIds.put(R.id.tv2, 6);
        sViewsWithIds.put(R.id.cb2, 7);
    }

    // views
    @NonNull
    public final CheckBox cb1;
    @NonNull
    public final CheckBox cb2;

    @NonNull
    public final TitleBar titleBar;

    /**
     * All bits are set at the start. The constructor's invalidateAll replaces this with 0x1, and
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final RelativeLayout rel1;

    public ReasonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // Example: R.id.cb2 is mapped to 7, so bindings[7] becomes cb2. If that id belonged to a
        // view that is not a CheckBox, the cast would throw ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.cb1 = (CheckBox) bindings[4];
        this.cb2 = (CheckBox) bindings[7];
        this.root = (LinearLayout) bindings[0];
        // Clears the root's marker tag after mapping, so a second bind on this root fails its
        // check.
        this.root.setTag(null);
        this.rel1 = (RelativeLayout) bindings[2];
        this.rel2 = (RelativeLayout) bindings[5];
        this.titleBar = (TitleBar) bindings[1];
        this.tv1 = (TextView) bindings[3];
        this.tv2 = (TextView) bindings[6];

        // Stores this binding on the root view so the library can look it up later.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull

    public final RelativeLayout rel2;

    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass that reaches executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId without keeping the value.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags together under the lock; nothing in the layout is updated
        // from them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static ReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates under the given parent and casts the binding built for activity_yx_reason.
        return (ReasonBinding) DataBindingUtil.inflate(inflater, R.layout.activity_yx_reason, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then runs bind, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.activity_yx_reason, null, false), bindingComponent);
    }

    @NonNull
    public static ReasonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReasonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view carries the activity_yx_reason marker tag.
        if (!"layout/activity_yx_reason_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReasonBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
