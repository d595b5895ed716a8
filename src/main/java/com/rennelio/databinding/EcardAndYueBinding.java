/*
 * Wraps the activity_ecard_and_yue layout and exposes its title bar, the TextViews money, mx and
 * tvAll, an EditTextWithDel input and a Button as typed fields. A factory inflates or receives the
 * root, bind checks its tag, and the constructor casts each slot that mapBindings filled from the
 * static id-to-slot map. dirtyFlags is the only shared state, and it is written and read under the
 * instance lock.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.EditTextWithDel;
import com.rennelio.view.custom.TitleBar;

public class EcardAndYueBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btn;
    @NonNull
    public final EditTextWithDel etInput;
    /**
     * Private root, used only to clear its tag after mapping.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView money;
    @NonNull
    public final TextView mx;
    /**
     * Holds the pending-rebind bits. It is -1 until the constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1L;

    public EcardAndYueBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Seven slots: the root at 0 plus six ids at 1 to 6. R.id.et_input sits at 4 and becomes
        // etInput, so the view with that id must be an EditTextWithDel or the cast throws.
        Object[] bindings = mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds);
        this.btn = (Button) bindings[6];
        this.etInput = (EditTextWithDel) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has used it.
        this.rootLayout.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        this.tvAll = (TextView) bindings[5];
        this.money = (TextView) bindings[3];
        this.mx = (TextView) bindings[2];
        setRootTag(view);
        // Leaves the binding dirty, so a first pass through executeBindings is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        // Outside the synchronized block, so the lock is held only for the flag write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means invalidateAll ran and executeBindings has not yet cleared the flag.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Claims any variable id by returning true, without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never dirties the binding, because super received 0 observable local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            // Resets the flags under the lock; nothing else happens in the pass.
            this.dirtyFlags = 0L;
        }

    }

    @NonNull
    public static EcardAndYueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EcardAndYueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Honours root and attachToRoot, and casts what DataBindingUtil returns for
        // activity_ecard_and_yue.
        return (EcardAndYueBinding) DataBindingUtil.inflate(inflater, R.layout.activity_ecard_and_yue, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EcardAndYueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EcardAndYueBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parentless inflate followed by bind, so the activity_ecard_and_yue_0 tag check applies.
        return bind(inflater.inflate(R.layout.activity_ecard_and_yue, null, false), bindingComponent);
    }

    @NonNull
    public static EcardAndYueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EcardAndYueBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root inflated from another layout, or one with no tag, fails this equality and throws.
        if (!"layout/activity_ecard_and_yue_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new EcardAndYueBinding(bindingComponent, view);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps ids to slots 1 to 6. For example, R.id.btn at 6 is cast to Button for btn.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_mx, 2);
        sViewsWithIds.put(R.id.tv_money, 3);
        sViewsWithIds.put(R.id.et_input, 4);
        sViewsWithIds.put(R.id.tv_all, 5);
        sViewsWithIds.put(R.id.btn, 6);
    }
}
