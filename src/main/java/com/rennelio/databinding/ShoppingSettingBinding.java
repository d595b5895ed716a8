/*
 * Binds the eighteen views with ids in activity_ai_shopping_setting, under a ScrollView root, to
 * final fields. Callers can then reach the TitleBar, the RelativeLayout rows and their ImageViews
 * and TextViews directly. The constructor fills the fields from one mapBindings pass, moves the
 * root's tag over to this binding and requests a rebind. Because no variables exist,
 * executeBindings does nothing but reset dirtyFlags, which hasPendingBindings reads under the same
 * lock. The factories inflate the layout with or without a parent, and bind accepts only a root
 * that carries this layout's tag.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class ShoppingSettingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    static {
        // Index order follows the ids listed here, not the order of the fields. titleBar takes 1,
        // iv_off_on 2, rel_no_psw_pay 3, and so on up to tv_unbind at 18, with 0 kept for the
        // root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.titleBar, 1);
        viewsWithIds.put(R.id.iv_off_on, 2);
        viewsWithIds.put(R.id.rel_no_psw_pay, 3);
        viewsWithIds.put(R.id.iv_arrow1, 4);
        viewsWithIds.put(R.id.tv_no_psw_pay, 5);
        viewsWithIds.put(R.id.rel_addr, 6);
        viewsWithIds.put(R.id.iv_addr, 7);
        viewsWithIds.put(R.id.tv_prompt, 8);
        viewsWithIds.put(R.id.tv_receiver_title, 9);
        viewsWithIds.put(R.id.tv_receiver, 10);
        viewsWithIds.put(R.id.tv_phone, 11);
        viewsWithIds.put(R.id.tv_addr, 12);
        viewsWithIds.put(R.id.iv_arrow2, 13);
        viewsWithIds.put(R.id.rel_gas_card, 14);
        viewsWithIds.put(R.id.iv_arrow3, 15);
        viewsWithIds.put(R.id.tv_gas_card_num, 16);
        viewsWithIds.put(R.id.tv_edit, 17);
        viewsWithIds.put(R.id.tv_unbind, 18);
    }

    @NonNull
    public final ImageView addressIcon;

    @NonNull
    public final ImageView arrowIcon1;

    @NonNull
    public final ImageView arrowIcon2;

    @NonNull
    public final ImageView arrowIcon3;

    @NonNull
    public final ImageView offOnIcon;

    /**
     * The root view, kept private; callers reach it through getRoot.
     */
    @NonNull
    private final ScrollView scrollView;

    @NonNull
    public final RelativeLayout addressLayout;

    @NonNull
    public final RelativeLayout gasCardLayout;

    @NonNull
    public final RelativeLayout noPswPayLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView editText;

    @NonNull
    public final TextView gasCardNumText;

    @NonNull
    public final TextView noPswPayText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView promptText;

    @NonNull
    public final TextView receiverText;

    @NonNull
    public final TextView receiverTitleText;

    @NonNull
    public final TextView unbindText;
    /**
     * Every bit stays set until the constructor's invalidateAll sets the value to 1.
     */
    private long dirtyFlags = -1;

    public ShoppingSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 19 slots, the root plus eighteen ids. For example, tv_addr was given 12, so bindings[12]
        // is cast to addressText.
        Object[] bindings = mapBindings(bindingComponent, root, 19, includes, viewsWithIds);
        addressIcon = (ImageView) bindings[7];
        arrowIcon1 = (ImageView) bindings[4];
        arrowIcon2 = (ImageView) bindings[13];
        arrowIcon3 = (ImageView) bindings[15];
        offOnIcon = (ImageView) bindings[2];
        scrollView = (ScrollView) bindings[0];
        // Removes the layout marker from the ScrollView before setRootTag stores this binding on
        // it.
        scrollView.setTag(null);
        addressLayout = (RelativeLayout) bindings[6];
        gasCardLayout = (RelativeLayout) bindings[14];
        noPswPayLayout = (RelativeLayout) bindings[3];
        titleBar = (TitleBar) bindings[1];
        addressText = (TextView) bindings[12];
        editText = (TextView) bindings[17];
        gasCardNumText = (TextView) bindings[16];
        noPswPayText = (TextView) bindings[5];
        phoneText = (TextView) bindings[11];
        promptText = (TextView) bindings[8];
        receiverText = (TextView) bindings[10];
        receiverTitleText = (TextView) bindings[9];
        unbindText = (TextView) bindings[18];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only zero versus nonzero matters here, because hasPendingBindings tests nothing
            // else.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,
                                    int fieldId) {
        // The constructor passes 0 local fields to the base class, so no observables exist and
        // this reports no change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for any id and drops the value, so no variable is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ShoppingSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShoppingSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ShoppingSettingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_ai_shopping_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ShoppingSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShoppingSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent and attachToRoot false, and hands the view to
        // bind, which checks its tag.
        return bind(inflater.inflate(R.layout.activity_ai_shopping_setting, null, false), bindingComponent);
    }

    @NonNull
    public static ShoppingSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShoppingSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag "layout/activity_ai_shopping_setting_0" marks a root from this layout. A root
        // from another layout, such as one tagged "layout/yx_main_model_top_0", throws with that
        // tag in the message.
        if (!"layout/activity_ai_shopping_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShoppingSettingBinding(bindingComponent, view);
    }
}
