/*
 * Binds the activity_allkinds layout to typed view fields and nests a NetworkFailBinding for an
 * included layout. The static tables give mapBindings a slot number for each view id and for the
 * include, and the constructor casts each slot into a public field. The constructor then marks the
 * binding dirty so that the first pass gets scheduled. mDirtyFlags is guarded by this object's
 * lock: bit 0x2 marks a full invalidation and bit 0x1 a change reported by the included binding.
 * executeBindings clears that state and forwards to the included binding, because no variables or
 * expressions are bound here.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.NoScrollListView;
import com.rennelio.view.custom.SwipeRefreshView;

public class ActivityAllkindsBinding extends android.databinding.ViewDataBinding  {
    
    
    
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // the network failure layout is included at binding index 1
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"activity_networkfail"}, new int[] {1}, new int[] {R.layout.activity_networkfail});
        // Each id maps to a fixed slot in the array that mapBindings returns, and the constructor
        // reads the same slot numbers, so both sides must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.scan, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.iv, 6);
        sViewsWithIds.put(R.id.tv, 7);
        sViewsWithIds.put(R.id.ly_message, 8);
        sViewsWithIds.put(R.id.img_massg, 9);
        sViewsWithIds.put(R.id.swp, 10);
        sViewsWithIds.put(R.id.listview_right, 11);
        sViewsWithIds.put(R.id.listview_left, 12);
    }
    @NonNull
    public final ImageView imgMassg;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ListView listviewLeft;
    @NonNull
    public final NoScrollListView listviewRight;
    @NonNull
    public final LinearLayout lyMessage;
    @Nullable
    public final NetworkFailBinding networkFail;
    @NonNull
    public final LinearLayout scanLayout;
    @NonNull
    public final RelativeLayout searchLayout;
    @NonNull
    public final SwipeRefreshView swipeRefresh;
    @NonNull
    public final TextView tvText;
    @NonNull
    public final View viewTop;
    /**
     * Every bit is set at first, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * The steps run in order: mapBindings fills the slots, the include is registered with
     * setContainedBinding, setRootTag attaches this binding to the root, and invalidateAll comes
     * last, once every field is assigned. The 1 passed to super reserves one observed local field,
     * id 0, for the included binding.
     */
    public ActivityAllkindsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.imgMassg = (ImageView) bindings[9];
        this.ivImage = (ImageView) bindings[6];
        this.ivBack = (ImageView) bindings[4];
        this.listviewLeft = (ListView) bindings[12];
        this.listviewRight = (NoScrollListView) bindings[11];
        this.lyMessage = (LinearLayout) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        // rootLayout is slot 0, the root view itself. Clearing its string tag means a later bind()
        // on this same view fails the tag check and throws.
        this.rootLayout.setTag(null);
        this.networkFail = (NetworkFailBinding) bindings[1];
        // Marks this binding as the container of networkFail, so a rebind requested by the
        // included binding is routed through this one.
        setContainedBinding(this.networkFail);
        this.scanLayout = (LinearLayout) bindings[3];
        this.searchLayout = (RelativeLayout) bindings[5];
        this.swipeRefresh = (SwipeRefreshView) bindings[10];
        this.tvText = (TextView) bindings[7];
        this.viewTop = (View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so a full rebind refreshes both layouts.
        networkFail.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are 0.
        if (networkFail.hasPendingBindings()) {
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
        // Local field 0 is the included binding. Any other id returns false, so no rebind is
        // requested for it.
        switch (localFieldId) {
            case 0 :
                return onChangeNetworkFail((NetworkFailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetworkFail(NetworkFailBinding NetworkFail, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which asks the base class to rebind.
        // Other field ids from the included binding are reported as no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock, so a flag that another thread sets while
        // bindings run is kept for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // runs the pending bindings of the included layout
        executeBindingsOn(this.networkFail);
    }
    @NonNull
    public static ActivityAllkindsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil. The four-argument overload then
        // inflates through DataBindingUtil.inflate.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAllkindsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityAllkindsBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_allkinds, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAllkindsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAllkindsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container's layout params apply, and then validates the
        // root through bind.
        return bind(inflater.inflate(R.layout.activity_allkinds, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAllkindsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAllkindsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // "layout/activity_allkinds_0" names the layout and its variant 0. A view from any other
        // layout, or one already bound here, fails this check and throws.
        if (!"layout/activity_allkinds_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAllkindsBinding(bindingComponent, view);
    }
}
