/*
 * Holds the activity_seedsjilu view tree and hands out its title bar and list view as typed
 * fields, with no variables to bind. Static inflate and bind methods build it through the
 * constructor, which maps tagged views into an array and casts slots 1 and 2. mDirtyFlags, read
 * and written under the instance lock, tracks whether a rebind is still pending.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class ActivitySeedsjiluBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here match the indexes cast in the constructor: title_bar is slot 1,
        // listView slot 2, and the root slot 0.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.listView, 2);
    }
    // views
    @NonNull
    public final ListView listView;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final TitleBar titleBar;

    private long mDirtyFlags = -1;

    public ActivitySeedsjiluBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0 and the two ids at 1 and 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.listView = (ListView) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the plain layout tag on the root after mapping; bind checks that same tag, so
        // binding this root a second time with bind throws.
        this.rootLayout.setTag(null);
        this.titleBar = (com.rennelio.view.custom.TitleBar) bindings[1];
        // Attaches this binding to the root view so the library can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock is shared with hasPendingBindings and executeBindings, so the three
                // never see a torn long value.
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
        // Accepts every variable id and ignores the value; callers always get true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change notice never marks the binding dirty.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // After this reset hasPendingBindings returns false until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivitySeedsjiluBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySeedsjiluBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the optional parent, attaching only when attachToRoot is
        // true, and returns the binding.
        return android.databinding.DataBindingUtil.<ActivitySeedsjiluBinding>inflate(inflater, com.rennelio.R.layout.activity_seedsjilu, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySeedsjiluBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySeedsjiluBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.rennelio.R.layout.activity_seedsjilu, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySeedsjiluBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySeedsjiluBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null tag or a tag from another layout fails this check and throws with the tag in the
        // message.
        if (!"layout/activity_seedsjilu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySeedsjiluBinding(bindingComponent, view);
    }
}
