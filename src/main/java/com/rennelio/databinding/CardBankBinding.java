/*
 * Binds the views of R.layout.activity_card_bank to typed final fields: the title bar, several
 * EditTexts, two clickable rows with their text and icon, a code row and the send-code and save
 * buttons. The static inflate and bind entry points end in the constructor, either directly or
 * through DataBindingUtil. The constructor resolves all views in one pass of mapBindings and then
 * marks the binding dirty. The layout binds no data, so invalidateAll, hasPendingBindings and
 * executeBindings only set, read and clear one flag under the instance lock.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennelio.R;

public class CardBankBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Sixteen ids fill slots 1 to 16, from title_bar at 1 to btn_save at 16. Slot 0 is kept
        // for the root, which gives the 17 used in the constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title_bar, 1);
        viewsWithIds.put(R.id.et_cardname, 2);
        viewsWithIds.put(R.id.et_cardid, 3);
        viewsWithIds.put(R.id.et_yxcardid, 4);
        viewsWithIds.put(R.id.rl_card, 5);
        viewsWithIds.put(R.id.tv_yxcardname, 6);
        viewsWithIds.put(R.id.iv1, 7);
        viewsWithIds.put(R.id.rl_bankcard, 8);
        viewsWithIds.put(R.id.tv_bankcard, 9);
        viewsWithIds.put(R.id.iv2, 10);
        viewsWithIds.put(R.id.et_cardnamezhihang, 11);
        viewsWithIds.put(R.id.et_phone, 12);
        viewsWithIds.put(R.id.rel_code, 13);
        viewsWithIds.put(R.id.et_code, 14);
        viewsWithIds.put(R.id.btn_sendcode, 15);
        viewsWithIds.put(R.id.btn_save, 16);
    }
    // views
    @NonNull
    public final android.widget.Button saveButton;
    @NonNull
    public final android.widget.Button sendCodeButton;
    @NonNull
    public final android.widget.EditText cardIdEdit;
    @NonNull
    public final android.widget.EditText cardNameEdit;
    @NonNull
    public final android.widget.EditText bankNameEdit;
    @NonNull
    public final android.widget.EditText codeEdit;
    @NonNull
    public final android.widget.EditText phoneEdit;
    @NonNull
    public final android.widget.EditText yxCardIdEdit;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.ImageView icon2Image;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout codeLayout;
    @NonNull
    public final android.widget.RelativeLayout bankCardLayout;
    @NonNull
    public final android.widget.RelativeLayout cardLayout;
    @NonNull
    public final com.rennelio.view.custom.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView bankCardText;
    @NonNull
    public final android.widget.TextView yxCardNameText;

    public CardBankBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills each slot by matching view ids against viewsWithIds. The casts below
        // must agree with the view types in the layout, or construction fails with a
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, includes, viewsWithIds);
        this.saveButton = (android.widget.Button) bindings[16];
        this.sendCodeButton = (android.widget.Button) bindings[15];
        this.cardIdEdit = (android.widget.EditText) bindings[3];
        this.cardNameEdit = (android.widget.EditText) bindings[2];
        this.bankNameEdit = (android.widget.EditText) bindings[11];
        this.codeEdit = (android.widget.EditText) bindings[14];
        this.phoneEdit = (android.widget.EditText) bindings[12];
        this.yxCardIdEdit = (android.widget.EditText) bindings[4];
        this.iconImage = (android.widget.ImageView) bindings[7];
        this.icon2Image = (android.widget.ImageView) bindings[10];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the slot-0 view after bind() has checked it.
        this.rootLayout.setTag(null);
        this.codeLayout = (android.widget.RelativeLayout) bindings[13];
        this.bankCardLayout = (android.widget.RelativeLayout) bindings[8];
        this.cardLayout = (android.widget.RelativeLayout) bindings[5];
        this.titleBar = (com.rennelio.view.custom.TitleBar) bindings[1];
        this.bankCardText = (android.widget.TextView) bindings[9];
        this.yxCardNameText = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Runs after every field is assigned, so the rebind it requests starts from a fully built
        // binding.
        invalidateAll();
    }
    /**
     * Starts nonzero (-1), so the binding counts as pending even before invalidateAll sets it to
     * 0x1.
     */
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        // The write is under the same lock that executeBindings uses to read and clear the flag,
        // so the two cannot interleave.
        synchronized (this) {
                dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and any value while storing nothing.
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
        // Copies the flag into a local and resets the field to 0, which makes hasPendingBindings
        // false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static CardBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when the caller has none.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_card_bank and, when attachToRoot is true, adds the
        // result to root.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_card_bank, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CardBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply. The view is then passed
        // through bind() for the tag check.
        return bind(inflater.inflate(R.layout.activity_card_bank, null, false), bindingComponent);
    }

    @NonNull
    public static CardBankBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardBankBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged exactly layout/activity_card_bank_0 is accepted. Any other tag,
        // including null, throws a RuntimeException that names the tag found.
        if (!"layout/activity_card_bank_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CardBankBinding(bindingComponent, view);
    }
}
