/*
 * Gives typed access to the views of the activity_vipguanlian layout: title bar, a text view, the
 * swipe view, the list, the rl_null layout and an image. The static factories either inflate that
 * layout or wrap an already inflated root, and every route ends in the constructor. The
 * constructor fills all fields from a single tree walk, then sets the dirty bit. The rebind pass
 * only reads and clears that bit under the object lock.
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

public class VipGuanlianBinding extends ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.textView3, 2);
        sViewsWithIds.put(R.id.swp, 3);
        sViewsWithIds.put(R.id.listview, 4);
        sViewsWithIds.put(R.id.rl_null, 5);
        sViewsWithIds.put(R.id.img_pt, 6);
    }
    // views
    @NonNull
    public final ImageView image;
    @NonNull
    public final ListView listView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout relLayout;
    @NonNull
    public final SwipeRefreshView swipeRefresh;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TitleBar titleBar;

    /**
     * Starts as -1, with all bits set. It is nonzero until a rebind pass zeroes it.
     */
    private long dirtyFlags = -1L;

    public VipGuanlianBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills the array by id. For example, R.id.swp maps to 3, so bindings[3] becomes
        // swipeRefresh. If a view under an id is not of the type cast below, the constructor
        // throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[6];
        this.listView = (ListView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout/activity_vipguanlian_0 tag that bind required, so a second bind call
        // on this root throws.
        this.rootLayout.setTag(null);
        this.relLayout = (RelativeLayout) bindings[5];
        this.swipeRefresh = (SwipeRefreshView) bindings[3];
        this.textView = (TextView) bindings[2];
        this.titleBar = (TitleBar) bindings[1];
        // Attaches this binding to the root view only after every field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and keeps nothing from the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and resets them under the same lock used by
            // invalidateAll and hasPendingBindings.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static VipGuanlianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VipGuanlianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets the library's layout mapper build the binding when a parent is given. The cast
        // assumes that mapper yields this class for activity_vipguanlian.
        return (VipGuanlianBinding)DataBindingUtil.inflate(inflater, R.layout.activity_vipguanlian, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VipGuanlianBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VipGuanlianBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_vipguanlian, null, false), bindingComponent);
    }
    @NonNull
    public static VipGuanlianBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VipGuanlianBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Checks the root's tag against this layout's name before construction. A mismatch or a
        // null tag ends in RuntimeException.
        if (!"layout/activity_vipguanlian_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VipGuanlianBinding(bindingComponent, view);
    }
}
