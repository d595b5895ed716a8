/*
 * Binds the activity_aut layout's sixteen id-bearing views and its root LinearLayout to typed
 * final fields, so callers reach them without findViewById. An inflate or bind call ends in the
 * constructor. The constructor has mapBindings walk the view tree and fill an array by the slot
 * numbers in sViewsWithIds, and each field takes its slot by cast. The layout declares no
 * variables or observed fields. So invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear one dirty bit, under the instance lock.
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
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class ActivityAutBinding extends ViewDataBinding {

    /**
     * Null means this layout has no included layouts, so mapBindings resolves only the ids listed
     * below.
     */
    private static final IncludedLayouts sIncludes =  null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids
     * take 1 to 16 and mapBindings is asked for 17 slots. A new view needs a new slot here, a
     * larger count in the constructor and a matching cast.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.et_cardname, 2);
        sViewsWithIds.put(R.id.et_cardid, 3);
        sViewsWithIds.put(R.id.et_yxcardid, 4);
        sViewsWithIds.put(R.id.rl_card, 5);
        sViewsWithIds.put(R.id.tv_yxcardname, 6);
        sViewsWithIds.put(R.id.iv1, 7);
        sViewsWithIds.put(R.id.rl_bankcard, 8);
        sViewsWithIds.put(R.id.tv_bankcard, 9);
        sViewsWithIds.put(R.id.iv2, 10);
        sViewsWithIds.put(R.id.et_cardnamezhihang, 11);
        sViewsWithIds.put(R.id.et_phone, 12);
        sViewsWithIds.put(R.id.rel_code, 13);
        sViewsWithIds.put(R.id.et_code, 14);
        sViewsWithIds.put(R.id.btn_sendcode, 15);
        sViewsWithIds.put(R.id.btn_save, 16);
    }
    // views
    @NonNull
    public final Button btnSave;
    @NonNull
    public final Button btnSendCode;
    @NonNull
    public final EditText etCardId;
    @NonNull
    public final EditText etCardName;
    @NonNull
    public final EditText etCardNameZhihang;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etYxCardId;
    @NonNull
    public final ImageView ivFirst;
    @NonNull
    public final ImageView ivSecond;
    @NonNull
    public final RelativeLayout codeLayout;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout bankCardLayout;
    @NonNull
    public final RelativeLayout cardLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvBankCard;
    @NonNull
    public final TextView tvYxCardName;

    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x1 at once. Zero
     * means nothing is pending.
     */
    private long mDirtyFlags = -1L;
    public ActivityAutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Example: the view with R.id.et_cardid lands in bindings[3], which becomes etCardId
        // below. A slot holding a view of another type fails its cast here with
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btnSave = (Button) bindings[16];
        this.btnSendCode = (Button) bindings[15];
        this.etCardId = (EditText) bindings[3];
        this.etCardName = (EditText) bindings[2];
        this.etCardNameZhihang = (EditText) bindings[11];
        this.etCode = (EditText) bindings[14];
        this.etPhone = (EditText) bindings[12];
        this.etYxCardId = (EditText) bindings[4];
        this.ivFirst = (ImageView) bindings[7];
        this.ivSecond = (ImageView) bindings[10];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's layout tag after mapping means a later bind() on this same view no
        // longer matches the expected tag and throws.
        this.rootLayout.setTag(null);
        this.codeLayout = (RelativeLayout) bindings[13];
        this.bankCardLayout = (RelativeLayout) bindings[8];
        this.cardLayout = (RelativeLayout) bindings[5];
        this.titleBar = (TitleBar) bindings[1];
        this.tvBankCard = (TextView) bindings[9];
        this.tvYxCardName = (TextView) bindings[6];
        // Stores this binding on the root view, so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because the single bit already stands for "everything
                // needs a rebind".
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass instead of running it inside this call.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and any value, null included.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags in one locked step, so a concurrent invalidateAll either is
        // consumed here or stays pending afterwards. No view is written in this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityAutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAutBinding)DataBindingUtil.inflate(inflater, com.rennelio.R.layout.activity_aut, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so the root's layout_ attributes are not resolved
        // against a parent. bind then checks the root's tag.
        return bind(inflater.inflate(com.rennelio.R.layout.activity_aut, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of the processed activity_aut layout carries this tag. A view from another
        // layout, an untagged view or an already bound one fails here, before any cast can.
        if (!"layout/activity_aut_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAutBinding(bindingComponent, view);
    }
}
