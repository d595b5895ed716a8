/*
 * Binds R.layout.activity_tuihuoreson to typed fields for a title bar and seven selectable rows,
 * each row a RelativeLayout holding an ImageView. The static table assigns the seventeen view ids
 * to slots 1 to 17. The constructor casts those slots, filled by mapBindings, into public fields.
 * Instances come from the static inflate and bind methods. No variables or observed fields exist,
 * so the dirty-flag methods only schedule and clear empty passes.
 */
package com.rennelio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class ReturnGoodsReasonBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the title bar. The rows follow in pairs of adjacent slots, container first and
        // image second: 2 and 3, 4 and 5, and so on up to 16 and 17. Keep this pairing when adding
        // a row, and raise the slot count in the constructor to match.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.rl_nobuy, 2);
        sViewsWithIds.put(R.id.img_nobuy, 3);
        sViewsWithIds.put(R.id.rl_error, 4);
        sViewsWithIds.put(R.id.img_error, 5);
        sViewsWithIds.put(R.id.rl_errorgoods, 6);
        sViewsWithIds.put(R.id.img_errorgoods, 7);
        // The container rl_goodsno in slot 8 is paired with img_errorno in slot 9. In the fields
        // these are rlGoodsNo and imgErrorNo.
        sViewsWithIds.put(R.id.rl_goodsno, 8);
        sViewsWithIds.put(R.id.img_errorno, 9);
        sViewsWithIds.put(R.id.rl_zuogong, 10);
        sViewsWithIds.put(R.id.img_zuogong, 11);
        sViewsWithIds.put(R.id.rl_bufu, 12);
        sViewsWithIds.put(R.id.img_bufu, 13);
        sViewsWithIds.put(R.id.rl_loufa, 14);
        sViewsWithIds.put(R.id.img_loufa, 15);
        sViewsWithIds.put(R.id.rl_otherreson, 16);
        sViewsWithIds.put(R.id.img_otherreson, 17);

    }
    /**
     * Starting at all bits set means a fresh binding counts as pending even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView imgBufu;
    @NonNull
    public final ImageView imgError;
    @NonNull
    public final ImageView imgErrorGoods;
    @NonNull
    public final ImageView imgErrorNo;
    @NonNull
    public final ImageView imgLoufa;
    @NonNull
    public final ImageView imgNoBuy;
    @NonNull
    public final ImageView imgOtherReson;
    @NonNull
    public final ImageView imgZuogong;
    @NonNull
    public final RelativeLayout rlBufu;
    @NonNull
    public final RelativeLayout rlError;
    @NonNull
    public final RelativeLayout rlErrorGoods;
    @NonNull
    public final RelativeLayout rlGoodsNo;
    @NonNull
    public final RelativeLayout rlLoufa;
    @NonNull
    public final RelativeLayout rlNoBuy;
    @NonNull
    public final RelativeLayout rlOtherReson;
    @NonNull
    public final RelativeLayout rlZuogong;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    private final LinearLayout rootLayout;

    public ReturnGoodsReasonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 18 slots: the root at index 0 plus ids 1 to 17. Each cast below must match the view type
        // in the layout, or construction fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        
        this.imgBufu = (ImageView) bindings[13];
        this.imgError = (ImageView) bindings[5];
        this.imgErrorGoods = (ImageView) bindings[7];
        this.imgErrorNo = (ImageView) bindings[9];
        this.imgLoufa = (ImageView) bindings[15];
        this.imgNoBuy = (ImageView) bindings[3];
        this.imgOtherReson = (ImageView) bindings[17];
        this.imgZuogong = (ImageView) bindings[11];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout marker tag from the root once the views are mapped. setRootTag below
        // then links the root back to this binding.
        this.rootLayout.setTag(null);
        this.rlBufu = (RelativeLayout) bindings[12];
        this.rlError = (RelativeLayout) bindings[4];
        this.rlErrorGoods = (RelativeLayout) bindings[6];
        this.rlGoodsNo = (RelativeLayout) bindings[8];
        this.rlLoufa = (RelativeLayout) bindings[14];
        this.rlNoBuy = (RelativeLayout) bindings[2];
        this.rlOtherReson = (RelativeLayout) bindings[16];
        this.rlZuogong = (RelativeLayout) bindings[10];
        this.titleBar = (TitleBar) bindings[1];
        setRootTag(root);
        // Sets the dirty flag and requests a pass, so the binding is pending from the moment it is
        // built.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The flag is written inside the lock before the pass is requested. A pass that runs at
        // once therefore finds it set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag counts as pending work, whichever bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the method stores nothing and returns true for
        // every id.
        boolean variableSet = true;
        
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and resets them in one locked step. The layout binds
            // no values, so nothing further happens in the pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ReturnGoodsReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReturnGoodsReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates the layout under root, attaching it when
        // attachToRoot is true, and returns the binding built for it.
        return (ReturnGoodsReasonBinding)DataBindingUtil.inflate(inflater, R.layout.activity_tuihuoreson, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReturnGoodsReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReturnGoodsReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout detached, with a null parent, and binds its root directly.
        return bind(inflater.inflate(R.layout.activity_tuihuoreson, null, false), bindingComponent);
    }

    @NonNull
    public static ReturnGoodsReasonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReturnGoodsReasonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only the root of this layout, whose tag is "layout/activity_tuihuoreson_0". Any
        // other tag, null included, throws a RuntimeException that reports the tag.
        if (!"layout/activity_tuihuoreson_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReturnGoodsReasonBinding(bindingComponent, view);
    }
}
