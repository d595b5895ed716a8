/*
 * Gives typed access to the activity_ecard_getcode layout: a TitleBar, phone and code EditTexts
 * and two Buttons under a LinearLayout root. The static map gives each id a slot from 1 to 5, and
 * the constructor casts what mapBindings places in those slots. The static inflate and bind
 * methods both end in that constructor, and bind enforces the root tag first. No data is bound, so
 * dirtyFlags just moves from set (invalidateAll) to cleared (executeBindings).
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

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class EcardGetcodeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnGetcode;
    @NonNull
    public final Button btnNext;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etPhone;
    /**
     * Private root, used only to clear its layout tag.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TitleBar titleBar;
    /**
     * All bits are set until the constructor's invalidateAll sets 1.
     */
    private long dirtyFlags = -1L;

    public EcardGetcodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Six slots: root at 0, and ids 1 to 5 from sViewsWithIds. For example, R.id.et_code at 3
        // is cast to EditText for etCode.
        Object[] bindings = mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
        this.btnGetcode = (Button) bindings[4];
        this.btnNext = (Button) bindings[5];
        this.etCode = (EditText) bindings[3];
        this.etPhone = (EditText) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag then records this binding on the
        // view.
        this.rootLayout.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        setRootTag(view);
        // Starts dirty, so a first executeBindings pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        // Requested outside the lock; only the flag write is guarded.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero until executeBindings resets the flag.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observable fields passed to super, nothing can mark this binding dirty here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            // Clearing the flags is the whole pass.
            this.dirtyFlags = 0L;
        }

    }

    @NonNull
    public static EcardGetcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EcardGetcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Honours root and attachToRoot; the cast expects this class back for
        // activity_ecard_getcode.
        return (EcardGetcodeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_ecard_getcode, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EcardGetcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EcardGetcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_ecard_getcode, null, false), bindingComponent);
    }

    @NonNull
    public static EcardGetcodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EcardGetcodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this exact tag passes; null or another layout's tag throws with the tag in the
        // message.
        if (!"layout/activity_ecard_getcode_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new EcardGetcodeBinding(bindingComponent, view);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the constructor's casts; for example, btn_next at 5 becomes
        // btnNext.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.et_code, 3);
        sViewsWithIds.put(R.id.btn_getcode, 4);
        sViewsWithIds.put(R.id.btn_next, 5);
    }
}
