/*
 * Gives an activity typed access to the views of the activity_carinfo layout: four edit fields in
 * their rows, a date row with its text, an image, an info text, a title bar and a next button. The
 * static block assigns each view id a slot. The constructor has mapBindings walk the inflated tree
 * into a 15-slot array and casts every slot into its field. The inflate overloads either defer to
 * DataBindingUtil or inflate the layout and pass it to bind, which accepts only a root carrying
 * this layout's tag. No variables or observables are bound, so a rebind pass only clears the dirty
 * flag.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class ActivityCarinfoBinding extends ViewDataBinding {
    @Nullable
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button btnNext;
    @NonNull
    public final EditText et1;
    @NonNull
    public final EditText et2;
    @NonNull
    public final EditText et3;
    @NonNull
    public final EditText et4;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final RelativeLayout rel1;
    @NonNull
    public final RelativeLayout rel2;
    @NonNull
    public final RelativeLayout rel3;
    @NonNull
    public final RelativeLayout rel4;
    @NonNull
    public final RelativeLayout relDate;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Nonzero means a rebind is pending. It starts with every bit set, the constructor's
     * invalidateAll narrows it to 1, and every read or write holds this object's lock.
     */
    private long mDirtyFlags = -1;
    
    public ActivityCarinfoBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Zero observed local fields, so no observable object can route changes into
        // onFieldChange.
        super(bindingComponent, root, 0);
        // Slot count 15 covers the root plus the 14 ids registered in the static block; adding an
        // id there without raising this count would put its index past the end of the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnNext = (Button)bindings[14];
        this.et1 = (EditText)bindings[3];
        this.et2 = (EditText)bindings[5];
        this.et3 = (EditText)bindings[7];
        this.et4 = (EditText)bindings[9];
        this.iv1 = (ImageView)bindings[12];
        (this.rootLayout = (RelativeLayout)bindings[0]).setTag(null);
        this.rel1 = (RelativeLayout)bindings[2];
        this.rel2 = (RelativeLayout)bindings[4];
        this.rel3 = (RelativeLayout)bindings[6];
        this.rel4 = (RelativeLayout)bindings[8];
        this.relDate = (RelativeLayout)bindings[10];
        this.titleBar = (TitleBar)bindings[1];
        this.tvDate = (TextView)bindings[11];
        this.tvInfo = (TextView)bindings[13];
        // Records this binding on the root after the root's own tag was cleared, so later lookups
        // from the root view find this object.
        this.setRootTag(root);
        // Runs last so every field is assigned before the first rebind is requested.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reading and zeroing the flags under the lock is the whole pass; afterwards
            // hasPendingBindings reports false until invalidateAll runs again.
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
    
    @NonNull
    public static ActivityCarinfoBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityCarinfoBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivityCarinfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_carinfo, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static ActivityCarinfoBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityCarinfoBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params apply, then
        // relies on bind to check the root's tag.
        return bind(inflater.inflate(R.layout.activity_carinfo, null, false), bindingComponent);
    }
    
    @NonNull
    public static ActivityCarinfoBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityCarinfoBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only the tag stamped on this layout's root passes; a root inflated from another layout,
        // or one with a null tag, fails equals and reaches the RuntimeException.
        if ("layout/activity_carinfo_0".equals(view.getTag())) {
            return new ActivityCarinfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    static {
        ActivityCarinfoBinding.sViewsWithIds.put(R.id.title_bar, 1);
        ActivityCarinfoBinding.sViewsWithIds.put(R.id.rel1, 2);
        ActivityCarinfoBinding.sViewsWithIds.put(R.id.et_1, 3);
        ActivityCarinfoBinding.sViewsWithIds.put(R.id.rel2, 4);
        ActivityCarinfoBinding.sViewsWithIds.put(R.id.et_2, 5);
        ActivityCarinfoBinding.sViewsWithIds.put(R.id.rel3, 6);
        ActivityCarinfoBinding.sViewsWithIds.put(R.id.et_3, 7);
        ActivityCarinfoBinding.sViewsWithIds.put(R.id.rel4, 8);
        ActivityCarinfoBinding.sViewsWithIds.put(R.id.et_4, 9);
        ActivityCarinfoBinding.sViewsWithIds.put(R.id.rel_date, 10);
        ActivityCarinfoBinding.sViewsWithIds.put(R.id.tv_date, 11);
        ActivityCarinfoBinding.sViewsWithIds.put(R.id.iv1, 12);
        ActivityCarinfoBinding.sViewsWithIds.put(R.id.tv_info, 13);
        ActivityCarinfoBinding.sViewsWithIds.put(R.id.btn_next, 14);
    }
}
