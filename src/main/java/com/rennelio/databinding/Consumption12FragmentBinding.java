/*
 * Binds the fragment_consumption12 layout. The static block gives four ids the slots 1 to 4,
 * mapBindings fills a 5-slot array from the inflated tree with the LinearLayout root in slot 0,
 * and the constructor casts each slot into a field: a RelativeLayout with an ImageView, a
 * SwipeRefreshView and a ListView. The inflate overloads reach the constructor either through
 * DataBindingUtil.inflate or through bind, which first requires the root's fragment_consumption12
 * tag. No variables are bound, so dirtyFlags only tracks whether a rebind is pending, and
 * executeBindings clears it without writing to any view.
 */
package com.rennelio.databinding;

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

import com.rennelio.R;
import com.rennelio.view.custom.SwipeRefreshView;

public class Consumption12FragmentBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel_null, 1);
        // The slot numbers come from the values given here, not from the order of the put calls.
        // iv is slot 2, which the constructor reads for imageView.
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(R.id.swipe, 3);
        sViewsWithIds.put(R.id.listview, 4);
    }
    // views
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ListView listView;
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final RelativeLayout relNull;
    @NonNull
    public final SwipeRefreshView swipeRefresh;

    /**
     * Starts at -1 (all bits set). The constructor's invalidateAll() sets it to 0x1, and
     * executeBindings() clears it to zero.
     */
    private long dirtyFlags = -1;

    public Consumption12FragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 5 is the highest mapped slot (4, listview) plus slot 0 for the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imageView = (ImageView) bindings[2];
        this.listView = (ListView) bindings[4];
        this.root = (LinearLayout) bindings[0];
        // Removes the tag string that bind() checked, so binding this root again throws instead of
        // building a second binding.
        this.root.setTag(null);
        this.relNull = (RelativeLayout) bindings[1];
        this.swipeRefresh = (SwipeRefreshView) bindings[3];
        setRootTag(root);
        // Placed after the field assignments, because it sets the flag and requests a rebind for a
        // fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that hasPendingBindings() reads with and
                // executeBindings() clears with.
                dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The value is discarded and true is returned for every id, because this layout has no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change ever marks the binding dirty. The constructor observes
        // zero fields.
        return false;
    }

    /**
     * Clears dirtyFlags under the lock without touching any view, so hasPendingBindings() reports false until invalidateAll()
     * sets 0x1 again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static Consumption12FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Consumption12FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil builds this class for fragment_consumption12. Any other
        // binding type throws ClassCastException.
        return (Consumption12FragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_consumption12, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static Consumption12FragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Consumption12FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, then passes the root through bind() for the tag check
        // and construction.
        return bind(inflater.inflate(R.layout.fragment_consumption12, null, false), bindingComponent);
    }
    @NonNull
    public static Consumption12FragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Consumption12FragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, including null from an untagged view, makes equals false, and the
        // exception message includes that tag.
        if (!"layout/fragment_consumption12_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Consumption12FragmentBinding(bindingComponent, view);
    }
}
