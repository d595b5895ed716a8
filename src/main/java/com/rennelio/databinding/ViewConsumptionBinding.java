/*
 * Holds the views of the R.layout.view_consumption layout: five LinearLayouts, each paired with an
 * ImageView, under a root LinearLayout. Inflating through either factory path ends with a root
 * tagged "layout/view_consumption_0"; bind enforces that tag before the constructor runs. The
 * constructor turns the slot array from mapBindings into typed final fields, then marks the
 * binding dirty. The bind cycle has no data to apply, so executeBindings only resets dirtyFlags
 * under the instance lock.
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
import android.widget.LinearLayout;

import com.rennelio.R;

public class ViewConsumptionBinding extends ViewDataBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Each linN takes slot 2N-1 and each ivN takes slot 2N. For example, lin5 is 9 and iv5 is
        // 10, so ten id views fill slots 1 to 10.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.lin1, 1);
        viewsWithIds.put(R.id.iv1, 2);
        viewsWithIds.put(R.id.lin2, 3);
        viewsWithIds.put(R.id.iv2, 4);
        viewsWithIds.put(R.id.lin3, 5);
        viewsWithIds.put(R.id.iv3, 6);
        viewsWithIds.put(R.id.lin4, 7);
        viewsWithIds.put(R.id.iv4, 8);
        viewsWithIds.put(R.id.lin5, 9);
        viewsWithIds.put(R.id.iv5, 10);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ImageView icon1;
    @NonNull
    public final ImageView icon2;
    @NonNull
    public final ImageView icon3;
    @NonNull
    public final ImageView icon4;
    @NonNull
    public final ImageView icon5;
    @NonNull
    public final LinearLayout linear1;
    @NonNull
    public final LinearLayout linear2;
    @NonNull
    public final LinearLayout linear3;
    @NonNull
    public final LinearLayout linear4;
    @NonNull
    public final LinearLayout linear5;
    // status bits

    private long dirtyFlags = -1;

    public ViewConsumptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // 11 is the highest slot, 10, plus the root at slot 0. A smaller count would leave no room
        // for iv5.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, includes, viewsWithIds);
        // icon1 reads slot 2, matching R.id.iv1 in viewsWithIds.
        this.icon1 = (ImageView) bindings[2];
        this.icon2 = (ImageView) bindings[4];
        this.icon3 = (ImageView) bindings[6];
        this.icon4 = (ImageView) bindings[8];
        this.icon5 = (ImageView) bindings[10];
        // linear1 reads slot 1, matching R.id.lin1.
        this.linear1 = (LinearLayout) bindings[1];
        this.linear2 = (LinearLayout) bindings[3];
        this.linear3 = (LinearLayout) bindings[5];
        this.linear4 = (LinearLayout) bindings[7];
        this.linear5 = (LinearLayout) bindings[9];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after the layout marker check.
        this.rootLayout.setTag(null);

        setRootTag(root);

        // Requests the first rebind once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0, the only flag the mapping lists.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for the starting -1 and after invalidateAll, false only once executeBindings
            // has cleared the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No case exists, so any variable id returns true with nothing stored.
        switch (variableId) {
        }
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swapping out the flags under the lock keeps this reset from interleaving with
            // invalidateAll.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static ViewConsumptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewConsumptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for R.layout.view_consumption, and the result is cast
        // to this class.
        return (ViewConsumptionBinding)DataBindingUtil.inflate(inflater, R.layout.view_consumption, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewConsumptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then passes through the tag check in bind.
        return bind(inflater.inflate(R.layout.view_consumption, null, false), bindingComponent);
    }

    @NonNull
    public static ViewConsumptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewConsumptionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or different tag throws, with the found tag in the message.
        if (!"layout/view_consumption_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewConsumptionBinding(bindingComponent, view);
    }
}
