/*
 * Binds R.layout.item_my_market and exposes five children found by id, four TextViews and an
 * ImageView, while the LinearLayout root stays private. The static block fixes each id's slot,
 * mapBindings fills a six-element array by those slots, and the constructor casts slots 1 to 5
 * into the public fields. The layout declares no variables, so setVariable keeps nothing and
 * executeBindings only resets dirtyFlags. Factories reach the constructor through
 * DataBindingUtil.inflate or through bind's root-tag check.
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
import android.widget.TextView;

import com.rennelio.R;

/**
 * Holds the views of R.layout.item_my_market by slot: tvUserName, tvInvitationNumber, tvInvitationTime, tvType, ivImage.
 */
public class ItemMyMarketBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 5 are read back in the constructor; for example R.id.iv_image maps to 5 and
        // lands in ivImage.
        sViewsWithIds.put(R.id.tv_user_name, 1);
        sViewsWithIds.put(R.id.tv_invitation_number, 2);
        sViewsWithIds.put(R.id.tv_invitation_time, 3);
        sViewsWithIds.put(R.id.tv_type, 4);
        sViewsWithIds.put(R.id.iv_image, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvInvitationNumber;

    @NonNull
    public final TextView tvInvitationTime;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final ImageView ivImage;

    /**
     * -1L leaves every bit set, so hasPendingBindings() returns true until executeBindings() first
     * zeroes the value.
     */
    private long dirtyFlags = -1L;

    public ItemMyMarketBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 slots: 0 for the root via its _0 tag and 1 to 5 for the ids, and an id missing from
        // the tree leaves its slot null.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag is cleared after mapping, so a second bind on this root throws.
        this.rootLayout.setTag(null);
        this.tvUserName = (TextView) bindings[1];
        this.tvInvitationNumber = (TextView) bindings[2];
        this.tvInvitationTime = (TextView) bindings[3];
        // The view with id tv_type must be a TextView, or this cast throws ClassCastException.
        this.tvType = (TextView) bindings[4];
        this.ivImage = (ImageView) bindings[5];
        // Records the binding on the root view so it can be fetched from that view.
        setRootTag(root);
        // Replaces -1L with 1L and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the constructor's 1L, means a pass is still due.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    // Sets a layout variable; this layout declares none.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // True for any id, with nothing stored.
        return true;
    }

    // Observed field change; this layout observes none.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // None of the five views is written, and only the flag is reset.
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemMyMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemMyMarketBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_my_market, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMyMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.item_my_market, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMyMarketBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyMarketBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null or different tag reaches the throw, such as the null left on a view that was
        // already bound.
        if ("layout/item_my_market_0".equals(view.getTag())) {
            return new ItemMyMarketBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
