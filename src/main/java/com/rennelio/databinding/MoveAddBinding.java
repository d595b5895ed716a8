/*
 * Binds the activity_move_add layout, which has no variables, includes or observed fields. The
 * constructor walks the inflated tree once, puts nine id-tagged views plus the root into a
 * ten-slot array, and copies them into typed final fields. The inflate and bind factories all end
 * in that constructor. dirtyFlags is read and written under the instance lock and only tracks
 * whether a rebind was requested; executeBindings clears it and sets no view state.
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

import com.rennelio.R;
import com.rennelio.view.custom.EditTextWithDel;
import com.rennelio.view.custom.TitleBar;

public class MoveAddBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no include tags here, so mapBindings gets null for includes.
        sIncludes = null;
        // Each id maps to a slot in the bindings array. Slot 0 is the root, so ids use 1 to 9 and
        // the array needs 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel_top, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.tv_help, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.car_code, 5);
        sViewsWithIds.put(R.id.iv_doubt, 6);
        sViewsWithIds.put(R.id.apply_code, 7);
        sViewsWithIds.put(R.id.sure, 8);
        sViewsWithIds.put(R.id.rel, 9);
    }
    // views
    @NonNull
    public final EditTextWithDel etPhone;
    @NonNull
    public final EditTextWithDel etCarCode;
    @NonNull
    public final EditTextWithDel etApplyCode;
    @NonNull
    public final ImageView ivDoubt;
    @NonNull
    private final RelativeLayout rootRel;
    @NonNull
    public final RelativeLayout rel;
    @NonNull
    public final RelativeLayout relTop;
    @NonNull
    public final Button sure;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final ImageView ivHelp;

    /**
     * All bits stay set until invalidateAll in the constructor replaces them with 0x1.
     */
    private long dirtyFlags = -1;
    public MoveAddBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are zero observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.etPhone = (EditTextWithDel) bindings[7];
        this.etCarCode = (EditTextWithDel) bindings[5];
        this.etApplyCode = (EditTextWithDel) bindings[4];
        this.ivDoubt = (ImageView) bindings[6];
        this.rootRel = (RelativeLayout) bindings[0];
        // Drops the layout tag on the root once mapBindings has used it.
        this.rootRel.setTag(null);
        this.rel = (RelativeLayout) bindings[9];
        this.relTop = (RelativeLayout) bindings[1];
        this.sure = (Button) bindings[8];
        this.titleBar = (TitleBar) bindings[2];
        this.ivHelp = (ImageView) bindings[3];
        // Attaches this binding to the root view so the view can lead back to it.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag and means the whole layout needs a rebind.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is nonzero only between invalidateAll and the next executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock keeps a concurrent invalidateAll from being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static MoveAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoveAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing the parent lets its layout params be used; attachToRoot decides whether the view
        // is added to it.
        return (MoveAddBinding)DataBindingUtil.inflate(inflater, R.layout.activity_move_add, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MoveAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoveAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // There is no parent here, so the inflated root has no parent layout params when bound.
        return bind(inflater.inflate(R.layout.activity_move_add, null, false), bindingComponent);
    }

    @NonNull
    public static MoveAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoveAddBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only this layout's root has this tag. Any other view throws a RuntimeException naming
        // its tag, including an untagged view, whose message ends in "null".
        if (!"layout/activity_move_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MoveAddBinding(bindingComponent, view);
    }

}
