/*
 * Holds typed references to the views of the dialog_pay_list layout: a close image, a price area,
 * and a pay section made of RelativeLayout rows that each group text views and an image. The
 * static table gives every view id a slot, the constructor has mapBindings fill an array of those
 * slots from the view tree and copies each slot into its field, then calls invalidateAll to mark
 * the binding dirty and request a rebind. No variables or observed fields exist, so
 * executeBindings only clears the dirty flags and leaves all view content to the caller. The
 * static inflate and bind overloads are the entry points, and the bind paths reject a root whose
 * tag does not name this layout.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TextViewtPrice;

public class DialogPayListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each resource id to its slot in the array built by mapBindings; slots 1 to 20 are taken
     * here and slot 0 is always the root, so the table and the array size must change together.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_close, 1);
        sViewsWithIds.put(R.id.rel_price, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.lypey, 4);
        sViewsWithIds.put(R.id.rl_zhifb, 5);
        sViewsWithIds.put(R.id.img_payzhif, 6);
        sViewsWithIds.put(R.id.tv_ename, 7);
        sViewsWithIds.put(R.id.tv_money, 8);
        sViewsWithIds.put(R.id.rl_weixin, 9);
        sViewsWithIds.put(R.id.tv_weixin, 10);
        sViewsWithIds.put(R.id.img_weixin, 11);
        sViewsWithIds.put(R.id.rl_yue, 12);
        sViewsWithIds.put(R.id.tv_yue, 13);
        sViewsWithIds.put(R.id.pay_yue, 14);
        sViewsWithIds.put(R.id.img_yue, 15);
        sViewsWithIds.put(R.id.ly_yincye, 16);
        sViewsWithIds.put(R.id.rl_ecard, 17);
        sViewsWithIds.put(R.id.tv_ecard, 18);
        sViewsWithIds.put(R.id.pay_ecard, 19);
        sViewsWithIds.put(R.id.img_ecard, 20);
    }

    // views
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final ImageView imgEcard;
    @NonNull
    public final ImageView imgPayZhif;
    @NonNull
    public final ImageView imgWeixin;
    @NonNull
    public final ImageView imgYue;
    @NonNull
    public final LinearLayout lyYincye;
    @NonNull
    public final LinearLayout payLayout;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView payEcard;
    @NonNull
    public final TextView payYue;
    @NonNull
    public final RelativeLayout relPrice;
    @NonNull
    public final RelativeLayout rlEcard;
    @NonNull
    public final RelativeLayout rlWeixin;
    @NonNull
    public final RelativeLayout rlYue;
    @NonNull
    public final RelativeLayout rlZhifb;
    @NonNull
    public final TextView tvEcard;
    @NonNull
    public final TextView tvEname;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextViewtPrice tvPrice;
    @NonNull
    public final TextView tvWeixin;
    @NonNull
    public final TextView tvYue;

    /**
     * All bits set at first, so the binding counts as having pending work until executeBindings
     * runs.
     */
    private long mDirtyFlags = -1L;

    public DialogPayListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 21 slots: the root at index 0 plus the twenty ids above, e.g. R.id.img_ecard at 20 is
        // read back as bindings[20] for imgEcard; a slot for a view missing from the layout stays
        // null.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.imgClose = (ImageView) bindings[1];
        this.imgEcard = (ImageView) bindings[20];
        this.imgPayZhif = (ImageView) bindings[6];
        this.imgWeixin = (ImageView) bindings[11];
        this.imgYue = (ImageView) bindings[15];
        this.lyYincye = (LinearLayout) bindings[16];
        this.payLayout = (LinearLayout) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapping is done, and setRootTag below then
        // attaches this binding to the root view.
        this.rootLayout.setTag(null);
        this.payEcard = (TextView) bindings[19];
        this.payYue = (TextView) bindings[14];
        this.relPrice = (RelativeLayout) bindings[2];
        this.rlEcard = (RelativeLayout) bindings[17];
        this.rlWeixin = (RelativeLayout) bindings[9];
        this.rlYue = (RelativeLayout) bindings[12];
        this.rlZhifb = (RelativeLayout) bindings[5];
        this.tvEcard = (TextView) bindings[18];
        this.tvEname = (TextView) bindings[7];
        this.tvMoney = (TextView) bindings[8];
        this.tvPrice = (TextViewtPrice) bindings[3];
        this.tvWeixin = (TextView) bindings[10];
        this.tvYue = (TextView) bindings[13];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single dirty bit under the lock, then requestRebind schedules
            // executeBindings instead of running it at once.
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * This binding keeps no variable fields, so the value is never stored and true is returned for
     * every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The super constructor was told there are zero observed fields, so no field change ever asks
     * for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Swaps the flags to zero under the lock; with nothing bound, the read value is not used
        // further and no view is touched.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogPayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogPayListBinding)DataBindingUtil.inflate(inflater, com.rennelio.R.layout.dialog_pay_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogPayListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the same tag
        // check applies as for an existing view.
        return bind(inflater.inflate(com.rennelio.R.layout.dialog_pay_list, null, false), bindingComponent);
    }
    @NonNull
    public static DialogPayListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPayListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The check passes only for a root carrying this layout's tag; a view from any other
        // layout, or with no tag, throws instead of being mapped.
        if (!"layout/dialog_pay_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPayListBinding(bindingComponent, view);
    }
}
