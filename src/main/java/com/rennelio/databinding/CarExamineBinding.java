/*
 * Binds the views of the actitity_car_examine layout to typed final fields and tracks whether a
 * rebind is pending. The static bind and inflate methods obtain a root view and check its layout
 * tag. The constructor then maps ten views by id and stores them. One dirty flag, guarded by the
 * instance lock, is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class CarExamineBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Gives each view id its slot in the array that mapBindings returns. Slot 0 is the root, so
     * these ten ids fill slots 1 to 10 and the constructor asks for 11.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.scroll, 2);
        sViewsWithIds.put(R.id.tv0, 3);
        sViewsWithIds.put(R.id.iv1, 4);
        sViewsWithIds.put(R.id.tv1, 5);
        sViewsWithIds.put(R.id.tv11, 6);
        sViewsWithIds.put(R.id.iv2, 7);
        sViewsWithIds.put(R.id.tv2, 8);
        sViewsWithIds.put(R.id.tv22, 9);
        sViewsWithIds.put(R.id.btn, 10);
    }
    // views
    @NonNull
    public final Button btn;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView iv2;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final ScrollView scroll;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tv0;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv11;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv22;

    /**
     * Starts at -1, with every bit set, so a pending rebind is reported even before invalidateAll
     * narrows the value to 1.
     */
    private long mDirtyFlags = -1;

    public CarExamineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, includedLayouts, sViewsWithIds);
        // Each cast reads the slot set in sViewsWithIds, for example btn from slot 10 and titleBar
        // from slot 1.
        this.btn = (Button) bindings[10];
        this.iv1 = (ImageView) bindings[4];
        this.iv2 = (ImageView) bindings[7];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked; setRootTag then ties this binding to the root
        // view.
        this.rootLayout.setTag(null);
        this.scroll = (ScrollView) bindings[2];
        this.titleBar = (TitleBar) bindings[1];
        this.tv0 = (TextView) bindings[3];
        this.tv1 = (TextView) bindings[5];
        this.tv11 = (TextView) bindings[6];
        this.tv2 = (TextView) bindings[8];
        this.tv22 = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to the base constructor means no observable fields are tracked, so this
        // reports that no change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resets the flags to 0 under the lock, so hasPendingBindings turns false. Nothing is
        // bound, so no view changes.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CarExamineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CarExamineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CarExamineBinding)DataBindingUtil.inflate(inflater, R.layout.actitity_car_examine, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CarExamineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CarExamineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the root's XML layout params are dropped. The detached view still
        // goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.actitity_car_examine, null, false), bindingComponent);
    }
    @NonNull
    public static CarExamineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CarExamineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted. Any other tag, null included,
        // throws before any view is mapped.
        if (!"layout/actitity_car_examine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CarExamineBinding(bindingComponent, view);
    }
}
