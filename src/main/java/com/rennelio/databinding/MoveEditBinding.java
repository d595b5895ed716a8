/*
 * Binds the activity_move_edit layout. One tree walk puts seven id-tagged views plus the root into
 * an eight-slot array, and the constructor casts each into a final field of its view type. The
 * layout has no variables, includes or observed fields, so the binding cycle is bookkeeping only.
 * invalidateAll sets dirtyFlags under the instance lock and asks for a rebind, and executeBindings
 * clears it without touching any view. Each inflate or bind overload ends in the constructor.
 */
package com.rennelio.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.EditTextWithDel;
import com.rennelio.view.custom.TitleBar;

public class MoveEditBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null, as the layout has no include tags.
        sIncludes = null;
        // Ids use slots 1 to 7, title bar first. Slot 0 is the root, so 8 slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.car_code, 3);
        sViewsWithIds.put(R.id.iv_doubt, 4);
        sViewsWithIds.put(R.id.apply_code, 5);
        sViewsWithIds.put(R.id.sure, 6);
        sViewsWithIds.put(R.id.rel, 7);
    }
    // views
    @NonNull
    public final TextView tvAddressTip;
    @NonNull
    public final EditTextWithDel etPhone;
    @NonNull
    public final TextView tvCarCode;
    @NonNull
    public final ImageView ivDoubt;
    @NonNull
    private final RelativeLayout rootRel;
    @NonNull
    public final RelativeLayout rel;
    @NonNull
    public final Button sure;
    @NonNull
    public final TitleBar titleBar;

    /**
     * Starts with all bits set; invalidateAll in the constructor replaces it with 0x1.
     */
    private long dirtyFlags = -1;
    public MoveEditBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No local fields are observed.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.tvAddressTip = (TextView) bindings[5];
        this.etPhone = (EditTextWithDel) bindings[3];
        this.tvCarCode = (TextView) bindings[2];
        this.ivDoubt = (ImageView) bindings[4];
        this.rootRel = (RelativeLayout) bindings[0];
        // The root's layout tag is no longer needed once the views are mapped.
        this.rootRel.setTag(null);
        this.rel = (RelativeLayout) bindings[7];
        // Each cast relies on the layout's view type at that slot; a different type throws
        // ClassCastException here.
        this.sure = (Button) bindings[6];
        this.titleBar = (TitleBar) bindings[1];
        // Ties this binding to the root view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted; none is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No fields are observed, so this returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroed while the lock is held, so an invalidateAll that comes after the swap keeps its
        // flag.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static MoveEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoveEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The parent supplies layout params; attachToRoot controls whether the view is added to
        // it.
        return (MoveEditBinding)DataBindingUtil.inflate(inflater, R.layout.activity_move_edit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MoveEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoveEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and sends the view through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_move_edit, null, false), bindingComponent);
    }

    @NonNull
    public static MoveEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoveEditBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view not tagged as this layout's root, such as the root of activity_move_list, makes
        // bind throw with its tag.
        if (!"layout/activity_move_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MoveEditBinding(bindingComponent, view);
    }

}
