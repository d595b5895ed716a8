/*
 * Binds the activity_vip_share layout to fields for its title bar, help text and list, filled once
 * when the binding is built. The static inflate and bind methods lead to the constructor. The
 * constructor maps the tree, removes the root's layout tag, stores itself on the root and requests
 * a rebind. The rebind only clears the dirty bits.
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

public class VipShareBinding extends ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps three ids to slots 1 to 3, with slot 0 left for the root, giving 4 slots in all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.help, 2);
        sViewsWithIds.put(R.id.listview, 3);
    }
    // views
    @NonNull
    public final TextView helpText;
    @NonNull
    public final ListView listView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TitleBar titleBar;

    private long dirtyFlags = -1L;

    public VipShareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Puts each matched view at its slot. R.id.help is mapped to 2, so bindings[2] becomes
        // helpText, and R.id.listview at 3 becomes listView.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.helpText = (TextView) bindings[2];
        this.listView = (ListView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout/activity_vip_share_0 tag, so bind rejects this root if it is passed
        // in again.
        this.rootLayout.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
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
            // Pending stays true from construction until executeBindings has run, because only
            // that method writes 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted, and the value is not stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        // Swaps the bits to 0 while holding the lock. No view is touched, so the pass has no
        // effect beyond the flag.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static VipShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VipShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, creation goes through the library's mapper. The cast relies on the
        // mapper returning this class for activity_vip_share.
        return (VipShareBinding)DataBindingUtil.inflate(inflater, R.layout.activity_vip_share, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VipShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VipShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then applies the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_vip_share, null, false), bindingComponent);
    }
    @NonNull
    public static VipShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VipShareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not layout/activity_vip_share_0, including a null tag, by
        // throwing before a binding exists.
        if (!"layout/activity_vip_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VipShareBinding(bindingComponent, view);
    }
}
