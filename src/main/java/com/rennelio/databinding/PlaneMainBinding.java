/*
 * Gives typed access to the views of the activity_plane_main layout: a view pager above a row of
 * two items, each with an icon and label, plus an extra text view. Unlike the other screens, its
 * root is a RelativeLayout. The inflate and bind entry points converge on the constructor, which
 * maps views into slots, casts them to fields and flags a rebind. No data flows into the views
 * from this class; callers set them directly through the public fields.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.NoScrollViewPager;

public class PlaneMainBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Nine ids take slots 1 to 9 in the order listed, ending with tv_msg_shouyi in slot 9. The
        // constructor casts slot by slot using these numbers.
        sViewsWithIds.put(R.id.viewpager, 1);
        sViewsWithIds.put(R.id.lin, 2);
        sViewsWithIds.put(R.id.re_main, 3);
        sViewsWithIds.put(R.id.iv_main, 4);
        sViewsWithIds.put(R.id.tv_main, 5);
        sViewsWithIds.put(R.id.re_my, 6);
        sViewsWithIds.put(R.id.iv_my, 7);
        sViewsWithIds.put(R.id.tv_my, 8);
        sViewsWithIds.put(R.id.tv_msg_shouyi, 9);
    }

    /**
     * Every bit is set before invalidateAll runs. After that, only bit 0x1 or zero is ever stored.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    public final ImageView ivMain;
    @NonNull
    public final ImageView ivMy;
    @NonNull
    public final LinearLayout lin;
    @NonNull
    private final RelativeLayout mRoot;
    @NonNull
    public final RelativeLayout reMain;
    @NonNull
    public final RelativeLayout reMy;
    @NonNull
    public final TextView tvMain;
    @NonNull
    public final TextView tvMsgShouyi;
    @NonNull
    public final TextView tvMy;
    @NonNull
    public final NoScrollViewPager viewPager;

    public PlaneMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots hold the root plus the nine mapped views. The count must stay one above the
        // highest index in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivMain = (ImageView) bindings[4];
        this.ivMy = (ImageView) bindings[7];
        this.lin = (LinearLayout) bindings[2];
        // The root is cast to RelativeLayout here, so changing the layout's root element type
        // makes construction throw ClassCastException.
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.reMain = (RelativeLayout) bindings[3];
        this.reMy = (RelativeLayout) bindings[6];
        this.tvMain = (TextView) bindings[5];
        this.tvMsgShouyi = (TextView) bindings[9];
        this.tvMy = (TextView) bindings[8];
        // The id viewpager fills slot 1, and the field is named viewPager.
        this.viewPager = (NoScrollViewPager) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The request runs outside the lock, after the flag write is complete.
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
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static PlaneMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlaneMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PlaneMainBinding)DataBindingUtil.inflate(inflater, R.layout.activity_plane_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PlaneMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlaneMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The detached root goes through bind, which applies the same tag check used for views
        // inflated elsewhere.
        return bind(inflater.inflate(R.layout.activity_plane_main, null, false), bindingComponent);
    }
    @NonNull
    public static PlaneMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlaneMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected tag names activity_plane_main, so a root from any other layout, or one
        // without a tag, throws a RuntimeException.
        if (!"layout/activity_plane_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PlaneMainBinding(bindingComponent, view);
    }
}
