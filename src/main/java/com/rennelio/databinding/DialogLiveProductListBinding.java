/*
 * Gives typed access to the views of dialog_live_product_list: a product ListView and a
 * RelativeLayout that holds an ImageView and a count TextView, all under a RelativeLayout root.
 * The static sViewsWithIds table tells mapBindings which of 5 slots each view fills, and the
 * constructor casts those slots into the fields. No view has a bound expression. invalidateAll
 * sets mDirtyFlags to 1, executeBindings only resets it to 0, and hasPendingBindings tests it.
 * Each factory ends in the constructor, and the bind path checks the root tag before constructing.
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;

public class DialogLiveProductListBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final ImageView ivShoppingCar;
    @NonNull
    public final ListView lvProduct;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvShoppingCarNumber;
    /**
     * Public and typed as RelativeLayout, read from slot 2; it is a separate view from the private
     * root in slot 0.
     */
    @NonNull
    public final RelativeLayout viewShoppingCar;
    private long mDirtyFlags;

    @NonNull
    public static DialogLiveProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLiveProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The mapper behind DataBindingUtil creates the instance for
        // R.layout.dialog_live_product_list; the cast depends on it being this class.
        return (DialogLiveProductListBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_live_product_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogLiveProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLiveProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Builds the view detached from any parent so that bind's tag check decides whether to
        // construct.
        return bind(inflater.inflate(R.layout.dialog_live_product_list, null, false), bindingComponent);
    }

    @NonNull
    public static DialogLiveProductListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLiveProductListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root carries the tag layout/dialog_live_product_list_0. Any other value, including
        // no tag, raises a RuntimeException that names it.
        if (!"layout/dialog_live_product_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new DialogLiveProductListBinding(bindingComponent, view);
        }
    }

    public DialogLiveProductListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // No observed fields are reserved, which is why onFieldChange always returns false.
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // Needs 5 slots: the root at 0 and ids at 1 to 4. sIncludes is null because the layout has
        // no include.
        Object[] objects = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
        this.ivShoppingCar = (ImageView) objects[3];
        this.lvProduct = (ListView) objects[1];
        this.rootLayout = (RelativeLayout) objects[0];
        // The root's layout marker has served its purpose after mapBindings and is cleared.
        this.rootLayout.setTag(null);
        this.tvShoppingCarNumber = (TextView) objects[4];
        this.viewShoppingCar = (RelativeLayout) objects[2];
        // Stores this binding on the root so it can be found from that view.
        this.setRootTag(view);
        // Turns the initial -1 into 1 and requests the first rebind.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are read under the same lock that executeBindings uses to reset them.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as accepted, and none is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // A pass consists only of this reset. For example, 1 after construction becomes 0, so
            // pending is false afterwards.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the constructor: 1 is lvProduct, 2 viewShoppingCar,
        // 3 ivShoppingCar and 4 tvShoppingCarNumber.
        sViewsWithIds.put(R.id.lv_product, 1);
        sViewsWithIds.put(R.id.view_shopping_car, 2);
        sViewsWithIds.put(R.id.iv_shopping_car, 3);
        sViewsWithIds.put(R.id.tv_shopping_car_number, 4);
    }
}
