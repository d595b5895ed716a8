/*
 * Binds activity_step to fifteen named child views under a RelativeLayout root: a title bar, two
 * image views, a CircleProgressBar, a button, text views and container layouts. inflate and bind
 * both hand the tagged root to the constructor. The constructor resolves every id to a slot with
 * mapBindings and assigns each field from its slot. No variables are declared, so the dirty-flag
 * methods only record whether a rebind has been requested, with mDirtyFlags guarded by the
 * instance lock.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class StepBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slot numbers; the slots 1 to 15 follow the order of the put
     * calls and leave slot 0 for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.rennelio.R.id.rel_top, 1);
        sViewsWithIds.put(com.rennelio.R.id.title_bar, 2);
        sViewsWithIds.put(com.rennelio.R.id.iv_hostory, 3);
        sViewsWithIds.put(com.rennelio.R.id.iv_help, 4);
        sViewsWithIds.put(com.rennelio.R.id.rel_center, 5);
        sViewsWithIds.put(com.rennelio.R.id.rel_pro, 6);
        sViewsWithIds.put(com.rennelio.R.id.progressBar, 7);
        sViewsWithIds.put(com.rennelio.R.id.lin, 8);
        sViewsWithIds.put(com.rennelio.R.id.tv_yestoday, 9);
        sViewsWithIds.put(com.rennelio.R.id.btn_sure, 10);
        sViewsWithIds.put(com.rennelio.R.id.lin_bottom, 11);
        sViewsWithIds.put(com.rennelio.R.id.tv_all, 12);
        sViewsWithIds.put(com.rennelio.R.id.tv_today, 13);
        sViewsWithIds.put(com.rennelio.R.id.tv1, 14);
        sViewsWithIds.put(com.rennelio.R.id.tv2, 15);
    }

    // views
    @NonNull
    public final android.widget.Button btnSure;
    @NonNull
    public final android.widget.ImageView ivHelp;
    @NonNull
    public final android.widget.ImageView ivHistory;
    @NonNull
    public final android.widget.LinearLayout lin;
    @NonNull
    public final android.widget.LinearLayout linBottom;
    @NonNull
    public final com.rennelio.view.custom.CircleProgressBar progressBar;
    @NonNull
    public final android.widget.RelativeLayout relCenter;
    @NonNull
    public final android.widget.RelativeLayout relPro;
    @NonNull
    public final android.widget.RelativeLayout relTop;
    @NonNull
    public final com.rennelio.view.custom.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView textView1;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView tvAll;
    @NonNull
    public final android.widget.TextView tvToday;
    @NonNull
    public final android.widget.TextView tvYestoday;

    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public StepBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Sixteen slots: one for the root and fifteen from the id table. A new id entry needs the
        // next slot number and a larger count here, or its index falls outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btnSure = (android.widget.Button) bindings[10];
        this.ivHelp = (android.widget.ImageView) bindings[4];
        // The field ivHistory receives slot 3, the view whose id is iv_hostory; field and id names
        // also differ for textView1 and textView2, which take tv1 and tv2 from slots 14 and 15.
        this.ivHistory = (android.widget.ImageView) bindings[3];
        this.lin = (android.widget.LinearLayout) bindings[8];
        this.linBottom = (android.widget.LinearLayout) bindings[11];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Slot 0 is the root itself; removing its layout marker tag means this root can no longer
        // pass bind's tag check.
        this.rootLayout.setTag(null);
        this.progressBar = (com.rennelio.view.custom.CircleProgressBar) bindings[7];
        this.relCenter = (android.widget.RelativeLayout) bindings[5];
        this.relPro = (android.widget.RelativeLayout) bindings[6];
        this.relTop = (android.widget.RelativeLayout) bindings[1];
        this.titleBar = (com.rennelio.view.custom.TitleBar) bindings[2];
        this.textView1 = (android.widget.TextView) bindings[14];
        this.textView2 = (android.widget.TextView) bindings[15];
        this.tvAll = (android.widget.TextView) bindings[12];
        this.tvToday = (android.widget.TextView) bindings[13];
        this.tvYestoday = (android.widget.TextView) bindings[9];
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 and asks for a rebind, so hasPendingBindings reports true
        // until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only bit in use, because this binding has no variables and passes 0
                // observable fields to super.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, whichever bits are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

        @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, which matches the zero observable fields given to super, so
        // no field change ever schedules a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the flags to 0 under the lock is what makes hasPendingBindings return
            // false after a pass.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static com.rennelio.databinding.StepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.rennelio.databinding.StepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id and attaches the view to root
        // only when attachToRoot is true; the cast holds because activity_step maps to this class.
        return (com.rennelio.databinding.StepBinding)android.databinding.DataBindingUtil.inflate(inflater, com.rennelio.R.layout.activity_step, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.rennelio.databinding.StepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.rennelio.databinding.StepBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent, LayoutInflater ignores the layout params on the root element of
        // activity_step; bind then validates the tag.
        return bind(inflater.inflate(com.rennelio.R.layout.activity_step, null, false), bindingComponent);
    }
    @NonNull
    public static com.rennelio.databinding.StepBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.rennelio.databinding.StepBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of an inflated activity_step carries this exact tag, so passing a child
        // view or a root whose tag was already cleared throws.
        if (!"layout/activity_step_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.rennelio.databinding.StepBinding(bindingComponent, view);
    }
	  private long mDirtyFlags = 0xffffffffffffffffL;
}
