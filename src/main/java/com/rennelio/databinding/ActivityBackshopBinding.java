/*
 * Binds the activity_backshop layout to typed final fields: sixteen id-bearing views, the root
 * LinearLayout and one included network-failure layout carried as its own NetworkFailBinding. The
 * constructor maps the views, registers the include as a contained binding and invalidates both.
 * Dirty state is split between this binding's two bits and the include's own flags. So
 * hasPendingBindings asks both, and executeBindings clears the local bits and then runs the
 * include's pending bindings. The include's change reports arrive through onFieldChange as local
 * field 0.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class ActivityBackshopBinding extends ViewDataBinding {

    /**
     * Sized for all 18 slots. It records which slots are filled by inflating another layout
     * instead of by a plain view.
     */
    private static final IncludedLayouts sIncludes =  new IncludedLayouts(18);
    private static final SparseIntArray sViewsWithIds;
    static {
        // the network-failure layout is included under the root at binding index 1
        sIncludes.setIncludes(0, new String[] {"activity_networkfail"}, new int[] {1}, new int[] {R.layout.activity_networkfail});
        // With the root at slot 0 and the include at slot 1, the ids here take 2 to 17, giving the
        // 18 slots that mapBindings is asked for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.rl_card, 3);
        sViewsWithIds.put(R.id.img_cardtitle, 4);
        sViewsWithIds.put(R.id.tv_cardname, 5);
        sViewsWithIds.put(R.id.tv_cardcunxu, 6);
        sViewsWithIds.put(R.id.img_right, 7);
        sViewsWithIds.put(R.id.tv_numberwrite, 8);
        sViewsWithIds.put(R.id.tv_number, 9);
        sViewsWithIds.put(R.id.rl_backkind, 10);
        sViewsWithIds.put(R.id.tv_zhongzi, 11);
        sViewsWithIds.put(R.id.rl_backzhongzi, 12);
        sViewsWithIds.put(R.id.tv_seedsnum, 13);
        sViewsWithIds.put(R.id.rl_backnum, 14);
        sViewsWithIds.put(R.id.et_backnum, 15);
        sViewsWithIds.put(R.id.img_edclear, 16);
        sViewsWithIds.put(R.id.btn_sure, 17);
    }
    // views
    @NonNull
    public final Button btnSure;
    @NonNull
    public final EditText etAmount;
    @NonNull
    public final ImageView ivBankLogo;
    @NonNull
    public final ImageView ivClear;
    /**
     * Despite its name, this field holds the ImageView found by R.id.img_right at slot 7.
     */
    @NonNull
    public final ImageView layoutBankCard;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Holds the include's binding object, not a view, and is the one field this binding observes.
     */
    @Nullable
    public final NetworkFailBinding layoutNetwork;
    @NonNull
    public final RelativeLayout rlBackKind;
    @NonNull
    public final RelativeLayout rlBackNum;
    @NonNull
    public final RelativeLayout rlBackZhongzi;
    @NonNull
    public final RelativeLayout layoutCard;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView layoutBankInfo;
    @NonNull
    public final TextView tvBankName;
    @NonNull
    public final TextView tvCardNumber;
    @NonNull
    public final TextView layoutAddCard;
    @NonNull
    public final TextView tvSeedNum;
    @NonNull
    public final TextView tvSeedType;

    /**
     * Bit 0x1 is set when the include reports a change, bit 0x2 by invalidateAll. The all-ones
     * start is overwritten in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public ActivityBackshopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields. Field 0 is the include, as routed in
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.btnSure = (Button) bindings[17];
        this.etAmount = (EditText) bindings[15];
        this.ivBankLogo = (ImageView) bindings[4];
        this.ivClear = (ImageView) bindings[16];
        this.layoutBankCard = (ImageView) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutNetwork = (NetworkFailBinding) bindings[1];
        // Links the include to this binding as its container, so its change reports come back
        // here.
        setContainedBinding(this.layoutNetwork);
        this.rlBackKind = (RelativeLayout) bindings[10];
        this.rlBackNum = (RelativeLayout) bindings[14];
        this.rlBackZhongzi = (RelativeLayout) bindings[12];
        this.layoutCard = (RelativeLayout) bindings[3];
        this.titleBar = (TitleBar) bindings[2];
        this.layoutBankInfo = (TextView) bindings[6];
        this.tvBankName = (TextView) bindings[5];
        this.tvCardNumber = (TextView) bindings[9];
        this.layoutAddCard = (TextView) bindings[8];
        this.tvSeedNum = (TextView) bindings[13];
        this.tvSeedType = (TextView) bindings[11];
        setRootTag(root);
        // This must stay after the include is assigned, since invalidateAll calls into
        // layoutNetwork.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include too means its next pass rebuilds everything, not only what
        // changed.
        layoutNetwork.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The local bits are checked under the lock first. The include is asked afterwards,
        // outside this binding's lock.
        if (layoutNetwork.hasPendingBindings()) {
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
        // Only local field 0, the include, is observed. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onIncludeChanged((NetworkFailBinding) object, fieldId); 
        }
        return false;
    }
    private boolean onIncludeChanged(NetworkFailBinding layoutNetwork, int fieldId) {
        switch (fieldId) {
            // Only a change of every field (BR._all) sets 0x1 and returns true, which asks for a
            // rebind. Any other field id leaves the flags untouched and returns false.
            case com.rennelio.BR._all: {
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
            mDirtyFlags = 0;
        }
        // Runs the include's own pending bindings in the same pass, after the local bits have
        // already been reset.
        executeBindingsOn(this.layoutNetwork);
    }
    @NonNull
    public static ActivityBackshopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBackshopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBackshopBinding)DataBindingUtil.inflate(inflater, com.rennelio.R.layout.activity_backshop, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBackshopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBackshopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so bind() below does the tag check and builds the include
        // binding.
        return bind(inflater.inflate(com.rennelio.R.layout.activity_backshop, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBackshopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBackshopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from activity_backshop, or one already bound, fails here with a
        // RuntimeException naming the tag found.
        if (!"layout/activity_backshop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBackshopBinding(bindingComponent, view);
    }
}
