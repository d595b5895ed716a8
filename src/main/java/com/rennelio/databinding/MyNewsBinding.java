/*
 * Wraps the activity_mynews layout in a data binding object whose public fields give typed access
 * to its views, including a nested NetworkFailBinding for the included activity_networkfail
 * layout. The static tables feed mapBindings in the constructor, which fills an eight-slot array
 * by index. bind() and the inflate() overloads all lead to that constructor, either directly or
 * through DataBindingUtil. A long of dirty bits, read and written under the instance lock, links
 * invalidateAll(), onNetworkFailChanged(), hasPendingBindings() and executeBindings(). Three of
 * those also reach the child binding, so the pending states of the two objects move together.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.SwipeRefreshView;
import com.rennelio.view.custom.TitleBar;

public class MyNewsBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        // The 8 is the slot count: slot 0 is the root, slot 1 is the include, and slots 2 to 7
        // hold the ids in viewIdMap. setIncludes attaches the include under slot 0, places its
        // binding in slot 1 and takes it from R.layout.activity_networkfail.
        includedLayouts = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(0, new String[]{"activity_networkfail"}, new int[]{1}, new int[]{R.layout.activity_networkfail});
        viewIdMap = new SparseIntArray();
        // Each entry maps a view id to its slot in the array that mapBindings returns. The
        // constructor casts slots by these same numbers, so changing one side means changing the
        // other.
        viewIdMap.put(R.id.rel, 2);
        viewIdMap.put(R.id.title_bar, 3);
        viewIdMap.put(R.id.read, 4);
        viewIdMap.put(R.id.swipe, 5);
        viewIdMap.put(R.id.listview, 6);
        viewIdMap.put(R.id.lin_null, 7);
    }

    @NonNull
    public final LinearLayout linNull;
    @Nullable
    public final NetworkFailBinding network;
    @NonNull
    public final TextView readText;
    @NonNull
    public final RelativeLayout relLayout;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final ListView listView;
    @NonNull
    public final SwipeRefreshView swipeRefresh;
    @NonNull
    public final TitleBar titleBar;
    /**
     * All bits are set, so hasPendingBindings() reports pending work until the first executeBindings() clears it.
     */
    private long dirtyFlags = -1L;

    public MyNewsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // The 1 pairs with localFieldId 0, the only case that onFieldChange(int, Object, int) below handles.
        super(bindingComponent, view, 1);
        // The 8 here must equal the IncludedLayouts size and cover the highest slot, 7.
        Object[] bindings = mapBindings(bindingComponent, view, 8, includedLayouts, viewIdMap);
        this.linNull = (LinearLayout) bindings[7];
        this.listView = (ListView) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        // After this and setRootTag(view), view.getTag() no longer equals the layout string, so
        // calling bind() again on the same view throws.
        this.rootLayout.setTag(null);
        // This must hold a NetworkFailBinding. The invalidateAll() call at the end of this constructor uses it
        // without a check, as do hasPendingBindings() and executeBindings().
        this.network = (NetworkFailBinding) bindings[1];
        setContainedBinding(this.network);
        this.readText = (TextView) bindings[4];
        this.relLayout = (RelativeLayout) bindings[2];
        this.swipeRefresh = (SwipeRefreshView) bindings[5];
        this.titleBar = (TitleBar) bindings[3];
        setRootTag(view);
        // Runs last so that this.network already exists. It replaces the initial -1 with 2 and
        // requests a rebind.
        invalidateAll();
    }

    @NonNull
    public static MyNewsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyNewsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Calling equals on the literal lets a null tag fall through to the exception below
        // instead of failing on null.
        if ("layout/activity_mynews_0".equals(view.getTag())) {
            return new MyNewsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static MyNewsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyNewsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so the root comes back detached, then checks its
        // tag in bind().
        return bind(layoutInflater.inflate(R.layout.activity_mynews, null, false), bindingComponent);
    }

    @NonNull
    public static MyNewsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyNewsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning a MyNewsBinding for
        // R.layout.activity_mynews.
        return (MyNewsBinding) android.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.activity_mynews, viewGroup, attachToRoot, bindingComponent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Example: after executeBindings() this is 0, so the answer falls to the child, which
            // returns true if it was invalidated on its own.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The child is asked outside this object's lock, so only one of the two locks is held at a
        // time.
        return this.network.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Worked case: construction leaves 2, a child change makes it 3 (2 | 1), and this
            // copies 3 and clears the field to 0.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the child's pending bindings within this pass, after this object's flags are
        // already clear.
        executeBindingsOn(this.network);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending value 1 from onNetworkFailChanged becomes
            // 2. Either way hasPendingBindings() stays true.
            this.dirtyFlags = 2;
        }
        this.network.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observed field, and the cast assumes the object is the
                // network binding.
                return onNetworkFailChanged((NetworkFailBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onNetworkFailChanged(NetworkFailBinding viewDataBinding, int fieldId) {
        // Only field id 0 counts. Any other id returns false and leaves the flags unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Value 1 is the child-changed bit, kept apart from the 2 that invalidateAll() sets.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }
}
