/*
 * Holds typed references to the views of the activity_commreward layout, so callers can reach them
 * without looking each one up. Every inflate() and bind() overload ends in the constructor, either
 * through DataBindingUtil or after bind() checks the root view's layout tag. The constructor has
 * mapBindings place each view in an array slot chosen by sViewsWithIds, then casts the slots into
 * the fields. The only mutable state is mDirtyFlags, guarded by the instance lock: invalidateAll()
 * sets it, executeBindings() clears it and hasPendingBindings() reads it.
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.SwipeRefreshView;
import com.rennelio.view.custom.TitleBar;

public class CommRewardBinding extends ViewDataBinding  {

    /**
     * Passed to mapBindings as null, so no included-layout bindings are resolved.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slots 1 to 6 are used
     * and slot 0 is kept for the root, which gives the size 7 used in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.textView2, 2);
        sViewsWithIds.put(R.id.swp, 3);
        sViewsWithIds.put(R.id.listview, 4);
        sViewsWithIds.put(R.id.rl_null, 5);
        sViewsWithIds.put(R.id.img_pt, 6);
    }
    // views
    @NonNull
    public final ImageView imgPt;
    @NonNull
    public final ListView listView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout rlNull;
    @NonNull
    public final SwipeRefreshView swipeRefresh;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TitleBar titleBar;
    /**
     * All bits start set; invalidateAll() in the constructor replaces them with the single bit 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CommRewardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The root comes back in slot 0, and each mapped id comes back at its own slot, so
        // R.id.listview is found in bindings[4].
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Each cast must match the view's actual class, or construction fails with
        // ClassCastException.
        this.imgPt = (ImageView) bindings[6];
        this.listView = (ListView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout marker tag that bind() checked. setRootTag(root) below then links this
        // binding object to the root view.
        this.rootLayout.setTag(null);
        this.rlNull = (RelativeLayout) bindings[5];
        this.swipeRefresh = (SwipeRefreshView) bindings[3];
        this.textView = (TextView) bindings[2];
        this.titleBar = (TitleBar) bindings[1];
        setRootTag(root);
        // Runs after every field is assigned, so the first rebind is scheduled only for a complete
        // object, and hasPendingBindings() is true on return.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. requestRebind() asks the base class to schedule
        // executeBindings(), which clears the bit again.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered with the base class, so a field change never marks
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means a call to invalidateAll() after this point leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CommRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (CommRewardBinding)DataBindingUtil.inflate(inflater, com.rennelio.R.layout.activity_commreward,
                root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind() so the layout
        // tag check still applies.
        return bind(inflater.inflate(com.rennelio.R.layout.activity_commreward, null, false), bindingComponent);
    }
    @NonNull
    public static CommRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommRewardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with a null tag, fails this test and throws with the
        // tag in the message, for example "view tag isn't correct on view:null".
        if (!"layout/activity_commreward_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommRewardBinding(bindingComponent, view);
    }
}
