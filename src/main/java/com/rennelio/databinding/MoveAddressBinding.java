/*
 * Binds the activity_move_address layout. The constructor looks up eleven views by id plus the
 * root in one pass and keeps them in typed final fields. There are no variables, includes or
 * observed fields, so the only binding state is a single rebind flag in dirtyFlags, held under the
 * instance lock. Every inflate and bind overload ends in the constructor, which calls
 * invalidateAll so that a binding pass is requested.
 */
package com.rennelio.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class MoveAddressBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because the layout has no include tags.
        sIncludes = null;
        // Ids get slots 1 to 11 in the order listed. Slot 0 is the root, so mapBindings is told to
        // allocate 12 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel_top, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.tv_help, 3);
        sViewsWithIds.put(R.id.rel_add_n, 4);
        sViewsWithIds.put(R.id.rel_add_y, 5);
        sViewsWithIds.put(R.id.rl_address, 6);
        sViewsWithIds.put(R.id.tv1, 7);
        sViewsWithIds.put(R.id.order_address_name, 8);
        sViewsWithIds.put(R.id.order_address_phone, 9);
        sViewsWithIds.put(R.id.order_address_adrname, 10);
        sViewsWithIds.put(R.id.shenling, 11);
    }
    // views
    @NonNull
    public final TextView tvAddressAdr;
    @NonNull
    public final TextView tvAddressName;
    @NonNull
    public final TextView tvAddressPhone;
    @NonNull
    public final RelativeLayout relAddN;
    @NonNull
    public final RelativeLayout relAddY;
    @NonNull
    private final RelativeLayout rootRel;
    @NonNull
    public final RelativeLayout relTop;
    @NonNull
    public final LinearLayout rlAddress;
    @NonNull
    public final Button btnShenling;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvAddressTip;
    @NonNull
    public final ImageView ivHelp;

    /**
     * Every bit is set at first; the constructor's invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1;
    public MoveAddressBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed local fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // The root is in slot 0, and its layout tag is cleared after mapping.
        this.rootRel = (RelativeLayout) bindings[0];
        this.rootRel.setTag(null);
        // Each cast must match the view type at that slot in the layout; a mismatch throws
        // ClassCastException here, during construction.
        this.tvAddressAdr = (TextView) bindings[10];
        this.tvAddressName = (TextView) bindings[8];
        this.tvAddressPhone = (TextView) bindings[9];
        this.relAddN = (RelativeLayout) bindings[4];
        this.relAddY = (RelativeLayout) bindings[5];
        this.relTop = (RelativeLayout) bindings[1];
        this.rlAddress = (LinearLayout) bindings[6];
        this.btnShenling = (Button) bindings[11];
        this.titleBar = (TitleBar) bindings[2];
        this.tvAddressTip = (TextView) bindings[7];
        this.ivHelp = (ImageView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 marks the whole layout as stale.
                dirtyFlags = 0x1L;
        }
        // Asks for a rebind instead of calling executeBindings directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from invalidateAll until executeBindings clears the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any id as set; nothing is stored, since the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No fields are observed, so every call returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping under the lock means a concurrent invalidateAll either lands before the read or
        // sets the flag again afterward.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static MoveAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoveAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The parent's layout params apply; attachToRoot chooses whether the view is added to it.
        return (MoveAddressBinding)DataBindingUtil.inflate(inflater, R.layout.activity_move_address, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MoveAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoveAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the view through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_move_address, null, false), bindingComponent);
    }

    @NonNull
    public static MoveAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoveAddressBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only this layout's root has this tag. Another layout's root, for example one tagged
        // "layout/activity_move_code_0", throws with that tag in the message.
        if (!"layout/activity_move_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MoveAddressBinding(bindingComponent, view);
    }

}
