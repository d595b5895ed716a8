/*
 * Gives typed access to the many text and divider views of the activity_platform_data layout, plus
 * its title bar and a SwipeRefreshView container. Callers create it through inflate or bind, and
 * both reach the constructor. The constructor maps 33 id-bearing views into slots by the table in
 * sViewsWithIds, casts each to its field and marks the binding dirty. There are no variables or
 * observable fields, so executeBindings only clears that flag, and callers fill the views
 * themselves through the public fields.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.SwipeRefreshView;
import com.rennelio.view.custom.TitleBar;

public class PlatformDataBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps 33 ids to slots 1 to 33 in layout order, which is not the order suggested by the
        // field names. For example, view21 is slot 19, view2 is slot 22, tv3 is slot 25 and view3
        // is slot 30.
        sViewsWithIds.put(R.id.title_bar, 1);
        // The id swipe fills slot 2, which becomes the swipeRefreshView field.
        sViewsWithIds.put(R.id.swipe, 2);
        sViewsWithIds.put(R.id.leixing, 3);
        sViewsWithIds.put(R.id.tv1, 4);
        sViewsWithIds.put(R.id.tvv1, 5);
        sViewsWithIds.put(R.id.leixing1, 6);
        sViewsWithIds.put(R.id.tv11, 7);
        sViewsWithIds.put(R.id.view11, 8);
        sViewsWithIds.put(R.id.leixing2, 9);
        sViewsWithIds.put(R.id.tv12, 10);
        sViewsWithIds.put(R.id.view12, 11);
        sViewsWithIds.put(R.id.leixing3, 12);
        sViewsWithIds.put(R.id.tv13, 13);
        sViewsWithIds.put(R.id.leixing4, 14);
        sViewsWithIds.put(R.id.tv2, 15);
        sViewsWithIds.put(R.id.tvv2, 16);
        sViewsWithIds.put(R.id.leixing21, 17);
        sViewsWithIds.put(R.id.tv21, 18);
        sViewsWithIds.put(R.id.view21, 19);
        sViewsWithIds.put(R.id.leixing22, 20);
        sViewsWithIds.put(R.id.tv22, 21);
        sViewsWithIds.put(R.id.view2, 22);
        sViewsWithIds.put(R.id.leixing23, 23);
        sViewsWithIds.put(R.id.tv23, 24);
        sViewsWithIds.put(R.id.tv3, 25);
        sViewsWithIds.put(R.id.tvv3, 26);
        sViewsWithIds.put(R.id.tv31, 27);
        sViewsWithIds.put(R.id.view31, 28);
        sViewsWithIds.put(R.id.tv32, 29);
        sViewsWithIds.put(R.id.view3, 30);
        sViewsWithIds.put(R.id.tv33, 31);
        sViewsWithIds.put(R.id.tv41, 32);
        sViewsWithIds.put(R.id.tvv41, 33);
    }

    /**
     * Guarded by synchronized(this). Zero means no rebind is pending.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    public final TextView leixing;
    @NonNull
    public final TextView leixing1;
    @NonNull
    public final TextView leixing2;
    @NonNull
    public final TextView leixing21;
    @NonNull
    public final TextView leixing22;
    @NonNull
    public final TextView leixing23;
    @NonNull
    public final TextView leixing3;
    @NonNull
    public final TextView leixing4;
    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    public final SwipeRefreshView swipeRefreshView;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv11;
    @NonNull
    public final TextView tv12;
    @NonNull
    public final TextView tv13;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv21;
    @NonNull
    public final TextView tv22;
    @NonNull
    public final TextView tv23;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv31;
    @NonNull
    public final TextView tv32;
    @NonNull
    public final TextView tv33;
    @NonNull
    public final TextView tv41;
    @NonNull
    public final TextView tvv1;
    @NonNull
    public final TextView tvv2;
    @NonNull
    public final TextView tvv3;
    @NonNull
    public final TextView tvv41;
    /**
     * These six fields are typed as plain View, so the cast accepts any view type the layout uses
     * for those ids.
     */
    @NonNull
    public final View view11;
    @NonNull
    public final View view12;
    @NonNull
    public final View view2;
    @NonNull
    public final View view21;
    @NonNull
    public final View view3;
    @NonNull
    public final View view31;

    public PlatformDataBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array size 34 is the root plus 33 mapped ids. Any id added to sViewsWithIds needs a
        // slot below this count.
        final Object[] bindings = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        this.leixing = (TextView) bindings[3];
        this.leixing1 = (TextView) bindings[6];
        this.leixing2 = (TextView) bindings[9];
        this.leixing21 = (TextView) bindings[17];
        this.leixing22 = (TextView) bindings[20];
        this.leixing23 = (TextView) bindings[23];
        this.leixing3 = (TextView) bindings[12];
        this.leixing4 = (TextView) bindings[14];
        this.mRoot = (LinearLayout) bindings[0];
        // Removes the layout marker tag from the root once mapping has read it.
        this.mRoot.setTag(null);
        this.swipeRefreshView = (SwipeRefreshView) bindings[2];
        this.titleBar = (TitleBar) bindings[1];
        this.tv1 = (TextView) bindings[4];
        this.tv11 = (TextView) bindings[7];
        this.tv12 = (TextView) bindings[10];
        this.tv13 = (TextView) bindings[13];
        this.tv2 = (TextView) bindings[15];
        this.tv21 = (TextView) bindings[18];
        this.tv22 = (TextView) bindings[21];
        this.tv23 = (TextView) bindings[24];
        this.tv3 = (TextView) bindings[25];
        this.tv31 = (TextView) bindings[27];
        this.tv32 = (TextView) bindings[29];
        this.tv33 = (TextView) bindings[31];
        this.tv41 = (TextView) bindings[32];
        this.tvv1 = (TextView) bindings[5];
        this.tvv2 = (TextView) bindings[16];
        this.tvv3 = (TextView) bindings[26];
        this.tvv41 = (TextView) bindings[33];
        this.view11 = (View) bindings[8];
        this.view12 = (View) bindings[11];
        // Slot numbers come from sViewsWithIds, not from the digits in a field name: view2 reads
        // slot 22 while view21 reads slot 19.
        this.view2 = (View) bindings[22];
        this.view21 = (View) bindings[19];
        this.view3 = (View) bindings[30];
        this.view31 = (View) bindings[28];
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind as the constructor's last step, after every
        // field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Holding the lock keeps this write ordered with the read-and-clear in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist. The value is dropped and true is returned for every id.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were registered in the constructor, so this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags makes hasPendingBindings return false until invalidateAll runs
            // again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static PlatformDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlatformDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates activity_platform_data with the given parent and component, and casts the
        // binding DataBindingUtil returns.
        return (PlatformDataBinding)DataBindingUtil.inflate(inflater, R.layout.activity_platform_data, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PlatformDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlatformDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root carries no layout parameters from a container and
        // still needs the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_platform_data, null, false), bindingComponent);
    }
    @NonNull
    public static PlatformDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlatformDataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_platform_data passes. Any other tag, including null,
        // throws a RuntimeException quoting the tag found.
        if (!"layout/activity_platform_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PlatformDataBinding(bindingComponent, view);
    }
}
