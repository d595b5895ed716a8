/*
 * Wraps an inflated add-card screen layout and exposes its fourteen id-bearing views as final
 * fields. The static table assigns each view id a slot, and the constructor has mapBindings walk
 * the view tree into a 15-slot array, with slot 0 for the root, then casts each slot into its
 * field. No variables or observed objects feed this layout, so the dirty-flag methods only track
 * whether a rebind was requested. The inflate overloads either hand the layout id to
 * DataBindingUtil or inflate the layout themselves and pass the view to bind, whose tag check
 * rejects views of other layouts.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class ActivityAddcardBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final Button btnSendcode;
    @NonNull
    public final EditText etCardid;
    @NonNull
    public final EditText etCardname;
    @NonNull
    public final EditText etCardnamezhihang;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etYxcardid;
    /**
     * Nonzero while a rebind is pending; read and reset under synchronized(this) in the methods
     * below.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout relCode;
    @NonNull
    public final RelativeLayout rlBankcard;
    @NonNull
    public final RelativeLayout rlCard;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvBankcard;
    @NonNull
    public final TextView tvYxcardname;

    static {
        // Slots run 1 to 14 in this order; slot 0 is kept for the root, which is why the
        // constructor asks for 15 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.et_cardname, 2);
        sViewsWithIds.put(R.id.et_cardid, 3);
        sViewsWithIds.put(R.id.et_yxcardid, 4);
        sViewsWithIds.put(R.id.rl_card, 5);
        sViewsWithIds.put(R.id.tv_yxcardname, 6);
        sViewsWithIds.put(R.id.rl_bankcard, 7);
        sViewsWithIds.put(R.id.tv_bankcard, 8);
        sViewsWithIds.put(R.id.et_cardnamezhihang, 9);
        sViewsWithIds.put(R.id.et_phone, 10);
        sViewsWithIds.put(R.id.rel_code, 11);
        sViewsWithIds.put(R.id.et_code, 12);
        sViewsWithIds.put(R.id.btn_sendcode, 13);
        sViewsWithIds.put(R.id.btn_save, 14);
    }

    public ActivityAddcardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Marks every bit dirty before mapping; invalidateAll below then replaces this with 1 and
        // schedules the first rebind.
        this.mDirtyFlags = -1;
        // Returns an array indexed by the slots above, e.g. the view with id et_cardname lands in
        // bindings[2] and becomes etCardname; a view whose type differs from its field makes the
        // casts below throw ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnSave = (Button) bindings[14];
        this.btnSendcode = (Button) bindings[13];
        this.etCardid = (EditText) bindings[3];
        this.etCardname = (EditText) bindings[2];
        this.etCardnamezhihang = (EditText) bindings[9];
        this.etCode = (EditText) bindings[12];
        this.etPhone = (EditText) bindings[10];
        this.etYxcardid = (EditText) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout marker tag from the root once mapping has read it.
        this.rootLayout.setTag(null);
        this.relCode = (RelativeLayout) bindings[11];
        this.rlBankcard = (RelativeLayout) bindings[7];
        this.rlCard = (RelativeLayout) bindings[5];
        this.titleBar = (TitleBar) bindings[1];
        this.tvBankcard = (TextView) bindings[8];
        this.tvYxcardname = (TextView) bindings[6];
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier bits with 1; requestRebind runs after the lock is released.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the queued executeBindings has run and zeroed the
            // flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so any id is accepted and the value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No objects are observed here, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long flag = this.mDirtyFlags;
            // Reset under the same lock as invalidateAll, so a request arriving after this point
            // sets the flags again and is not lost.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityAddcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under root and returns its binding; the cast relies on the
        // layout id being activity_addcard.
        return (ActivityAddcardBinding) DataBindingUtil.inflate(inflater, R.layout.activity_addcard, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddcardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the view is detached, then bind
        // checks its tag.
        return bind(inflater.inflate(R.layout.activity_addcard, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddcardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddcardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this exact string; a null tag or another layout's tag, e.g.
        // layout/activity_syj_0, throws with that tag in the message.
        if ("layout/activity_addcard_0".equals(view.getTag())) {
            return new ActivityAddcardBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
