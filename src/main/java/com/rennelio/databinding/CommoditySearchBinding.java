/*
 * Gives typed access to the views of the activity_commodity_search layout, whose root is a
 * CustomDrawerLayout. Every inflate() and bind() overload reaches the constructor, either through
 * DataBindingUtil or after bind() checks the layout tag. The constructor maps 22 ids plus the root
 * into 23 array slots and casts each slot into a field, several of which carry names different
 * from their ids. mDirtyFlags, read and written only under the instance lock, carries the
 * pending-rebind state between invalidateAll(), hasPendingBindings() and executeBindings().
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
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.CustomDrawerLayout;
import com.rennelio.view.custom.EditTextWithDel;
import com.rennelio.view.custom.SwipeRefreshView;

public class CommoditySearchBinding extends ViewDataBinding {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The key is a view id and the value is its slot in the mapBindings array. Slots run from 1 to
     * 22 with no gaps, and slot 0 is the root, which is why the constructor asks for 23.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ly_bg, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.et_text, 4);
        sViewsWithIds.put(R.id.lin, 5);
        sViewsWithIds.put(R.id.rl_xilie, 6);
        sViewsWithIds.put(R.id.img_xilie, 7);
        sViewsWithIds.put(R.id.tv_xilie, 8);
        sViewsWithIds.put(R.id.rl_price, 9);
        sViewsWithIds.put(R.id.img_price, 10);
        sViewsWithIds.put(R.id.tv_price, 11);
        sViewsWithIds.put(R.id.rl_pingpai, 12);
        sViewsWithIds.put(R.id.tv_pingpai, 13);
        sViewsWithIds.put(R.id.img_pingpai, 14);
        sViewsWithIds.put(R.id.rl_fenlei, 15);
        sViewsWithIds.put(R.id.tv_fenlei, 16);
        sViewsWithIds.put(R.id.img_fenlei, 17);
        sViewsWithIds.put(R.id.swipe, 18);
        sViewsWithIds.put(R.id.listview, 19);
        sViewsWithIds.put(R.id.top, 20);
        sViewsWithIds.put(R.id.rel_null, 21);
        sViewsWithIds.put(R.id.drawer_content, 22);
    }
    // views
    @NonNull
    public final ImageView back;
    @NonNull
    public final FrameLayout drawerContent;
    /**
     * The root view in slot 0. It has no entry in sViewsWithIds because mapBindings always returns
     * the root in slot 0.
     */
    @NonNull
    public final CustomDrawerLayout drawerLayout;
    /**
     * Bound from R.id.et_text, slot 4.
     */
    @NonNull
    public final EditTextWithDel etSearch;
    @NonNull
    public final ImageView imgFenlei;
    @NonNull
    public final ImageView imgPingpai;
    @NonNull
    public final ImageView imgPrice;
    @NonNull
    public final ImageView imgXilie;
    /**
     * Bound from R.id.lin, slot 5.
     */
    @NonNull
    public final LinearLayout linearContainer;
    /**
     * Typed as GridView and bound from R.id.listview, slot 19.
     */
    @NonNull
    public final GridView listView;
    /**
     * Bound from R.id.ly_bg, slot 1.
     */
    @NonNull
    public final LinearLayout layoutBg;
    /**
     * Bound from R.id.rel_null, slot 21.
     */
    @NonNull
    public final LinearLayout layoutEmpty;
    @NonNull
    public final RelativeLayout rlFenlei;
    @NonNull
    public final RelativeLayout rlPingpai;
    @NonNull
    public final RelativeLayout rlPrice;
    @NonNull
    public final RelativeLayout rlXilie;
    @NonNull
    public final Button search;
    @NonNull
    public final SwipeRefreshView swipeRefresh;
    /**
     * Bound from R.id.top, slot 20.
     */
    @NonNull
    public final ImageView imgTop;
    @NonNull
    public final TextView tvFenlei;
    @NonNull
    public final TextView tvPingpai;
    @NonNull
    public final TextView tvPrice;
    /**
     * Bound from R.id.tv_xilie, slot 8.
     */
    @NonNull
    public final TextView tvSeries;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll() narrows it to a single bit before
     * the object is returned.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CommoditySearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns 23 slots, so R.id.swipe, for example, comes back in bindings[18] and is cast to
        // SwipeRefreshView below.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        // Every cast must match the real class of the view at that slot, or the constructor throws
        // ClassCastException.
        this.back = (ImageView) bindings[2];
        this.drawerContent = (FrameLayout) bindings[22];
        this.drawerLayout = (CustomDrawerLayout) bindings[0];
        // Removes the layout marker tag that bind() tested. setRootTag(root) then attaches this
        // binding object to the root.
        this.drawerLayout.setTag(null);
        this.etSearch = (EditTextWithDel) bindings[4];
        this.imgFenlei = (ImageView) bindings[17];
        this.imgPingpai = (ImageView) bindings[14];
        this.imgPrice = (ImageView) bindings[10];
        this.imgXilie = (ImageView) bindings[7];
        this.linearContainer = (LinearLayout) bindings[5];
        this.listView = (GridView) bindings[19];
        this.layoutBg = (LinearLayout) bindings[1];
        this.layoutEmpty = (LinearLayout) bindings[21];
        this.rlFenlei = (RelativeLayout) bindings[15];
        this.rlPingpai = (RelativeLayout) bindings[12];
        this.rlPrice = (RelativeLayout) bindings[9];
        this.rlXilie = (RelativeLayout) bindings[6];
        this.search = (Button) bindings[3];
        this.swipeRefresh = (SwipeRefreshView) bindings[18];
        this.imgTop = (ImageView) bindings[20];
        this.tvFenlei = (TextView) bindings[16];
        this.tvPingpai = (TextView) bindings[13];
        this.tvPrice = (TextView) bindings[11];
        this.tvSeries = (TextView) bindings[8];
        setRootTag(root);
        // Runs after all 23 slots are assigned, so a new instance reports hasPendingBindings() as
        // true until its first executeBindings().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the lock so that hasPendingBindings() and executeBindings() on other threads read a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Outside the lock. requestRebind() asks the base class to schedule executeBindings().
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // No observable field is registered here, so no field change ever sets a dirty bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing happen in one locked step, so a bit set by invalidateAll() after this block
        // stays for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CommoditySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component from DataBindingUtil, so callers who pass none get the
        // app-wide one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommoditySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (CommoditySearchBinding)DataBindingUtil.inflate(inflater, com.rennelio.R.layout.activity_commodity_search,
                root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommoditySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommoditySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached (no parent, attachToRoot false) and then passes the result through
        // bind() for the tag check.
        return bind(inflater.inflate(com.rennelio.R.layout.activity_commodity_search, null, false), bindingComponent);
    }
    @NonNull
    public static CommoditySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommoditySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view other than this layout's root, or a view with a null tag, fails the check and
        // throws with the actual tag in the message.
        if (!"layout/activity_commodity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommoditySearchBinding(bindingComponent, view);
    }
}
