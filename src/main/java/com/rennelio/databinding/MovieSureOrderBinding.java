/*
 * Gives typed access to the views of the activity_movie_sure_order layout, which has a title bar,
 * text views for time, address, phone and four seats, and a bottom row of order totals. Callers
 * get an instance from inflate, which either inflates the layout through DataBindingUtil or
 * inflates it bare and then calls bind. Bind checks the root's marker tag before constructing. The
 * constructor fills a 25-slot array from the id-to-slot table and casts each slot into a public
 * field. mDirtyFlags is the only state and is guarded by this object's lock; it is set by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package com.rennelio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class MovieSureOrderBinding extends ViewDataBinding {
    
    /**
     * Nothing is included, so mapBindings gets null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so the 24 ids take slots 1 to 24. Some fields are named
        // differently from their ids: linearLayout3 goes to slot 14 and becomes linearLayout, and
        // rl_bootom goes to slot 18 and becomes rlBottom.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.tv, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_info, 5);
        sViewsWithIds.put(R.id.tv_address, 6);
        sViewsWithIds.put(R.id.tv_seat1, 7);
        sViewsWithIds.put(R.id.tv_seat2, 8);
        sViewsWithIds.put(R.id.tv_seat3, 9);
        sViewsWithIds.put(R.id.tv_seat4, 10);
        sViewsWithIds.put(R.id.rel_phone, 11);
        sViewsWithIds.put(R.id.iv, 12);
        sViewsWithIds.put(R.id.tv_phone, 13);
        sViewsWithIds.put(R.id.linearLayout3, 14);
        sViewsWithIds.put(R.id.tv_gnum, 15);
        sViewsWithIds.put(R.id.tv_treenum, 16);
        sViewsWithIds.put(R.id.tv_numlengliang, 17);
        sViewsWithIds.put(R.id.rl_bootom, 18);
        sViewsWithIds.put(R.id.order_allnum, 19);
        sViewsWithIds.put(R.id.tv_all, 20);
        sViewsWithIds.put(R.id.order_fuh, 21);
        sViewsWithIds.put(R.id.order_allmoney, 22);
        sViewsWithIds.put(R.id.order_point, 23);
        sViewsWithIds.put(R.id.order_submit, 24);
    }
    
    @NonNull
    public final ImageView iv;
    @NonNull
    public final LinearLayout linearLayout;
    /**
     * Only used to clear the root's marker tag after mapping, so it stays private.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView orderAllMoney;
    @NonNull
    public final TextView orderAllNum;
    @NonNull
    public final TextView orderFuh;
    @NonNull
    public final TextView orderPoint;
    @NonNull
    public final TextView orderSubmit;
    @NonNull
    public final RelativeLayout relPhone;
    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvGnum;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvNumLengLiang;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvSeat1;
    @NonNull
    public final TextView tvSeat2;
    @NonNull
    public final TextView tvSeat3;
    @NonNull
    public final TextView tvSeat4;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTreeNum;
    
    /**
     * All bits set at start, so the binding reads as dirty until executeBindings() first runs.
     */
    private long mDirtyFlags = -1;
    
    public MovieSureOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed local fields, which matches onFieldChange returning false for any id.
        super(bindingComponent, root, 0);
        // The size 25 is the highest slot, 24, plus one. Worked example: R.id.order_submit maps to
        // 24, so bindings[24] becomes orderSubmit below.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.iv = (ImageView) bindings[12];
        // The view with id linearLayout3 must be a LinearLayout, or this cast throws
        // ClassCastException.
        this.linearLayout = (LinearLayout) bindings[14];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The marker tag has served its purpose once bind() has checked it and mapping has run, so
        // it is removed.
        this.rootLayout.setTag(null);
        this.orderAllMoney = (TextView) bindings[22];
        this.orderAllNum = (TextView) bindings[19];
        this.orderFuh = (TextView) bindings[21];
        this.orderPoint = (TextView) bindings[23];
        this.orderSubmit = (TextView) bindings[24];
        this.relPhone = (RelativeLayout) bindings[11];
        this.rlBottom = (RelativeLayout) bindings[18];
        this.titleBar = (TitleBar) bindings[1];
        this.tv = (TextView) bindings[3];
        this.tvAddress = (TextView) bindings[6];
        this.tvAll = (TextView) bindings[20];
        this.tvGnum = (TextView) bindings[15];
        this.tvInfo = (TextView) bindings[5];
        this.tvNumLengLiang = (TextView) bindings[17];
        this.tvPhone = (TextView) bindings[13];
        this.tvSeat1 = (TextView) bindings[7];
        this.tvSeat2 = (TextView) bindings[8];
        this.tvSeat3 = (TextView) bindings[9];
        this.tvSeat4 = (TextView) bindings[10];
        this.tvTime = (TextView) bindings[2];
        this.tvTitle = (TextView) bindings[4];
        this.tvTreeNum = (TextView) bindings[16];
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings pass for the new binding.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single flag bit is 1. hasPendingBindings only tests for nonzero.
            mDirtyFlags = 1;
        }
        // Runs outside the synchronized block, so scheduling does not hold this object's lock.
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout. Every id is accepted, the value is dropped and true
        // is returned.
        return true;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every localFieldId reaches default and yields false.
        switch (localFieldId) {
            default:
                return false;
        }
    }
    
    @Override
    protected void executeBindings() {
        // Resets the flags under the same lock that invalidateAll and hasPendingBindings use.
        // Nothing is pushed to the views.
        synchronized (this) {
            long oldDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;

        }
    }
    
    @NonNull
    public static MovieSureOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static MovieSureOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil performs the inflation with the given parent and attach flag. The result
        // is cast to this class.
        return (MovieSureOrderBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_movie_sure_order, root, attachToRoot, component);
    }
    
    @NonNull
    public static MovieSureOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static MovieSureOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent and false attach flag give a detached root, which is then checked and
        // wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_movie_sure_order, null, false), component);
    }
    
    @NonNull
    public static MovieSureOrderBinding bind(@NonNull View view) {
        // Same tag check as the two-argument overload, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static MovieSureOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Only a root tagged exactly with this marker is accepted. Otherwise RuntimeException is
        // thrown, and the message shows the tag found, or null.
        if (!"layout/activity_movie_sure_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MovieSureOrderBinding(component, view);
    }
}
