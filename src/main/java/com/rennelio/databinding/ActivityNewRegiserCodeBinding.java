/*
 * Gives screen code typed fields for the ten views of activity_new_regiser_code, so no lookups by
 * id are needed, and keeps the dirty-flag bookkeeping the data binding runtime expects. Each
 * static inflate either hands the work to DataBindingUtil or inflates the view itself and calls
 * bind, which checks the root's layout tag before the constructor runs. The constructor fills
 * every field from a single mapBindings walk over the tree and then marks the binding dirty. The
 * runtime later calls executeBindings, which only clears the flags because the layout binds no
 * expressions.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

/**
 * Binding for activity_new_regiser_code (注册, second step): slot 0 is the root, then the title bar, the
 * line naming the phone, the code field and its send button, the password field, the agreement box,
 * its two agreement links and the register button.
 */
public class ActivityNewRegiserCodeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Guarded by this object's lock; any nonzero value counts as a pending rebind, and
     * invalidateAll uses bit 0 alone.
     */
    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tv;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final Button btnCode;
    @NonNull
    public final EditText etPwd;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView tvUserRead1;
    @NonNull
    public final TextView tvUserRead2;
    @NonNull
    public final Button btnSave;

    static {
        // Slot 0 is reserved for the root, so these nine ids take slots 1 to 9 and the array built
        // in the constructor needs 10 entries.
        VIEW_IDS.put(R.id.title_bar, 1);
        VIEW_IDS.put(R.id.tv, 2);
        VIEW_IDS.put(R.id.et_code, 3);
        VIEW_IDS.put(R.id.btn_code, 4);
        VIEW_IDS.put(R.id.et_pwd, 5);
        VIEW_IDS.put(R.id.check_box, 6);
        VIEW_IDS.put(R.id.tv_user_read1, 7);
        VIEW_IDS.put(R.id.tv_user_read2, 8);
        VIEW_IDS.put(R.id.btn_save, 9);
    }

    public ActivityNewRegiserCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Set after super returns; the invalidateAll call at the end of the constructor overwrites
        // it with 1, which is still nonzero.
        this.dirtyFlags = -1L;
        // One walk of the tree returns 10 slots: the root in slot 0 and each view whose id is in
        // VIEW_IDS in its mapped slot, e.g. R.id.btn_code in slot 4.
        Object[] bindings = mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind has just checked, so a second bind call on this root
        // throws instead of building a second binding.
        this.rootLayout.setTag(null);
        // Each cast must match the widget class in the layout; a different class fails here with
        // ClassCastException.
        this.titleBar = (TitleBar) bindings[1];
        this.tv = (TextView) bindings[2];
        this.etCode = (EditText) bindings[3];
        this.btnCode = (Button) bindings[4];
        this.etPwd = (EditText) bindings[5];
        this.checkBox = (CheckBox) bindings[6];
        this.tvUserRead1 = (TextView) bindings[7];
        this.tvUserRead2 = (TextView) bindings[8];
        this.btnSave = (Button) bindings[9];
        // Records this binding on the root so the library can return this same instance for the
        // view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock so hasPendingBindings and executeBindings running on another
            // thread see the new value.
            this.dirtyFlags = 1L;
        }

        // Outside the lock; it schedules executeBindings for later rather than running it here.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, yet every id is reported as accepted and the value is
        // dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to super registers no observed fields, so no change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags = 0L;
        // Reading and zeroing in one locked step means an invalidate that arrives later leaves the
        // flags nonzero for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityNewRegiserCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewRegiserCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates, attaches the view to parent when attachToParent is true, and
        // builds this binding for the result.
        return (ActivityNewRegiserCodeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_new_regiser_code, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ActivityNewRegiserCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewRegiserCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the root's layout_* attributes are not applied until a caller adds
        // the view to a parent; bind still validates the tag.
        return bind(inflater.inflate(R.layout.activity_new_regiser_code, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNewRegiserCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewRegiserCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a fresh root of this layout carries this tag; a view from another layout, or one
        // already bound (tag cleared to null), throws and the message shows that tag.
        if (!"layout/activity_new_regiser_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityNewRegiserCodeBinding(bindingComponent, view);
        }
    }
}
