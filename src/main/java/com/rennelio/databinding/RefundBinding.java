/*
 * Gives typed access to the views of the activity_yx_refund layout under a ScrollView root. These
 * are a title bar, five RelativeLayout rows with their TextViews, an EditText, a LinearLayout, an
 * ImageView and a Button. The id table assigns 30 slots, and the constructor asks mapBindings for
 * 31 so that slot 0 can hold the root, then casts each slot into its field. bind checks the root's
 * marker tag before constructing, and each inflate overload ends in bind or
 * DataBindingUtil.inflate. A dirty flag locked on the instance is set by invalidateAll and cleared
 * by executeBindings, which writes to no view.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class RefundBinding extends ViewDataBinding {

    /**
     * No included layouts, so every slot comes from the id table or the root.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // One slot per id, from 1 to 30. Each index must match the bindings[] index that the
        // constructor reads for the same field, and the highest index plus one gives the size 31.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.rl_name, 2);
        sViewsWithIds.put(R.id.tv_left, 3);
        sViewsWithIds.put(R.id.tv_service, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.rl_phone, 6);
        sViewsWithIds.put(R.id.tv_left2, 7);
        sViewsWithIds.put(R.id.tv_service2, 8);
        sViewsWithIds.put(R.id.tv_phone, 9);
        sViewsWithIds.put(R.id.rl_money, 10);
        sViewsWithIds.put(R.id.tv_left3, 11);
        sViewsWithIds.put(R.id.tv_tuimoney, 12);
        sViewsWithIds.put(R.id.tv_tuibiao, 13);
        sViewsWithIds.put(R.id.tv_money, 14);
        sViewsWithIds.put(R.id.rl_num, 15);
        sViewsWithIds.put(R.id.tv_left4, 16);
        sViewsWithIds.put(R.id.tv_num, 17);
        sViewsWithIds.put(R.id.tv_reson_num, 18);
        sViewsWithIds.put(R.id.rl_yy, 19);
        sViewsWithIds.put(R.id.tv_leftyy, 20);
        sViewsWithIds.put(R.id.tv_serviceyy, 21);
        sViewsWithIds.put(R.id.tv_yy, 22);
        sViewsWithIds.put(R.id.et_reson, 23);
        sViewsWithIds.put(R.id.et_numall, 24);
        sViewsWithIds.put(R.id.et_num, 25);
        sViewsWithIds.put(R.id.tv_img_num, 26);
        // R.id.s maps to slot 27, which the constructor stores as textS.
        sViewsWithIds.put(R.id.s, 27);
        sViewsWithIds.put(R.id.ly_img, 28);
        sViewsWithIds.put(R.id.imgadd, 29);
        sViewsWithIds.put(R.id.btn_submit, 30);
    }

    // views
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final TextView etNum;
    @NonNull
    public final TextView etNumAll;
    @NonNull
    public final EditText etReson;
    @NonNull
    public final ImageView imgAdd;
    @NonNull
    public final LinearLayout lyImg;

    @NonNull
    public final RelativeLayout rlMoney;
    @NonNull
    public final RelativeLayout rlName;
    @NonNull
    public final RelativeLayout rlNum;
    @NonNull
    public final RelativeLayout rlPhone;
    @NonNull
    public final RelativeLayout rlYy;
    @NonNull
    public final TextView textS;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvImgNum;
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView tvLeft2;
    @NonNull
    public final TextView tvLeft3;
    @NonNull
    public final TextView tvLeft4;
    @NonNull
    public final TextView tvLeftYy;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvResonNum;
    @NonNull
    public final TextView tvService;
    @NonNull
    public final TextView tvService2;
    @NonNull
    public final TextView tvServiceYy;
    @NonNull
    public final TextView tvTuibiao;
    @NonNull
    public final TextView tvTuimoney;

    /**
     * All bits are set initially, so the binding counts as pending. The constructor's
     * invalidateAll then sets 0x1.
     */
    private long mDirtyFlags = -1L;
    /**
     * Slot 0 is cast to ScrollView, so the layout's top view must be one.
     */
    @NonNull
    private final ScrollView root;

    public RefundBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // Example: R.id.et_reson maps to 23, so bindings[23] is cast to EditText and stored as
        // etReson. R.id.btn_submit maps to 30 and becomes btnSubmit.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        this.btnSubmit = (Button) bindings[30];
        // R.id.et_num (slot 25) and R.id.et_numall (slot 24) are cast to TextView. An EditText at
        // either id would also pass, since EditText extends TextView.
        this.etNum = (TextView) bindings[25];
        this.etNumAll = (TextView) bindings[24];
        this.etReson = (EditText) bindings[23];
        this.imgAdd = (ImageView) bindings[29];
        this.lyImg = (LinearLayout) bindings[28];
        this.root = (ScrollView) bindings[0];
        // The marker tag is cleared after mapping, so a second bind on this root throws.
        this.root.setTag(null);
        this.rlMoney = (RelativeLayout) bindings[10];
        this.rlName = (RelativeLayout) bindings[2];
        this.rlNum = (RelativeLayout) bindings[15];
        this.rlPhone = (RelativeLayout) bindings[6];
        this.rlYy = (RelativeLayout) bindings[19];
        this.textS = (TextView) bindings[27];
        this.titleBar = (TitleBar) bindings[1];
        this.tvImgNum = (TextView) bindings[26];
        this.tvLeft = (TextView) bindings[3];
        this.tvLeft2 = (TextView) bindings[7];
        this.tvLeft3 = (TextView) bindings[11];
        this.tvLeft4 = (TextView) bindings[16];
        this.tvLeftYy = (TextView) bindings[20];
        this.tvMoney = (TextView) bindings[14];
        this.tvName = (TextView) bindings[5];
        this.tvNum = (TextView) bindings[17];
        this.tvPhone = (TextView) bindings[9];
        this.tvResonNum = (TextView) bindings[18];
        this.tvService = (TextView) bindings[4];
        this.tvService2 = (TextView) bindings[8];
        this.tvServiceYy = (TextView) bindings[21];
        this.tvTuibiao = (TextView) bindings[13];
        this.tvTuimoney = (TextView) bindings[12];
        // tvYy is assigned here even though it is declared after the constructor. As a final
        // field, it must be assigned exactly once on this path.
        this.tvYy = (TextView) bindings[22];

        // Stores this binding on the root so the library can look it up from the view.
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind pass.
        invalidateAll();
    }

    @NonNull

    public final TextView tvYy;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero from construction until the first executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId; the value is not kept.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields (0 was passed to the superclass), so no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen in one locked block, so flags set by a later invalidateAll
            // wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static RefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates activity_yx_refund into the given parent, attaching it when attachToRoot is
        // true, and casts the binding built for it.
        return (RefundBinding) DataBindingUtil.inflate(inflater, R.layout.activity_yx_refund, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the ScrollView root receives no LayoutParams from one; bind
        // then checks the tag.
        return bind(inflater.inflate(R.layout.activity_yx_refund, null, false), bindingComponent);
    }

    @NonNull
    public static RefundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RefundBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the activity_yx_refund marker tag passes. Any other tag, or none, throws
        // RuntimeException with the tag found in the message.
        if (!"layout/activity_yx_refund_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RefundBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
