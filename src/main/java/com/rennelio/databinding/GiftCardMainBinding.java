/*
 * Gives typed access to the views of activity_gift_card_main: a top RelativeLayout, a title bar,
 * info and help TextViews, a CommodityImageCycleView, a TextViewtPrice, a TabLayout, an EditText
 * and a Button, each found once at construction. inflate creates the tree and bind adopts an
 * existing root that carries the layout tag; both hand the root to the constructor. No variables
 * or observables exist, so mDirtyFlags only marks that a pass is due, and executeBindings clears
 * it.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import com.rennelio.R;
import com.rennelio.view.custom.CommodityImageCycleView;
import com.rennelio.view.custom.TextViewtPrice;
import com.rennelio.view.custom.TitleBar;

public class GiftCardMainBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Field names do not always follow ids: iv at slot 4 feeds imageCycle and price at slot 5
        // feeds priceView, so the slot numbers are what tie them together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel_top, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.tv_info, 3);
        sViewsWithIds.put(R.id.iv, 4);
        sViewsWithIds.put(R.id.price, 5);
        sViewsWithIds.put(R.id.tablayout, 6);
        sViewsWithIds.put(R.id.et_input, 7);
        sViewsWithIds.put(R.id.btn_sure, 8);
        sViewsWithIds.put(R.id.tv_help, 9);
    }
    @NonNull
    public final Button btnSure;
    @NonNull
    public final EditText etInput;
    @NonNull
    public final CommodityImageCycleView imageCycle;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextViewtPrice priceView;
    @NonNull
    public final RelativeLayout relTop;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvHelp;
    @NonNull
    public final TextView tvInfo;
    
    public GiftCardMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable fields, so onFieldChange never reports a change.
        super(bindingComponent, root, 0);
        // Ten slots, 0 for the root and 1 to 9 for the ids above; each cast below relies on the
        // view type the layout gives that id.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnSure = (Button) bindings[8];
        this.etInput = (EditText) bindings[7];
        this.imageCycle = (CommodityImageCycleView) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Drops the root's layout marker tag, which bind compares against, before setRootTag
        // records this binding on the view.
        this.rootLayout.setTag(null);
        this.priceView = (TextViewtPrice) bindings[5];
        this.relTop = (RelativeLayout) bindings[1];
        this.tabLayout = (TabLayout) bindings[6];
        this.titleBar = (TitleBar) bindings[2];
        this.tvHelp = (TextView) bindings[9];
        this.tvInfo = (TextView) bindings[3];
        setRootTag(root);
        // Sets the dirty bit and schedules a first pass, which here only clears the bit.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 replaces the all-ones start value; any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // No variables are held, so nothing is stored and true comes back for every id.
        return true;
    }
    
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are reset under the lock; no view property is written.
            mDirtyFlags = 0;
        }
    }
    
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static GiftCardMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GiftCardMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root only when attachToRoot is
        // true, and builds this binding.
        return (GiftCardMainBinding)DataBindingUtil.inflate(inflater, R.layout.activity_gift_card_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GiftCardMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GiftCardMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and routes through bind, so the same tag check applies as for an
        // existing view.
        return bind(inflater.inflate(R.layout.activity_gift_card_main, null, false), bindingComponent);
    }
    @NonNull
    public static GiftCardMainBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GiftCardMainBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or the tag of any other layout makes this throw a RuntimeException that names
        // the tag found.
        if (!"layout/activity_gift_card_main_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new GiftCardMainBinding(bindingComponent, view);
    }
    
    
    
}
