/*
 * Binds the views of the commodity-comment layout, a title bar, two tab-like panels each with a
 * label and an indicator, a separator and a ViewPager, to typed final fields. Nothing is observed
 * and no variables exist, so one dirty flag only records that a pass is pending. The constructor
 * maps the view tree into slots, casts them and calls invalidateAll(); executeBindings() later
 * clears the flag. Instances come from the static inflate and bind methods, and bind checks the
 * view's tag first.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class CommodityCommentBinding extends android.databinding.ViewDataBinding {

    /**
     * No includes; every slot after the root comes from VIEWS_WITH_IDS.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Ten ids in slots 1 to 10 plus the root in slot 0 give the 11 slots passed to
        // mapBindings.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.title_bar, 1);
        VIEWS_WITH_IDS.put(R.id.lin, 2);
        VIEWS_WITH_IDS.put(R.id.rel1, 3);
        VIEWS_WITH_IDS.put(R.id.tv1, 4);
        VIEWS_WITH_IDS.put(R.id.view1, 5);
        VIEWS_WITH_IDS.put(R.id.rel2, 6);
        VIEWS_WITH_IDS.put(R.id.tv2, 7);
        VIEWS_WITH_IDS.put(R.id.view2, 8);
        VIEWS_WITH_IDS.put(R.id.view, 9);
        VIEWS_WITH_IDS.put(R.id.viewpager, 10);
    }
    // views
    @NonNull
    public final LinearLayout linear;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout firstPanel;
    @NonNull
    public final RelativeLayout secondPanel;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final View separator;
    @NonNull
    public final View firstIndicator;
    @NonNull
    public final View secondIndicator;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Every bit is set until invalidateAll() narrows it to 0x1.
     */
    private long dirtyFlags = -1L;
    public CommodityCommentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, so there are no change notifications to route.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS);
        // Slot indexes do not follow field order: slot 9 (view) is separator, slot 5 (view1) is
        // firstIndicator and slot 8 (view2) is secondIndicator.
        this.linear = (LinearLayout) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // After mapping, the root's tag is cleared, so a later bind() on this view fails the tag
        // check.
        this.rootLayout.setTag(null);
        this.firstPanel = (RelativeLayout) bindings[3];
        this.secondPanel = (RelativeLayout) bindings[6];
        this.titleBar = (TitleBar) bindings[1];
        this.firstLabel = (TextView) bindings[4];
        this.secondLabel = (TextView) bindings[7];
        this.separator = (View) bindings[9];
        this.firstIndicator = (View) bindings[5];
        this.secondIndicator = (View) bindings[8];
        this.viewPager = (ViewPager) bindings[10];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1) is the only one, listed as null in the mapping; the assignment
                // overwrites the starting -1.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from construction until an executeBindings() pass clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared; every id gets true and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id because no field is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the monitor keeps a concurrent invalidateAll() from
        // being lost: it sets 0x1 again after the reset.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static CommodityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommodityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (CommodityCommentBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_commodity_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommodityCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommodityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent (so no parent layout params) and sends the result through
        // bind()'s tag check.
        return bind(inflater.inflate(R.layout.activity_commodity_comment, null, false), bindingComponent);
    }
    @NonNull
    public static CommodityCommentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommodityCommentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag must name this layout exactly; anything else, including a view whose tag the
        // constructor already cleared, throws.
        if (!"layout/activity_commodity_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommodityCommentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
