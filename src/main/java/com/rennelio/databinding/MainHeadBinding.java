/*
 * Maps the views of the head_main layout onto fields: an image cycle view, a grid, a horizontal
 * list, a list, several image views and linear layouts, and a relative layout. The static table
 * assigns sixteen ids to slots 1 to 16. The constructor casts those slots, together with the root
 * in slot 0, into fields. There are no variables or observed fields, so mDirtyFlags only goes from
 * 1, set by invalidateAll(), to 0, set by executeBindings(). No view is written during binding,
 * and the static factories all reach the constructor through either DataBindingUtil.inflate or the
 * tag check in bind().
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.rennelio.R;
import com.rennelio.view.custom.HorizontalListView;
import com.rennelio.view.custom.CommodityImageCycleView;
import com.rennelio.view.custom.NoScrollGridView;
import com.rennelio.view.custom.NoScrollListView;

public class MainHeadBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id gets a fixed slot; for example, list_one is 10, so listOne is cast from
        // bindings[10]. The highest slot, 16, is why 17 slots are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imagecycle, 1);
        sViewsWithIds.put(R.id.iv_tag, 2);
        sViewsWithIds.put(R.id.gridview, 3);
        sViewsWithIds.put(R.id.lin_new_user, 4);
        sViewsWithIds.put(R.id.iv1, 5);
        sViewsWithIds.put(R.id.iv2, 6);
        sViewsWithIds.put(R.id.iv3, 7);
        sViewsWithIds.put(R.id.rel_one, 8);
        sViewsWithIds.put(R.id.iv_one, 9);
        sViewsWithIds.put(R.id.list_one, 10);
        sViewsWithIds.put(R.id.list_two, 11);
        sViewsWithIds.put(R.id.lin_tt_info, 12);
        sViewsWithIds.put(R.id.lin_tt, 13);
        sViewsWithIds.put(R.id.iv_tt1, 14);
        sViewsWithIds.put(R.id.iv_tt2, 15);
        sViewsWithIds.put(R.id.iv_tt3, 16);
    }


    // views
    @NonNull
    public final NoScrollGridView gridView;
    @NonNull
    public final CommodityImageCycleView imageCycle;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView iv2;
    @NonNull
    public final ImageView iv3;
    @NonNull
    public final ImageView ivOne;
    @NonNull
    public final ImageView ivTag;
    @NonNull
    public final ImageView ivTt1;
    @NonNull
    public final ImageView ivTt2;
    @NonNull
    public final ImageView ivTt3;
    @NonNull
    public final LinearLayout linNewUser;
    @NonNull
    public final LinearLayout linTt;
    @NonNull
    public final LinearLayout linTtInfo;
    @NonNull
    public final HorizontalListView listOne;
    @NonNull
    public final NoScrollListView listTwo;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout relOne;
    /**
     * Starts with every bit set. The constructor's invalidateAll() call replaces it with 1, so hasPendingBindings() stays true
     * until executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Written under the same lock that executeBindings() takes, so a mark cannot race a reset.
            mDirtyFlags = 1;
        }
        // Queues executeBindings() to run later; this call does not touch any view.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means pending, including the initial -1 before the constructor's
            // invalidateAll() runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is reported as handled and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notice leads to a rebind.
        return false;
    }

    public MainHeadBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields.
        super(bindingComponent, root, 0);
        // Maps 17 slots. Each cast below must agree with the number in sViewsWithIds, or a
        // ClassCastException or the wrong view follows.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        // gridView comes from slot 3 as a NoScrollGridView, imageCycle from slot 1 as a
        // CommodityImageCycleView.
        this.gridView = (NoScrollGridView) bindings[3];
        this.imageCycle = (CommodityImageCycleView) bindings[1];
        this.iv1 = (ImageView) bindings[5];
        this.iv2 = (ImageView) bindings[6];
        this.iv3 = (ImageView) bindings[7];
        this.ivOne = (ImageView) bindings[9];
        this.ivTag = (ImageView) bindings[2];
        // ivTt1 to ivTt3 come from slots 14 to 16, which belong to iv_tt1, iv_tt2 and iv_tt3.
        this.ivTt1 = (ImageView) bindings[14];
        this.ivTt2 = (ImageView) bindings[15];
        this.ivTt3 = (ImageView) bindings[16];
        this.linNewUser = (LinearLayout) bindings[4];
        this.linTt = (LinearLayout) bindings[13];
        this.linTtInfo = (LinearLayout) bindings[12];
        // listOne comes from slot 10 as a HorizontalListView, and listTwo from slot 11 as a
        // NoScrollListView.
        this.listOne = (HorizontalListView) bindings[10];
        this.listTwo = (NoScrollListView) bindings[11];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping; bind() therefore rejects this root if called on it
        // again.
        this.rootLayout.setTag(null);
        this.relOne = (RelativeLayout) bindings[8];
        // Stores this binding on the root view, ahead of the invalidateAll() that follows.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The lock makes the read and the reset one step, so an invalidation from another
            // thread is not wiped out between them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static MainHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates head_main and builds the binding; with attachToRoot false, root
        // only provides layout params.
        return (MainHeadBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.head_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the result through the tag check in bind().
        return bind(inflater.inflate(R.layout.head_main, null, false), bindingComponent);
    }
    @NonNull
    public static MainHeadBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainHeadBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag must read exactly as shown. A view from any other layout, or a root whose tag
        // was already cleared by this constructor, throws with the found tag in the message.
        if (!"layout/head_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainHeadBinding(bindingComponent, view);
    }
}
