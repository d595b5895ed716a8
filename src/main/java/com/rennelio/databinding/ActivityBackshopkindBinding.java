/*
 * Binds the activity_backshopkind layout to typed final fields: a TitleBar, two RelativeLayout
 * rows each with an ImageView, and the root LinearLayout. The static inflate and bind methods
 * check the root tag and then call the constructor. The constructor fills the fields from the
 * array mapBindings builds. No variables or observed fields exist, so the dirty-flag methods only
 * set, test and clear one bit under the instance lock.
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

public class ActivityBackshopkindBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final IncludedLayouts sIncludes =  null;
    /**
     * Five ids take slots 1 to 5 after the root at 0, which matches the 6 slots asked of
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.rl_putongseed, 2);
        sViewsWithIds.put(R.id.img_putong, 3);
        sViewsWithIds.put(R.id.rl_jiangliseed, 4);
        sViewsWithIds.put(R.id.img_jiangli, 5);
    }
    // views
    @NonNull
    public final ImageView ivJiangli;
    @NonNull
    public final ImageView ivPutong;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout rlJiangliSeed;
    @NonNull
    public final RelativeLayout rlPutongSeed;
    @NonNull
    public final TitleBar titleBar;

    /**
     * The constructor's invalidateAll overwrites this with 0x1 straight away.
     */
    private long mDirtyFlags = -1L;
    public ActivityBackshopkindBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Example: R.id.img_jiangli is slot 5, so bindings[5] becomes ivJiangli, while
        // R.id.img_putong at slot 3 becomes ivPutong. Swapping the slot numbers would swap which
        // field each row's ImageView lands in.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivJiangli = (ImageView) bindings[5];
        this.ivPutong = (ImageView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // With its tag cleared, this root can no longer pass the check in bind().
        this.rootLayout.setTag(null);
        this.rlJiangliSeed = (RelativeLayout) bindings[4];
        this.rlPutongSeed = (RelativeLayout) bindings[2];
        this.titleBar = (TitleBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for a full rebind. requestRebind schedules executeBindings
                // instead of running it now.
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
        // Keeps no variable and reports true for every id and value, null included.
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
        // Reads and resets the flags under the lock that invalidateAll also takes, so a concurrent
        // invalidation is either consumed here or left pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityBackshopkindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBackshopkindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBackshopkindBinding)DataBindingUtil.inflate(inflater, com.rennelio.R.layout.activity_backshopkind, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBackshopkindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBackshopkindBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The root is inflated unattached, and bind() must still find the layout tag on it.
        return bind(inflater.inflate(com.rennelio.R.layout.activity_backshopkind, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBackshopkindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBackshopkindBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one already bound, fails here with a RuntimeException
        // that names the tag found.
        if (!"layout/activity_backshopkind_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBackshopkindBinding(bindingComponent, view);
    }
}
