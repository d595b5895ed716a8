/*
 * Binds the views of the activity_coin_details layout to final fields: a title bar, three text
 * views and a list under a LinearLayout root. Five ids fill slots 1 to 5 and the root takes slot
 * 0, so one tree walk fills a 6-slot array that the constructor casts into fields. Every factory
 * resolves a component and leads to the constructor, with bind checking the root's layout tag
 * first. No variables exist, so the dirty flag is only set by invalidateAll and cleared by
 * executeBindings.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class ActivityCoinDetailsBinding extends ViewDataBinding {
    
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must stay unique and below 6, the size passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_reminder, 2);
        sViewsWithIds.put(R.id.tv_receive_address, 3);
        sViewsWithIds.put(R.id.tv_send_address, 4);
        sViewsWithIds.put(R.id.list_view, 5);
    }
    /**
     * A plain ListView from slot 5.
     */
    @NonNull
    public final ListView listView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvReceiveAddress;
    @NonNull
    public final TextView tvReminder;
    @NonNull
    public final TextView tvSendAddress;

    public ActivityCoinDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 is the highest slot, 5, plus one for the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.listView = (ListView) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout marker that bind checked before the binding tags the root.
        this.rootLayout.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        this.tvReceiveAddress = (TextView) bindings[3];
        this.tvReminder = (TextView) bindings[2];
        this.tvSendAddress = (TextView) bindings[4];
        // Puts this binding on the root before invalidateAll schedules work.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Sets the single dirty bit under the lock that the other flag methods share.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // True while a rebind is pending, false once executeBindings has cleared the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is acknowledged and the value dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags; there are no bindings to apply afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ActivityCoinDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCoinDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate picks the binding class from the layout id, so the cast matches.
        return (ActivityCoinDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_coin_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCoinDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCoinDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the view comes back detached and without
        // generated LayoutParams.
        return bind(inflater.inflate(R.layout.activity_coin_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCoinDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCoinDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects null tags and tags from other layouts alike with a RuntimeException.
        if (!"layout/activity_coin_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCoinDetailsBinding(bindingComponent, view);
    }
}
