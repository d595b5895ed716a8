/*
 * Binds activity_ecard, which nests an activity_networkfail layout as a child binding
 * (networkFail) next to a TitleBar, a ListView, an lyNull LinearLayout and an addEcard TextView.
 * sIncludes tells mapBindings to build the nested binding in slot 1 under the root, and the
 * constructor registers it with setContainedBinding. After that, invalidateAll, hasPendingBindings
 * and executeBindings each handle this binding's own flags and then forward to it. dirtyFlags uses
 * value 2 for a full invalidation and value 1 for a change reported by the include through
 * onFieldChange.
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
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class EcardBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ListView listviewEcard;
    @NonNull
    public final LinearLayout lyNull;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Filled from sIncludes rather than sViewsWithIds, as the binding object of the included
     * layout.
     */
    @Nullable
    public final NetworkFailBinding networkFail;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView addEcard;
    /**
     * -1 until invalidateAll sets it to 2; onChangeInclude may add 1.
     */
    private long dirtyFlags = -1L;

    public EcardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // The 1 reserves one observable local field, id 0, which onFieldChange routes to the
        // include.
        super(bindingComponent, view, 1);
        // Six slots: the root at 0, the include at 1, then ids at 2 to 5 from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
        this.listviewEcard = (ListView) bindings[3];
        this.lyNull = (LinearLayout) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.networkFail = (NetworkFailBinding) bindings[1];
        // Registers networkFail as contained in this binding, so the include's rebind requests go
        // through this binding.
        setContainedBinding(this.networkFail);
        this.titleBar = (TitleBar) bindings[2];
        this.addEcard = (TextView) bindings[5];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 marks a full invalidation; value 1 is reserved for include changes set in
            // onChangeInclude.
            dirtyFlags = 2L;
        }
        // The nested binding is invalidated too, so a full rebind also refreshes the included
        // layout.
        networkFail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean result;
        synchronized (this) {
            // Checks its own flags first and returns under the lock. Only when they are 0 does it
            // ask the include, outside the lock.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        result =  (networkFail.hasPendingBindings());
        return result;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include reserved by super(..., 1); any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeInclude((NetworkFailBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeInclude(NetworkFailBinding networkFail, int fieldId) {
        // fieldId 0 sets value 1 and returns true so a rebind follows; other field ids report no
        // change.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            // The flags are cleared before the include runs, so a change it reports during its
            // pass stays pending.
            this.dirtyFlags = 0L;
        }
        // Runs the include's own pending pass as part of this one.
        executeBindingsOn(this.networkFail);

    }

    @NonNull
    public static EcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Honours root and attachToRoot; the cast expects this class back for activity_ecard.
        return (EcardBinding) DataBindingUtil.inflate(inflater, R.layout.activity_ecard, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EcardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parentless inflate, then bind, so the activity_ecard_0 tag check applies.
        return bind(inflater.inflate(R.layout.activity_ecard, null, false), bindingComponent);
    }

    @NonNull
    public static EcardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EcardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or the tag of another layout throws here instead of building a binding.
        if (!"layout/activity_ecard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new EcardBinding(bindingComponent, view);
        }
    }

    static {
        // 6 matches the slot count that the constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root (slot 0) holds one include of activity_networkfail whose binding goes to slot
        // 1, which is why sViewsWithIds starts at 2.
        sIncludes.setIncludes(0, new String[]{"activity_networkfail"}, new int[]{1}, new int[]{R.layout.activity_networkfail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.listview_ecard, 3);
        sViewsWithIds.put(R.id.ly_null, 4);
        sViewsWithIds.put(R.id.tv_addecard, 5);
    }
}
