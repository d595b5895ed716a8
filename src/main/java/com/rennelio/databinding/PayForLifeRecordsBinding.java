/*
 * Keeps typed references to the views of the activity_pay_for_life_records layout: a title bar, a
 * SwipeRefreshView, a RecyclerView and a LinearLayout. The views are looked up by id when the
 * binding is built. The inflate overloads lead either through DataBindingUtil or through bind(),
 * and both reach the constructor. The constructor maps the views, ties the root to this binding
 * and flags one rebind. Besides the final view fields, the only state is mDirtyFlags, which is
 * guarded by the instance lock.
 */
package com.rennelio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rennelio.R;
import com.rennelio.view.custom.SwipeRefreshView;
import com.rennelio.view.custom.TitleBar;

public class PayForLifeRecordsBinding extends ViewDataBinding {

    /**
     * Null because the layout has no include records for mapBindings to handle.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * View id to array slot; slot 0 is reserved for the root, so these run 1 to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.swp, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
        sViewsWithIds.put(R.id.lin_null, 4);
    }


    @NonNull
    public final LinearLayout linNull;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final SwipeRefreshView swipeRefresh;
    @NonNull
    public final TitleBar titleBar;


    /**
     * Starts at -1, with every bit set, so hasPendingBindings() reports pending work even before invalidateAll() narrows it to
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    /**
     * A view of the wrong type at any mapped id makes its cast throw ClassCastException.
     */
    public PayForLifeRecordsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, which is why onFieldChange never has a field to handle.
        super(bindingComponent, root, 0);
        // 5 slots are the root and four ids. For example, R.id.lin_null maps to 4, and bindings[4]
        // becomes linNull.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.linNull = (LinearLayout) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the layout tag that bind() checks, so the same root cannot be bound a second time.
        this.rootLayout.setTag(null);
        this.rvList = (RecyclerView) bindings[3];
        this.swipeRefresh = (SwipeRefreshView) bindings[2];
        this.titleBar = (TitleBar) bindings[1];
        // Attaches this binding to the root view for later lookup by DataBindingUtil.
        setRootTag(root);
        // Runs last, after every final field is assigned.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, so any other set bit is dropped. requestRebind() runs only after the
        // lock is released.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
        // No variable is kept; any id returns true.
        return true;
    }


    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this always reports no change and never triggers a
        // rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear share one lock, so a concurrent invalidateAll() either lands before the snapshot or
        // leaves 0x1 for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Once cleared, hasPendingBindings() returns false until invalidateAll() runs again.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PayForLifeRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless the app registered one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayForLifeRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The binding object comes from DataBindingUtil; the cast relies on it pairing this layout
        // with this class.
        return (PayForLifeRecordsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_pay_for_life_records, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PayForLifeRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayForLifeRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so layout params declared on the root are not applied; bind() still
        // validates the tag.
        return bind(inflater.inflate(R.layout.activity_pay_for_life_records, null, false), bindingComponent);
    }

    @NonNull
    public static PayForLifeRecordsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayForLifeRecordsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view that is not an unbound root of this layout, including null tags.
        if (!"layout/activity_pay_for_life_records_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PayForLifeRecordsBinding(bindingComponent, view);
    }
}
