/*
 * Gives typed access to the views of the activity_addresschoose layout: its root, a TitleBar and a
 * ListView. Instances come from the static inflate and bind methods, and the constructor has
 * mapBindings walk the view tree into an array indexed by the slots in sViewsWithIds, then casts
 * each slot into a field. With no variables or observed fields, the dirty-flag methods only track
 * whether a rebind is pending.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class ActivityAddresschooseBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so title_bar takes 1 and listview_choose 2, and the
        // constructor reads the same numbers back.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.listview_choose, 2);
    }

    // views
    @NonNull
    public final ListView listViewChoose;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TitleBar titleBar;
    // runtime
    private long mDirtyFlags = -1L;

    public ActivityAddresschooseBinding( DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 3 is the highest slot plus one (2 + 1); a view mapped to a higher slot needs
        // this count raised with it.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // If a cast does not match the view's class in the XML, it throws ClassCastException while
        // the binding is being built.
        this.listViewChoose = (ListView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared once mapping has read it; setRootTag then records this binding
        // on the root view.
        this.rootLayout.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        // The flags are changed under this object's lock, so invalidateAll and executeBindings see
        // one consistent value even when they run on different threads.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Clears the flags so hasPendingBindings turns false; nothing is bound, so no view changes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ActivityAddresschooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddresschooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddresschooseBinding) DataBindingUtil.inflate(inflater, R.layout.activity_addresschoose, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddresschooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so layout_ attributes on the XML root are ignored, then routes
     * through bind for the tag check.
     */
    @NonNull
    public static ActivityAddresschooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_addresschoose, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddresschooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddresschooseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this string exactly is accepted; any other view, including
        // one with no tag, throws a RuntimeException quoting the tag it found.
        if (!"layout/activity_addresschoose_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddresschooseBinding(bindingComponent, view);
    }
}
