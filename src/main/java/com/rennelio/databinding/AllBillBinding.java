/*
 * Holds direct references to the views of the activity_all_bill layout, found by id once when the
 * binding is constructed. The static factories either inflate the layout or wrap a root that is
 * already inflated. The constructor then maps the view tree, moves the root's tag over to this
 * binding and marks the binding dirty. No variables or observables are bound, so the rebind that
 * invalidateAll schedules only clears dirtyFlags in executeBindings, and hasPendingBindings reads
 * that same flag.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class AllBillBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for
        // the tagged root, so titleBar takes 1, listView 2 and lin_null 3.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.titleBar, 1);
        viewsWithIds.put(R.id.listView, 2);
        viewsWithIds.put(R.id.lin_null, 3);
    }

    @NonNull
    public final LinearLayout nullLayout;

    @NonNull
    public final ListView listView;

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final TitleBar titleBar;
    /**
     * Starts with every bit set, so a binding is pending from the moment of creation.
     * invalidateAll narrows it to 1 and executeBindings clears it, both under the lock on this.
     */
    private long dirtyFlags = -1;

    public AllBillBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 4 is the root plus the three ids above. For example, R.id.listView is mapped to 2,
        // so the ListView lands in bindings[2] and is cast below.
        Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        nullLayout = (LinearLayout) bindings[3];
        listView = (ListView) bindings[2];
        rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout marker tag before setRootTag attaches this binding to the root view.
        rootLayout.setTag(null);
        titleBar = (TitleBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,
                                    int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static AllBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AllBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AllBillBinding) DataBindingUtil.inflate(inflater, R.layout.activity_all_bill, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AllBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AllBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_all_bill, null, false), bindingComponent);
    }

    @NonNull
    public static AllBillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AllBillBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // This tag marks a root inflated from activity_all_bill, and a null or different tag
        // throws. For example, a view with no tag fails with "view tag isn't correct on
        // view:null".
        if (!"layout/activity_all_bill_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AllBillBinding(bindingComponent, view);
    }
}
