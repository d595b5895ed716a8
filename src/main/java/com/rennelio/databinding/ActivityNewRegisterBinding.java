/*
 * Binds the id-bearing views of activity_new_register into public fields for screen code and
 * reports rebind state to the data binding runtime. The inflate overloads produce a view and
 * either let DataBindingUtil build the binding or pass the view to bind, which accepts only a root
 * tagged for this layout. The constructor assigns all eight slots from one mapBindings pass,
 * clears the root's tag so it cannot be bound twice, and marks itself dirty. executeBindings then
 * just resets the flags, since no view values come from expressions.
 */
package com.rennelio.databinding;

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

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

/**
 * Holds the views of R.layout.activity_new_register by slot: titleBar, etPhone, btnNext, layoutReferrerToggle, ivReferrerToggle, layoutReferrer, etReferrer.
 */
public class ActivityNewRegisterBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because the layout has no included layouts with bindings of their own.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers follow the put order; slot 0 stays for the root, so seven ids mean
        // mapBindings must size its array to 8.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.btn_next, 3);
        sViewsWithIds.put(R.id.layout_referrer_toggle, 4);
        sViewsWithIds.put(R.id.iv_referrer_toggle, 5);
        sViewsWithIds.put(R.id.layout_referrer, 6);
        sViewsWithIds.put(R.id.et_referrer, 7);
    }

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final LinearLayout layoutReferrerToggle;

    @NonNull
    public final ImageView ivReferrerToggle;

    @NonNull
    public final LinearLayout layoutReferrer;

    @NonNull
    public final EditText etReferrer;

    /**
     * -1L leaves every bit set, so hasPendingBindings() returns true until executeBindings() first
     * zeroes the value.
     */
    private long dirtyFlags = -1L;

    /**
     * Runs after bind has confirmed the tag; the dirtyFlags initializer runs once super returns,
     * before the tree is walked.
     */
    public ActivityNewRegisterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns the root in slot 0 and, e.g., R.id.iv_referrer_toggle in slot 5; a view whose id
        // is not in sViewsWithIds is not kept.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Removing the layout tag makes any later bind call on this root fail the tag test and
        // throw.
        this.rootLayout.setTag(null);
        // A view of a different class in the layout would make these casts throw
        // ClassCastException.
        this.titleBar = (TitleBar) bindings[1];
        this.etPhone = (EditText) bindings[2];
        this.btnNext = (Button) bindings[3];
        this.layoutReferrerToggle = (LinearLayout) bindings[4];
        this.ivReferrerToggle = (ImageView) bindings[5];
        this.layoutReferrer = (LinearLayout) bindings[6];
        this.etReferrer = (EditText) bindings[7];
        // Lets the library find this instance again from the root view.
        setRootTag(root);
        // Replaces the initial -1 with 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so that a thread calling hasPendingBindings or executeBindings sees the write.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Called after the lock is released; it only schedules the rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still owed.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    // Sets a layout variable; this layout declares none.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // True for any id, even though nothing is stored.
        return true;
    }

    // Observed field change; this layout observes none.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroing is all the work there is, since no view takes its value from an expression.
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true,
        // and constructs this class for it.
        return (ActivityNewRegisterBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_new_register, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root's layout_* attributes stay unused until someone
        // adds the view to a parent.
        return bind(inflater.inflate(R.layout.activity_new_register, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNewRegisterBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewRegisterBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null tag, as left on a root that was already bound, fails this test too.
        if ("layout/activity_new_register_0".equals(view.getTag())) {
            return new ActivityNewRegisterBinding(bindingComponent, view);
        }
        // The message carries the tag that was found, e.g. "null" for a reused root.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
