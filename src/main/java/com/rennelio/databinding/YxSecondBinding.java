/*
 * Binds the views of the activity_yx_second layout, including a nested NetworkFailBinding for the
 * activity_networkfail layout it includes. The constructor maps plain views and the include in one
 * pass, then marks the nested binding as contained in this one. Invalidation, the pending check
 * and execution each cascade to the nested binding. A change the nested binding reports for its
 * field 0 sets this binding's bit 0x1. All flag access goes through this object's lock.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.rennelio.R;
import com.rennelio.view.custom.MyScrollView;
import com.rennelio.view.custom.NoScrollGridView;
import com.rennelio.view.custom.SwipeRefreshView;
import com.rennelio.view.custom.TitleBar;

public class YxSecondBinding extends android.databinding.ViewDataBinding {

    /**
     * Sized to the 14 binding slots. The static block below registers one include inside the root.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new android.databinding.ViewDataBinding.IncludedLayouts(14);
    static {
        // Declares that the view in slot 0 (the root) includes activity_networkfail, and that its
        // binding goes into slot 1. This is why VIEW_ID_MAP below starts at 2.
        INCLUDES.setIncludes(0, new String[] {"activity_networkfail"}, new int[] {1}, new int[] {R.layout.activity_networkfail});
    }
    /**
     * Plain view ids take slots 2 to 13, giving the 14-slot array the constructor requests.
     */
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.title_bar, 2);
        VIEW_ID_MAP.put(R.id.swipe, 3);
        VIEW_ID_MAP.put(R.id.scroll, 4);
        VIEW_ID_MAP.put(R.id.container, 5);
        VIEW_ID_MAP.put(R.id.iv_title, 6);
        VIEW_ID_MAP.put(R.id.group2, 7);
        VIEW_ID_MAP.put(R.id.lin, 8);
        VIEW_ID_MAP.put(R.id.tablayout, 9);
        VIEW_ID_MAP.put(R.id.gridView, 10);
        VIEW_ID_MAP.put(R.id.rl_null, 11);
        VIEW_ID_MAP.put(R.id.img_pt, 12);
        VIEW_ID_MAP.put(R.id.group1, 13);
    }

    /**
     * Bit 0x1 is set when the included binding reports field 0 changed. Bit 0x2 is what invalidateAll() sets.
     */
    private long dirtyFlags = -1L;
    
    @NonNull
    public final LinearLayout container;
    
    @NonNull
    public final NoScrollGridView gridView;
    
    @NonNull
    public final RelativeLayout group1Layout;
    
    @NonNull
    public final RelativeLayout group2Layout;
    
    @NonNull
    public final ImageView imgPt;
    
    @NonNull
    public final ImageView titleImage;
    
    @NonNull
    public final LinearLayout linLayout;
    
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Holds the binding built for the included layout, not a view. It is read from slot 1 of the
     * mapped array.
     */
    @Nullable
    public final NetworkFailBinding networkFailBinding;
    
    @NonNull
    public final RelativeLayout nullLayout;
    
    @NonNull
    public final MyScrollView scrollView;
    
    @NonNull
    public final SwipeRefreshView swipeRefresh;
    
    @NonNull
    public final TabLayout tabLayout;
    
    @NonNull
    public final TitleBar titleBar;
    

    public YxSecondBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 1 reserves one local field slot, and onFieldChange treats slot 0 as the
        // included binding.
        super(bindingComponent, root, 1);
        // A single walk fills both the mapped views and, through INCLUDES, the nested binding in
        // slot 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, INCLUDES, VIEW_ID_MAP);
        this.container = (LinearLayout) bindings[5];
        this.gridView = (NoScrollGridView) bindings[10];
        this.group1Layout = (RelativeLayout) bindings[13];
        this.group2Layout = (RelativeLayout) bindings[7];
        this.imgPt = (ImageView) bindings[12];
        this.titleImage = (ImageView) bindings[6];
        this.linLayout = (LinearLayout) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.networkFailBinding = (NetworkFailBinding) bindings[1];
        // Marks the nested binding as owned by this one, so the two are managed as parent and
        // child.
        setContainedBinding(this.networkFailBinding);
        this.nullLayout = (RelativeLayout) bindings[11];
        this.scrollView = (MyScrollView) bindings[4];
        this.swipeRefresh = (SwipeRefreshView) bindings[3];
        this.tabLayout = (TabLayout) bindings[9];
        this.titleBar = (TitleBar) bindings[2];


        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 so it stays distinct from 0x1, which the nested binding's change
                // sets. After invalidation followed by a child change, the flags read 0x3.
                dirtyFlags = 0x2L;
        }
        // Resets the included binding too, so hasPendingBindings() stays true until both have gone through executeBindings().
        networkFailBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The nested binding's own pending work counts as pending here, so this returns true even
        // when this binding's own flags are 0.
        if (networkFailBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Only local field 0 is routed. Any other id returns false and leaves the flags untouched.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNetworkFailChanged((NetworkFailBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks this binding dirty and returns true. Other ids are ignored and return
     * false.
     */
    private boolean onNetworkFailChanged(NetworkFailBinding NetworkFail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // ORs in the bit rather than assigning it, so a pending 0x2 from
                        // invalidateAll() survives.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears this binding's flags first, then lets the nested binding run its own pending
        // bindings.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the nested binding's pending work as part of this binding's pass, so a single
        // rebind updates both.
        executeBindingsOn(networkFailBinding);
        // batch finished
    }
    @NonNull
    public static YxSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static YxSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (YxSecondBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_yx_second, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static YxSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static YxSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_yx_second, null, false), bindingComponent);
    }
    @NonNull
    public static YxSecondBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root of this layout carries this exact tag. Anything else, including null, throws with
     * the found tag in the message.
     */
    @NonNull
    public static YxSecondBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_yx_second_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new YxSecondBinding(bindingComponent, view);
    }
}
