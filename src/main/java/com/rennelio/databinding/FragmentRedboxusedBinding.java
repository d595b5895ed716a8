/*
 * Binds the views of the fragment_redboxused layout to typed fields, including a nested
 * NetworkFailBinding for the included activity_networkfail layout. Construction maps each id in
 * VIEWS_WITH_IDS to a slot of the bindings array, casts the slots into the fields, stores the
 * binding on the root and marks everything dirty. The shared mDirtyFlags field, guarded by this
 * object's monitor, records pending work. invalidateAll and onChangeNetworkFail set its bits,
 * hasPendingBindings reads them together with the nested binding's state, and executeBindings
 * clears them and then runs the nested binding. The static inflate and bind methods are the entry
 * points, and bind rejects a root whose tag is not the expected layout tag.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentRedboxusedBinding extends android.databinding.ViewDataBinding  {

    /**
     * Seven slots, matching the count passed to mapBindings; slot 0 (the root) includes
     * activity_networkfail, whose binding lands in slot 1.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES =
        new android.databinding.ViewDataBinding.IncludedLayouts(7);
    /**
     * Maps each view id to its bindings slot; for example R.id.tv_duihuan maps to 3, so
     * bindings[3] becomes duihuanTextView. Slots 2 to 6 come from here, slot 1 from INCLUDES, and
     * slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES.setIncludes(0, new String[] {"activity_networkfail"}, new int[] {1}, new int[] {com.rennelio.R.layout.activity_networkfail});
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(com.rennelio.R.id.et_duihuan, 2);
        VIEWS_WITH_IDS.put(com.rennelio.R.id.tv_duihuan, 3);
        VIEWS_WITH_IDS.put(com.rennelio.R.id.ListView, 4);
        VIEWS_WITH_IDS.put(com.rennelio.R.id.rl_null, 5);
        VIEWS_WITH_IDS.put(com.rennelio.R.id.img_pt, 6);
    }
    /**
     * Bit set of pending work, read and written only inside synchronized(this). It starts at -1L
     * (every bit set), and the constructor's invalidateAll replaces that with 0x2. Bit 0x1 is set
     * when the included binding reports that field 0 changed.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.ListView listView;
    @NonNull
    public final android.widget.EditText editText;
    @NonNull
    public final android.widget.ImageView imageView;
    /**
     * Binding of the included layout, taken from slot 1; invalidateAll, hasPendingBindings and
     * executeBindings all delegate to it, so its state is part of this binding's state.
     */
    @Nullable
    public final com.rennelio.databinding.NetworkFailBinding networkFailLayout;
    /**
     * Slot 0, the layout's root view; kept private.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout emptyLayout;
    @NonNull
    public final android.widget.TextView duihuanTextView;

    public FragmentRedboxusedBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields; the included binding is local field 0,
        // handled in onFieldChange.
        super(bindingComponent, root, 1);
        // Walks the view tree once and returns 7 entries, placing each view at its VIEWS_WITH_IDS
        // slot and the included layout's binding in slot 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS);
        this.listView = (android.widget.ListView) bindings[4];
        this.editText = (android.widget.EditText) bindings[2];
        this.imageView = (android.widget.ImageView) bindings[6];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked; after this the root's getTag no longer equals
        // that string, so calling bind again on the same root throws.
        this.rootLayout.setTag(null);
        this.networkFailLayout = (com.rennelio.databinding.NetworkFailBinding) bindings[1];
        // Registers the included binding as contained in this one.
        setContainedBinding(this.networkFailLayout);
        this.emptyLayout = (android.widget.RelativeLayout) bindings[5];
        this.duihuanTextView = (android.widget.TextView) bindings[3];
        // Stores this binding on the root so it can be found from the view.
        setRootTag(root);
        // Marks all work pending so executeBindings runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so bit 0x1 is dropped; any nonzero value is enough
                // for hasPendingBindings.
                mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation into the included layout before scheduling, so both are
        // rebound.
        networkFailLayout.invalidateAll();
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero; the lock is released before asking
        // the child.
        if (networkFailLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included NetworkFailBinding, is observed; any other id falls
        // through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeNetworkFail((com.rennelio.databinding.NetworkFailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetworkFail(com.rennelio.databinding.NetworkFailBinding NetworkFail, int fieldId) {
        // Only fieldId 0 counts: fieldId 0 sets bit 0x1 and returns true, while fieldId 5 changes
        // nothing and returns false.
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
        // Takes and resets the flags under the lock, so a change that arrives while bindings run
        // sets fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work after this binding's flags are cleared.
        executeBindingsOn(networkFailLayout);
    }

    @NonNull
    public static FragmentRedboxusedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRedboxusedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The library inflates fragment_redboxused into root, attaching it when attachToRoot is
        // true, and builds this binding from the result.
        return android.databinding.DataBindingUtil.<FragmentRedboxusedBinding>inflate(inflater, com.rennelio.R.layout.fragment_redboxused, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRedboxusedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRedboxusedBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the tag check
        // applies.
        return bind(inflater.inflate(com.rennelio.R.layout.fragment_redboxused, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentRedboxusedBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRedboxusedBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag string; a null tag or one from another layout, such
        // as layout/fragment_reward_0, fails equals and throws with that tag in the message.
        if (!"layout/fragment_redboxused_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRedboxusedBinding(bindingComponent, view);
    }
    
    
}
