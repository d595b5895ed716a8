/*
 * Wraps the activity_myseeds layout in a data binding object whose public fields give typed access
 * to the root and to eleven views found by id. The static viewIdMap assigns each id a slot in the
 * array that mapBindings fills in the constructor, and each field is cast from its slot. bind()
 * and the inflate() overloads all lead to the constructor, directly or through DataBindingUtil. A
 * dirty-flag long guarded by the instance lock is set by invalidateAll() and cleared by
 * executeBindings(), and hasPendingBindings() reports whether it is nonzero. None of these methods
 * sets any view value.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.SwipeRefreshView;
import com.rennelio.view.custom.TitleBar;

public class MySeedsBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because no included layouts are declared, so mapBindings gets no include table.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots run from 1 to 11 here. Slot 0 is the root, so the array needs 12 entries.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.title_bar, 1);
        viewIdMap.put(R.id.tv_deil, 2);
        viewIdMap.put(R.id.tv_myseedsnum, 3);
        viewIdMap.put(R.id.rel_guoqi, 4);
        viewIdMap.put(R.id.tv_daoqi_info, 5);
        viewIdMap.put(R.id.tv_daoqi_time, 6);
        viewIdMap.put(R.id.tv_daoqi_gopay, 7);
        viewIdMap.put(R.id.rl_seedsjilu, 8);
        viewIdMap.put(R.id.tv_julukind, 9);
        viewIdMap.put(R.id.swp, 10);
        viewIdMap.put(R.id.listview_seeds, 11);
    }

    @NonNull
    public final Button payButton;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView daoqiTime;
    @NonNull
    public final TextView tvTotalLabel;
    @NonNull
    public final TextView tvKindName;
    @NonNull
    public final TextView mySeedsNum;
    @NonNull
    public final ListView listView;
    @NonNull
    public final RelativeLayout relGuoqi;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout seedsRecord;
    @NonNull
    public final SwipeRefreshView swipeRefresh;
    @NonNull
    public final TitleBar titleBar;
    /**
     * Starts with all bits set, so hasPendingBindings() is true even before the constructor's
     * invalidateAll() sets it to 1.
     */
    private long dirtyFlags = -1L;

    public MySeedsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // The 0 matches onFieldChange(int, Object, int) below, which handles no field id.
        super(bindingComponent, view, 0);
        // The 12 must exceed the highest slot in viewIdMap, which is 11. A smaller count would
        // make the casts below index past the array.
        Object[] bindings = mapBindings(bindingComponent, view, 12, includedLayouts, viewIdMap);
        this.listView = (ListView) bindings[11];
        // Slot 0 is the view passed in, and it is cast to LinearLayout, so the layout root must be
        // a LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the string tag means a later bind() on this same view no longer matches the
        // layout string and throws.
        this.rootLayout.setTag(null);
        this.relGuoqi = (RelativeLayout) bindings[4];
        this.seedsRecord = (RelativeLayout) bindings[8];
        this.swipeRefresh = (SwipeRefreshView) bindings[10];
        this.titleBar = (TitleBar) bindings[1];
        this.payButton = (Button) bindings[7];
        this.tvBalance = (TextView) bindings[5];
        this.daoqiTime = (TextView) bindings[6];
        this.tvTotalLabel = (TextView) bindings[2];
        this.tvKindName = (TextView) bindings[9];
        this.mySeedsNum = (TextView) bindings[3];
        setRootTag(view);
        // Called last, once all fields are set, so the initial -1 becomes 1 and a rebind is
        // requested.
        invalidateAll();
    }

    @NonNull
    public static MySeedsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MySeedsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Calling equals on the literal lets a null tag reach the exception instead of failing on
        // null.
        if ("layout/activity_myseeds_0".equals(view.getTag())) {
            return new MySeedsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static MySeedsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MySeedsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Uses no parent and no attach, so the root view comes back detached, then bind() checks
        // its tag.
        return bind(layoutInflater.inflate(R.layout.activity_myseeds, null, false), bindingComponent);
    }

    @NonNull
    public static MySeedsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MySeedsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil building a MySeedsBinding for
        // R.layout.activity_myseeds.
        return (MySeedsBinding) android.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.activity_myseeds, viewGroup, attachToRoot, bindingComponent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This starts as -1L and is 1 after invalidateAll(), so it is true until executeBindings() clears it.
            return this.dirtyFlags != 0 ? true : false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under one lock keeps a concurrent invalidateAll() from slipping in between
            // them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 1 whatever the prior value was, so repeated calls leave it at 1.
            this.dirtyFlags = 1;
        }
        // Asks the library to schedule executeBindings(). The flag set above keeps
        // hasPendingBindings() true until then.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps nothing.
        return true;
    }
}
