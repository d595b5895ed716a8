/*
 * Gives typed access to the three id-tagged views of the activity_live_list layout and keeps its
 * LinearLayout root private. No variables are bound; the binding only tracks one dirty flag. The
 * factories reach the constructor either through DataBindingUtil.inflate or through bind, which
 * checks the root view's tag first. The constructor maps views into a 4-slot array, assigns them,
 * and calls invalidateAll, and executeBindings later clears the flag.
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

import com.rennelio.R;
import com.rennelio.view.custom.SwipeRefreshView;
import com.rennelio.view.custom.TitleBar;

public class LiveListBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.swipe, 2);
        sViewsWithIds.put(R.id.listview, 3);
    }
    // views
    @NonNull
    public final ListView listView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final SwipeRefreshView swipeRefresh;
    @NonNull
    public final TitleBar titleBar;


    /**
     * Starts with every bit set. invalidateAll sets it to 1 and executeBindings to 0, and nonzero
     * means a pass is pending.
     */
    private long dirtyFlags = -1;

    public LiveListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Places the root at index 0 and each listed view at its mapped index. The casts that
        // follow assume the layout's views have these types at those indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.listView = (ListView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Once the layout tag is cleared, bind() on this same view fails its tag check and throws.
        this.rootLayout.setTag(null);
        this.swipeRefresh = (SwipeRefreshView) bindings[2];
        this.titleBar = (TitleBar) bindings[1];
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // the layout has no bound variables, so only the dirty flags are cleared
        long dirtyFlags;
        synchronized(this) {
            // Zeroing under the lock is what lets hasPendingBindings return false afterwards.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }


    @NonNull
    public static LiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LiveListBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_live_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LiveListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the tag in bind.
        return bind(inflater.inflate(R.layout.activity_live_list, null, false), bindingComponent);
    }
    @NonNull
    public static LiveListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LiveListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null tag also fails this check, since equals(null) is false, so only views from this
        // layout are accepted.
        if (!"layout/activity_live_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LiveListBinding(bindingComponent, view);
    }

}
