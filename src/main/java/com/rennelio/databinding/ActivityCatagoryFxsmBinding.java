/*
 * Wraps the activity_catagory_fxsm views in typed fields, including an included network-failure
 * layout held as a nested NetworkFailBinding. The static block registers that include at slot 1
 * and the plain view ids at slots 2 to 11. The constructor maps all 12 slots and adopts the child
 * with setContainedBinding. Invalidation, the pending check and each rebind pass are forwarded to
 * the child, so it refreshes in step with this binding. A change the child reports as field 0
 * marks bit 0 and asks for a rebind.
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;

public class ActivityCatagoryFxsmBinding extends ViewDataBinding {
    @Nullable
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView imgMassg;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ListView listviewLeft;
    @NonNull
    public final GridView listviewRight;
    @NonNull
    public final LinearLayout lyMessage;
    /**
     * Child binding of the included layout, read from slot 1 and tied to this binding through
     * setContainedBinding in the constructor.
     */
    @Nullable
    public final NetworkFailBinding networkFail;
    @NonNull
    public final LinearLayout scan;
    @NonNull
    public final RelativeLayout search;
    @NonNull
    public final TextView tv;
    @NonNull
    public final View viewTop;
    @NonNull
    private final LinearLayout rootLayout;
    // bit 0: included network-fail layout changed, bit 1: everything invalidated
    private long mDirtyFlags = -1;
    
    public ActivityCatagoryFxsmBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // One observed local field: local id 0 is the included binding, the only case
        // onFieldChange handles.
        super(bindingComponent, root, 1);
        // Twelve slots: the root at 0, the include at 1 and the ten plain ids at 2 to 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.imgMassg = (ImageView)bindings[9];
        this.iv = (ImageView)bindings[6];
        this.ivBack = (ImageView)bindings[4];
        this.listviewLeft = (ListView)bindings[11];
        this.listviewRight = (GridView)bindings[10];
        this.lyMessage = (LinearLayout)bindings[8];
        (this.rootLayout = (LinearLayout)bindings[0]).setTag(null);
        // Registering the child as contained makes it treat this binding as its parent, so its
        // rebind requests go through this object.
        this.setContainedBinding(this.networkFail = (NetworkFailBinding)bindings[1]);
        this.scan = (LinearLayout)bindings[3];
        this.search = (RelativeLayout)bindings[5];
        this.tv = (TextView)bindings[7];
        this.viewTop = (View)bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Invalidating also marks the child, so the next pass refreshes both layouts rather than
        // only this one.
        this.networkFail.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The child is checked after the lock is released, so this object's lock is never held
        // while the child takes its own.
        if (this.networkFail.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Routes by local field id; any id other than 0 returns false, which means no rebind is
        // requested.
        switch (localFieldId) {
            case 0: {
                return this.onChangeNetworkFail((NetworkFailBinding)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }
    
    private boolean onChangeNetworkFail(final NetworkFailBinding networkFailing, final int fieldId) {
        // Field id 0 denotes a change of the whole child object: it sets bit 0 and returns true so
        // a rebind follows. Any other field id, for example 5, returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Flags are cleared first, and then the child's own pending bindings are executed inside
        // this same pass.
        executeBindingsOn(this.networkFail);
    }
    
    @NonNull
    public static ActivityCatagoryFxsmBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityCatagoryFxsmBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivityCatagoryFxsmBinding) DataBindingUtil.inflate(inflater, R.layout.activity_catagory_fxsm, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static ActivityCatagoryFxsmBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityCatagoryFxsmBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates detached, then bind verifies the tag; a mismatch throws instead of returning a
        // binding.
        return bind(inflater.inflate(R.layout.activity_catagory_fxsm, null, false), bindingComponent);
    }
    
    @NonNull
    public static ActivityCatagoryFxsmBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityCatagoryFxsmBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if ("layout/activity_catagory_fxsm_0".equals(view.getTag())) {
            return new ActivityCatagoryFxsmBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(12)).setIncludes(0, new String[] { "activity_networkfail" }, new int[] { 1 }, new int[] { R.layout.activity_networkfail });
        // The include registered just above sits inside the root's slot 0 and claims slot 1, so
        // plain view ids are numbered from 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.scan, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.iv, 6);
        sViewsWithIds.put(R.id.tv, 7);
        sViewsWithIds.put(R.id.ly_message, 8);
        sViewsWithIds.put(R.id.img_massg, 9);
        sViewsWithIds.put(R.id.listview_right, 10);
        sViewsWithIds.put(R.id.listview_left, 11);
    }
}
