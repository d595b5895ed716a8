/*
 * Binds activity_sureorder, whose LinearLayout root contains an included activity_networkfail
 * layout plus a title bar, a scroll view, address and summary text views, containers and a
 * NoScrollListView. Besides the nineteen id-mapped views, the constructor receives a
 * NetworkFailBinding for the include and registers it as a contained binding. Dirty bit 0x1
 * records a reported change in that child and bit 0x2 a full invalidate. invalidateAll and
 * hasPendingBindings both forward to the child, and executeBindings runs the child's bindings
 * after clearing its own flags.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SureOrderBinding extends android.databinding.ViewDataBinding {

    /**
     * Sized 21 to match the slot array: the root at 0, the include at 1 and view ids at 2 to 20.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(21);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Declares one include inside slot 0, the root: the layout named activity_networkfail goes
        // into slot 1, with its layout resource, so that slot holds a NetworkFailBinding rather
        // than a View.
        sIncludes.setIncludes(0, new String[]{"activity_networkfail"}, new int[]{1}, new int[]{com.rennelio.R.layout.activity_networkfail});
        // Id slots start at 2 because the include already took slot 1.
        sViewsWithIds.put(com.rennelio.R.id.title_bar, 2);
        sViewsWithIds.put(com.rennelio.R.id.scrollView, 3);
        sViewsWithIds.put(com.rennelio.R.id.rl_address, 4);
        sViewsWithIds.put(com.rennelio.R.id.order_address_name, 5);
        sViewsWithIds.put(com.rennelio.R.id.order_address_phone, 6);
        sViewsWithIds.put(com.rennelio.R.id.order_address_adrname, 7);
        sViewsWithIds.put(com.rennelio.R.id.rl_nulladdress, 8);
        sViewsWithIds.put(com.rennelio.R.id.sure_orderlistview, 9);
        sViewsWithIds.put(com.rennelio.R.id.linearLayout3, 10);
        sViewsWithIds.put(com.rennelio.R.id.tv_gnum, 11);
        sViewsWithIds.put(com.rennelio.R.id.tv_treenum, 12);
        sViewsWithIds.put(com.rennelio.R.id.tv_numlengliang, 13);
        sViewsWithIds.put(com.rennelio.R.id.rl_bootom, 14);
        sViewsWithIds.put(com.rennelio.R.id.order_allnum, 15);
        sViewsWithIds.put(com.rennelio.R.id.tv_all, 16);
        sViewsWithIds.put(com.rennelio.R.id.order_fuh, 17);
        sViewsWithIds.put(com.rennelio.R.id.order_allmoney, 18);
        sViewsWithIds.put(com.rennelio.R.id.order_point, 19);
        sViewsWithIds.put(com.rennelio.R.id.order_submit, 20);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final android.widget.LinearLayout linearLayout3;
    @Nullable
    public final com.rennelio.databinding.NetworkFailBinding includedNetworkfail;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.TextView tvAddressDetail;
    @NonNull
    public final android.widget.TextView tvAddressName;
    @NonNull
    public final android.widget.TextView tvAddressPhone;
    @NonNull
    public final android.widget.TextView tvAllMoney;
    @NonNull
    public final android.widget.TextView tvAllNum;
    @NonNull
    public final android.widget.TextView tvFuh;
    @NonNull
    public final android.widget.TextView tvPoint;
    @NonNull
    public final android.widget.TextView tvSubmit;

    @NonNull
    public final android.widget.RelativeLayout rlAddress;
    @NonNull
    public final android.widget.RelativeLayout rlBottom;
    @NonNull
    public final android.widget.RelativeLayout rlNullAddress;
    @NonNull
    public final com.rennelio.view.custom.NoScrollListView listView;
    @NonNull
    public final com.rennelio.view.custom.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView tvAll;
    @NonNull
    public final android.widget.TextView tvGnum;
    @NonNull
    public final android.widget.TextView tvNumLengliang;
    @NonNull
    public final android.widget.TextView tvTreenum;

    public SureOrderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of local observable fields, and the included binding is local field
        // 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // Twenty-one slots: root, include and the nineteen ids from the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.linearLayout3 = (android.widget.LinearLayout) bindings[10];
        // Slot 1 holds the child binding object created for the include, not its root view.
        this.includedNetworkfail = (com.rennelio.databinding.NetworkFailBinding) bindings[1];
        // Links the child to this binding as its containing binding before the first
        // invalidateAll, which forwards to it.
        setContainedBinding(includedNetworkfail);
        this.rlAddress = (android.widget.RelativeLayout) bindings[4];
        this.rlBottom = (android.widget.RelativeLayout) bindings[14];
        this.rlNullAddress = (android.widget.RelativeLayout) bindings[8];
        this.scrollView = (android.widget.ScrollView) bindings[3];
        // listView is the NoScrollListView with id sure_orderlistview in slot 9; the address views
        // come from slots 5 to 7 and the totals from 15 to 19.
        this.listView = (com.rennelio.view.custom.NoScrollListView) bindings[9];
        this.titleBar = (com.rennelio.view.custom.TitleBar) bindings[2];
        this.tvAddressDetail = (android.widget.TextView) bindings[7];
        this.tvAddressName = (android.widget.TextView) bindings[5];
        this.tvAddressPhone = (android.widget.TextView) bindings[6];
        this.tvAll = (android.widget.TextView) bindings[16];
        this.tvAllMoney = (android.widget.TextView) bindings[18];
        this.tvAllNum = (android.widget.TextView) bindings[15];
        this.tvFuh = (android.widget.TextView) bindings[17];
        this.tvGnum = (android.widget.TextView) bindings[11];
        this.tvNumLengliang = (android.widget.TextView) bindings[13];
        this.tvPoint = (android.widget.TextView) bindings[19];
        this.tvSubmit = (android.widget.TextView) bindings[20];
        this.tvTreenum = (android.widget.TextView) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 is the full-invalidate bit; bit 0x1 is left clear here, and only
                // onChangeNetworkfail sets it.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so both bindings have pending work after this call.
        includedNetworkfail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child alone is enough, even when this binding's own flags are 0.
        if (includedNetworkfail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

        @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the included binding; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeNetworkfail((com.rennelio.databinding.NetworkFailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetworkfail(com.rennelio.databinding.NetworkFailBinding Networkfail, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1 and returns true; other field ids return false and leave
            // the flags as they are. Example: flags of 0x2 become 0x3 after a change is reported.
            case 0:{
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Both bits are dropped together, whichever of them triggered the pass.
            mDirtyFlags = 0;
        }
        // Called after the lock is released, so the child's pass runs without this binding's lock
        // held.
        executeBindingsOn(includedNetworkfail);
    }
    @NonNull
    public static com.rennelio.databinding.SureOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.rennelio.databinding.SureOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves activity_sureorder to this class, and the cast depends on that
        // mapping.
        return (com.rennelio.databinding.SureOrderBinding)android.databinding.DataBindingUtil.inflate(inflater, com.rennelio.R.layout.activity_sureorder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.rennelio.databinding.SureOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.rennelio.databinding.SureOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout including its activity_networkfail part, then checks the root tag in
        // bind.
        return bind(inflater.inflate(com.rennelio.R.layout.activity_sureorder, null, false), bindingComponent);
    }
    @NonNull
    public static com.rennelio.databinding.SureOrderBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.rennelio.databinding.SureOrderBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry "layout/activity_sureorder_0"; any other tag, including the root tag
        // of the included layout, throws.
        if (!"layout/activity_sureorder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.rennelio.databinding.SureOrderBinding(bindingComponent, view);
    }
	  private long mDirtyFlags = 0xffffffffffffffffL;
}
