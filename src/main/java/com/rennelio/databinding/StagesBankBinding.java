/*
 * Gives typed access to the root LinearLayout and the fourteen id-bearing views of the
 * activity_stages_bank layout: text fields, two buttons, a check box, an image, two containers, a
 * title bar and text labels. Callers get an instance from the static inflate or bind methods. The
 * constructor maps the view tree once, casts each slot into a final field, attaches itself to the
 * root and marks itself dirty. No variables or observed fields exist, so executeBindings only
 * clears mDirtyFlags and writes nothing to the views.
 */
package com.rennelio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class StagesBankBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets the slot the constructor reads. For example, R.id.btn_save is slot 12,
        // which becomes btnSubmit, and R.id.cb is slot 13, which becomes cbAgreement.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.et_cardname, 2);
        sViewsWithIds.put(R.id.et_cardid, 3);
        sViewsWithIds.put(R.id.et_yxcardid, 4);
        sViewsWithIds.put(R.id.rl_card, 5);
        sViewsWithIds.put(R.id.tv_yxcardname, 6);
        sViewsWithIds.put(R.id.iv1, 7);
        sViewsWithIds.put(R.id.et_phone, 8);
        sViewsWithIds.put(R.id.rel_code, 9);
        sViewsWithIds.put(R.id.et_code, 10);
        sViewsWithIds.put(R.id.btn_sendcode, 11);
        sViewsWithIds.put(R.id.btn_save, 12);
        sViewsWithIds.put(R.id.cb, 13);
        sViewsWithIds.put(R.id.tv_user_read, 14);
    }
    /**
     * Starts with all bits set and becomes 1 in the constructor's invalidateAll. Each later read
     * and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final Button btnSendCode;
    @NonNull
    public final CheckBox cbAgreement;
    @NonNull
    public final EditText etIdCard;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etBankCardNumber;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    public final RelativeLayout layoutCode;
    @NonNull
    public final RelativeLayout rlCard;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvUserRead;
    @NonNull
    public final TextView tvBankName;

    public StagesBankBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 15 slots: the root in slot 0 and slots 1 to 14 from the map above. Besides the names
        // listed below, btnSubmit is btn_save, etName is et_cardname, etIdCard is et_cardid and
        // layoutCode is rel_code.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        // Field names differ from the ids: btnSendCode is btn_sendcode, cbAgreement is cb, ivIcon is
        // iv1, etBankCardNumber is et_yxcardid and tvBankName is tv_yxcardname.
        this.btnSubmit = (Button) bindings[12];
        this.btnSendCode = (Button) bindings[11];
        this.cbAgreement = (CheckBox) bindings[13];
        this.etIdCard = (EditText) bindings[3];
        this.etName = (EditText) bindings[2];
        this.etCode = (EditText) bindings[10];
        this.etPhone = (EditText) bindings[8];
        this.etBankCardNumber = (EditText) bindings[4];
        this.ivIcon = (ImageView) bindings[7];
        this.mRoot = (LinearLayout) bindings[0];
        // Clears the layout tag after mapping, so a later bind on this same view fails its tag
        // check.
        this.mRoot.setTag(null);
        this.layoutCode = (RelativeLayout) bindings[9];
        this.rlCard = (RelativeLayout) bindings[5];
        this.titleBar = (TitleBar) bindings[1];
        this.tvUserRead = (TextView) bindings[14];
        this.tvBankName = (TextView) bindings[6];
        // Stores this binding on the root for later lookup. invalidateAll then schedules the first
        // rebind pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks everything dirty. requestRebind leads to executeBindings, which sets the
            // flags back to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction or any invalidateAll until executeBindings runs.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passed 0 observed fields, so no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags under the lock. Nothing else runs, so no view is touched.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
    @NonNull
    public static StagesBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StagesBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation with a parent goes through DataBindingUtil, which creates this binding for
        // activity_stages_bank.
        return ((StagesBankBinding)DataBindingUtil.inflate(inflater, R.layout.activity_stages_bank, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static StagesBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StagesBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root gets no layout params from one. It is then checked
        // by bind.
        return bind(inflater.inflate(R.layout.activity_stages_bank, null, false), bindingComponent);
    }
    @NonNull
    public static StagesBankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StagesBankBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_stages_bank_0 is accepted. Any other tag, or a null
        // one, throws a RuntimeException naming it.
        if (!"layout/activity_stages_bank_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StagesBankBinding(bindingComponent, view);
    }
}
