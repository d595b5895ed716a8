/*
 * Maps the views of the activity_addressmanager layout, including a nested NetworkFailBinding,
 * onto public fields. The static tables tell mapBindings which slot each id and the included
 * layout land in. The constructor casts each slot to its field, registers the include and calls
 * invalidateAll(). The only shared state is mDirtyFlags: bit 0x1 is set when the include reports a
 * change and bit 0x2 by invalidateAll(). executeBindings() clears both under the lock and then
 * hands work on to the include, since this layout declares no variables of its own.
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
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class AddressManagerBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 is the root, 1 is the included layout, and 2 to 6 are the ids put in
        // sViewsWithIds below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        // The activity_networkfail include inside the view at slot 0 goes to slot 1; the
        // constructor reads that slot back as a NetworkFailBinding rather than as a plain view.
        sIncludes.setIncludes(0, new String[]{"activity_networkfail"}, new int[]{1}, new int[]{R.layout.activity_networkfail});
        // Each id gets a fixed slot that must match the index the constructor reads; for example,
        // tv_add goes to 6, so tvAdd is cast from bindings[6].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.addr_listview, 3);
        sViewsWithIds.put(R.id.rl_img, 4);
        sViewsWithIds.put(R.id.img_addr, 5);
        sViewsWithIds.put(R.id.tv_add, 6);
    }


    // views
    @NonNull
    public final ListView addrListView;
    @NonNull
    public final ImageView imgAddr;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    public final NetworkFailBinding networkFailInclude;
    @NonNull
    public final RelativeLayout rlImg;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvAdd;
    /**
     * Starts with every bit set. The constructor's invalidateAll() call then replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        // The include is marked as well, so hasPendingBindings() keeps returning true until the include is also
        // settled.
        networkFailInclude.invalidateAll();
        // Queues executeBindings() instead of running it here, so the flags set above are consumed
        // on the next pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are clear, so the answer comes from the include: pending work
        // there counts as pending here.
        if (networkFailInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared for this layout, so every id is reported as set and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include registered in the constructor; any other id falls through
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNetworkFail((NetworkFailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetworkFail(NetworkFailBinding NetworkFail, int fieldId) {
        // Only field id 0 of the include is acted on: it ORs in bit 0x1 and returns true so a
        // rebind follows. Other ids leave the flags as they were.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public AddressManagerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, which is the include, known to onFieldChange() as id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.addrListView = (ListView) bindings[3];
        this.imgAddr = (ImageView) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag on the root once mapBindings has read the tree, which is why bind()
        // rejects this view if it is passed in again.
        this.rootLayout.setTag(null);
        this.networkFailInclude = (NetworkFailBinding) bindings[1];
        // Registers the include as contained by this binding, so its rebinds are driven from
        // executeBindings() here.
        setContainedBinding(this.networkFailInclude);
        this.rlImg = (RelativeLayout) bindings[4];
        this.titleBar = (TitleBar) bindings[2];
        this.tvAdd = (TextView) bindings[6];
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen under one lock, so a flag set by another thread after
            // this point survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The include is rebound even when only bit 0x2 was set, because this layout has no
        // expressions of its own to apply.
        executeBindingsOn(networkFailInclude);
    }
    @NonNull
    public static AddressManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddressManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding; when attachToRoot is false,
        // root only supplies layout params.
        return (AddressManagerBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_addressmanager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AddressManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddressManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then passes through the tag check in bind().
        return bind(inflater.inflate(R.layout.activity_addressmanager, null, false), bindingComponent);
    }
    @NonNull
    public static AddressManagerBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddressManagerBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view not inflated from activity_addressmanager fails this check, and so does a root
        // already bound once, since its tag was cleared. The message includes the tag that was
        // found.
        if (!"layout/activity_addressmanager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddressManagerBinding(bindingComponent, view);
    }
}
