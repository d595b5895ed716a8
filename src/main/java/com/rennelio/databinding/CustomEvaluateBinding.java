/*
 * Maps the twenty views of the view_custom_evaluata layout, plus its root, onto public typed
 * fields so callers can reach them without findViewById. Construction goes through bind or
 * inflate, which check the root's layout tag before the constructor calls mapBindings with a
 * 21-slot array and casts each slot to its field type. The layout has no bound variables or
 * observable fields. As a result, invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear one dirty flag under the object's lock.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.NoScrollGridView;
import com.rennelio.view.custom.TextViewtPrice;
import com.rennelio.view.custom.tagGroup.TagListView;

public class CustomEvaluateBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from 1 to 20 in this order, and the constructor reads each field back
        // from its slot, so a new ID needs the next free slot and a larger array size in
        // mapBindings.
        sViewsWithIds.put(R.id.iv_title, 1);
        sViewsWithIds.put(R.id.tv_position, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_gg, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.lin1, 6);
        sViewsWithIds.put(R.id.iv1, 7);
        sViewsWithIds.put(R.id.tv1, 8);
        sViewsWithIds.put(R.id.lin2, 9);
        sViewsWithIds.put(R.id.iv2, 10);
        sViewsWithIds.put(R.id.tv2, 11);
        sViewsWithIds.put(R.id.lin3, 12);
        sViewsWithIds.put(R.id.iv3, 13);
        sViewsWithIds.put(R.id.tv3, 14);
        sViewsWithIds.put(R.id.lin_no, 15);
        sViewsWithIds.put(R.id.gridView, 16);
        // R.id.view fills slot 17, which the constructor stores in the field named divider.
        sViewsWithIds.put(R.id.view, 17);
        sViewsWithIds.put(R.id.tag_list, 18);
        sViewsWithIds.put(R.id.iv_ev, 19);
        sViewsWithIds.put(R.id.et_content, 20);
    }
    // views
    @NonNull
    public final EditText contentEdit;
    @NonNull
    public final NoScrollGridView gridView;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView iv2;
    @NonNull
    public final ImageView iv3;
    @NonNull
    public final ImageView ivEv;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final LinearLayout lin1;
    @NonNull
    public final LinearLayout lin2;
    @NonNull
    public final LinearLayout lin3;
    /**
     * Cast from slot 15 (R.id.lin_no), so the layout's view with that ID must be a TextView or the
     * constructor throws ClassCastException.
     */
    @NonNull
    public final TextView linNo;
    /**
     * Set to -1, so every bit is on and hasPendingBindings reports true from construction until
     * executeBindings first runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TagListView tagList;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tvGg;
    @NonNull
    public final TextView tvPosition;
    @NonNull
    public final TextViewtPrice tvPrice;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View divider;

    public CustomEvaluateBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 21 is one slot for the root at index 0 plus the twenty IDs mapped above; sIncludes is
        // null, so no included layouts are mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.contentEdit = (EditText) bindings[20];
        this.gridView = (NoScrollGridView) bindings[16];
        this.iv1 = (ImageView) bindings[7];
        this.iv2 = (ImageView) bindings[10];
        this.iv3 = (ImageView) bindings[13];
        this.ivEv = (ImageView) bindings[19];
        this.ivTitle = (ImageView) bindings[1];
        this.lin1 = (LinearLayout) bindings[6];
        this.lin2 = (LinearLayout) bindings[9];
        this.lin3 = (LinearLayout) bindings[12];
        this.linNo = (TextView) bindings[15];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagList = (TagListView) bindings[18];
        this.tv1 = (TextView) bindings[8];
        this.tv2 = (TextView) bindings[11];
        this.tv3 = (TextView) bindings[14];
        this.tvGg = (TextView) bindings[4];
        this.tvPosition = (TextView) bindings[2];
        // Slot 5 holds R.id.tv_price and must be a TextViewtPrice from the project's custom view
        // package.
        this.tvPrice = (TextViewtPrice) bindings[5];
        this.tvTitle = (TextView) bindings[3];
        this.divider = (View) bindings[17];
        setRootTag(root);
        // invalidateAll runs last so the rebind it requests works on a binding whose fields are
        // all assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1; the lock orders this write against hasPendingBindings and
                // executeBindings on other threads, while requestRebind is called outside it.
                mDirtyFlags = 1L;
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
        // Reports true for any variableId; the value passed in is not kept.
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
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a concurrent invalidateAll
            // either lands before and is cleared here, or lands after and leaves a rebind pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static CustomEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (CustomEvaluateBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_custom_evaluata, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CustomEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_custom_evaluata, null, false), bindingComponent);
    }
    @NonNull
    public static CustomEvaluateBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomEvaluateBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view with no tag or another layout's tag fails this test and throws, the message
        // showing the tag found (null for none).
        if (!"layout/view_custom_evaluata_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomEvaluateBinding(bindingComponent, view);
    }
}
