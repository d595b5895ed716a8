/*
 * Gives typed access to four views of the fragment_my_market layout: the RelativeLayout root, a
 * RelativeLayout from lin_null, a TextView from btn_invitation and a ListView. Instances come from
 * the static inflate and bind methods, and the constructor fills a four-slot array through
 * mapBindings and casts each slot into a field. Nothing is bound, so the flag methods only track a
 * pending rebind.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.rennelio.R;

public class FragmentMyMarketBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the ids take slots 1 to 3 in the order listed here.
        sViewsWithIds.put(R.id.lin_null, 1);
        sViewsWithIds.put(R.id.btn_invitation, 2);
        sViewsWithIds.put(R.id.lv_list, 3);
    }

    // views
    @NonNull
    public final TextView btnInvitation;
    /**
     * Read from lin_null at slot 1 and typed RelativeLayout despite the lin_ prefix; the XML
     * element must match that type.
     */
    @NonNull
    public final RelativeLayout emptyView;
    /**
     * Slot 0, the root; it is private, so callers use getRoot() instead.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final ListView listView;
    // runtime
    private long mDirtyFlags = -1L;

    public FragmentMyMarketBinding( DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 is the highest slot (3) plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnInvitation = (TextView) bindings[2];
        this.emptyView = (RelativeLayout) bindings[1];
        this.listView = (ListView) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag below then stores this binding on
        // it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing a value, as there are no variables here.
        return true;
    }

    @Override
    public void invalidateAll() {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clears the pending flags; there are no expressions to apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static FragmentMyMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMyMarketBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_my_market, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMyMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root's layout_ attributes are dropped; bind still checks the
        // tag.
        return bind(inflater.inflate(R.layout.fragment_my_market, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMyMarketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyMarketBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tagged with anything else, or untagged, makes bind throw a RuntimeException
        // showing the tag it found.
        if (!"layout/fragment_my_market_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyMarketBinding(bindingComponent, view);
    }
}
