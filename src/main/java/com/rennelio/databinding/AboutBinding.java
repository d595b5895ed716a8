/*
 * Wraps the inflated activity_about layout in one object whose fields hold its views. The static
 * table gives each view id a slot number. The constructor has mapBindings fill a nine-slot array
 * from the view tree and casts each slot into its field. The inflate overloads either go through
 * DataBindingUtil.inflate or inflate the layout detached and pass it to bind, which accepts only a
 * view tagged for this layout. The layout declares no variables or observed fields, so the only
 * shared state is dirtyFlags: invalidateAll sets it and executeBindings clears it, both under the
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class AboutBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Filled from R.id.iv1 at slot 8. Several fields are named unlike their ids, such as tvTitle
     * from R.id.tv, ivLogo from R.id.logo and relUpdate from R.id.rel_updata.
     */
    @NonNull
    public final ImageView ivIcon1;

    @NonNull
    public final ImageView ivNew;

    @NonNull
    public final ImageView ivLogo;

    /**
     * Kept only so the constructor can clear the tag on the view in slot 0.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView tvNowVersion;

    @NonNull
    public final RelativeLayout relAbout;

    @NonNull
    public final RelativeLayout relUpdate;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvTitle;
    /**
     * -1L leaves every bit set, so hasPendingBindings() returns true until executeBindings() first zeroes the value.
     */
    private long dirtyFlags = -1L;

    static {
        // Slot 0 holds the root layout (see the constructor), so these ids take slots 1 to 8.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.tv, 3);
        sViewsWithIds.put(R.id.now_v, 4);
        sViewsWithIds.put(R.id.rel_about, 5);
        sViewsWithIds.put(R.id.rel_updata, 6);
        sViewsWithIds.put(R.id.iv_new, 7);
        sViewsWithIds.put(R.id.iv1, 8);
    }

    public AboutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observed fields, which fits onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0);
        // Nine slots hold the root at 0 plus the eight ids. For example, R.id.now_v is put at 4,
        // so bindings[4] becomes tvNowVersion.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivIcon1 = (ImageView) bindings[8];
        this.ivNew = (ImageView) bindings[7];
        this.ivLogo = (ImageView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // After mapping, the view in slot 0 no longer carries the layout tag that bind() compares
        // against.
        this.rootLayout.setTag(null);
        this.tvNowVersion = (TextView) bindings[4];
        this.relAbout = (RelativeLayout) bindings[5];
        this.relUpdate = (RelativeLayout) bindings[6];
        this.titleBar = (TitleBar) bindings[1];
        this.tvTitle = (TextView) bindings[3];
        setRootTag(root);
        // Called last, after every field is assigned, so the first rebind it requests sees a
        // complete binding.
        invalidateAll();
    }

    // Marks all bindings dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // The rebind is requested after the lock is released, so the lock covers only the write to
        // dirtyFlags.
        requestRebind();
    }

    // Whether bindings are still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    // Sets a layout variable; this layout declares none.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as accepted and the value is dropped, since no binding here reads a
        // variable.
        return true;
    }

    // Observed field change; this layout observes none.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Runs the bindings; only clears the dirty flags here.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // This uses the same lock as invalidateAll, so a request made during this pass is either
        // consumed here or left nonzero for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AboutBinding) DataBindingUtil.inflate(inflater, R.layout.activity_about, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_about, null, false), bindingComponent);
    }

    @NonNull
    public static AboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AboutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged for this layout is accepted. A root from activity_login carries
        // "layout/activity_login_0", fails equals and throws. A null tag also throws, because
        // equals(null) is false.
        if ("layout/activity_about_0".equals(view.getTag())) {
            return new AboutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
