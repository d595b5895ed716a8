/*
 * Maps the activity_chosesex layout into typed fields: three selectable rows, each with an image,
 * plus a title bar. The static block numbers the ids in row order from 1 to 7, so each row's
 * RelativeLayout is followed by its ImageView. The constructor casts the 8 slots of the
 * mapBindings array into those fields. inflate and bind create instances, and bind refuses any
 * view not tagged as this layout's root. With no variables, executeBindings only resets the dirty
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class ActivityChosesexBinding extends ViewDataBinding {
    @Nullable
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table: after the title bar at 1, the rows take the even slots 2, 4 and 6 and
     * their images the odd slots 3, 5 and 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView imgMen;
    @NonNull
    public final ImageView imgMi;
    @NonNull
    public final ImageView imgWomen;
    @NonNull
    public final RelativeLayout rlMen;
    @NonNull
    public final RelativeLayout rlMi;
    @NonNull
    public final RelativeLayout rlWomen;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Dirty marker with all bits set at first, 1 after the constructor's invalidateAll, and 0 once
     * a rebind pass runs.
     */
    private long mDirtyFlags = -1;
    
    public ActivityChosesexBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root at 0 and seven ids at 1 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Example: img_men was registered at 3, so bindings[3] is read here; the other rows and
        // images are cast the same way from their own slots.
        this.imgMen = (ImageView)bindings[3];
        this.imgMi = (ImageView)bindings[7];
        this.imgWomen = (ImageView)bindings[5];
        (this.rootLayout = (LinearLayout)bindings[0]).setTag(null);
        this.rlMen = (RelativeLayout)bindings[2];
        this.rlMi = (RelativeLayout)bindings[6];
        this.rlWomen = (RelativeLayout)bindings[4];
        this.titleBar = (TitleBar)bindings[1];
        this.setRootTag(root);
        // Must come after the field assignments so the first rebind request finds them set.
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
            // Reads under the lock shared with invalidateAll and executeBindings.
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
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
    
    @NonNull
    public static ActivityChosesexBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityChosesexBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivityChosesexBinding) DataBindingUtil.inflate(inflater, R.layout.activity_chosesex, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static ActivityChosesexBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityChosesexBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // No parent is passed, so the root is created unattached, and bind then validates its tag.
        return bind(inflater.inflate(R.layout.activity_chosesex, null, false), bindingComponent);
    }
    
    @NonNull
    public static ActivityChosesexBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityChosesexBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A view carrying any other tag, or none, goes to the RuntimeException below.
        if ("layout/activity_chosesex_0".equals(view.getTag())) {
            return new ActivityChosesexBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    static {
        ActivityChosesexBinding.sViewsWithIds.put(R.id.title_bar, 1);
        ActivityChosesexBinding.sViewsWithIds.put(R.id.rl_men, 2);
        ActivityChosesexBinding.sViewsWithIds.put(R.id.img_men, 3);
        ActivityChosesexBinding.sViewsWithIds.put(R.id.rl_women, 4);
        ActivityChosesexBinding.sViewsWithIds.put(R.id.img_women, 5);
        ActivityChosesexBinding.sViewsWithIds.put(R.id.rl_mi, 6);
        ActivityChosesexBinding.sViewsWithIds.put(R.id.img_mi, 7);
    }
}
