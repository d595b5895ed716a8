/*
 * Exposes the activity_yongbei_setting views as typed fields: a title bar, five RelativeLayouts,
 * two TextViews and an ImageView under a LinearLayout root. The static inflate and bind methods
 * create the instance. The constructor maps the nine ids through sparseIds into a 10-slot array,
 * casts each slot, and then calls invalidateAll to flag a rebind. With no variables or observed
 * fields, executeBindings only clears that flag.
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

public class YongbeiSettingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray sparseIds;

    static {
        // This table uses the id titleBar rather than title_bar, so the layout must declare
        // exactly that id for slot 1 to receive the TitleBar.
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.titleBar, 1);
        sparseIds.put(R.id.rel_total_limit, 2);
        sparseIds.put(R.id.tv_pay_type, 3);
        sparseIds.put(R.id.iv_arrow1, 4);
        sparseIds.put(R.id.rel_repayment_time, 5);
        sparseIds.put(R.id.tv_repayment_time, 6);
        sparseIds.put(R.id.rel_contract, 7);
        sparseIds.put(R.id.rel_prompt, 8);
        sparseIds.put(R.id.rel_help, 9);
    }

    @NonNull
    public final ImageView arrowImage;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout contractLayout;
    @NonNull
    public final RelativeLayout helpLayout;
    @NonNull
    public final RelativeLayout promptLayout;
    @NonNull
    public final RelativeLayout repaymentTimeLayout;
    @NonNull
    public final RelativeLayout totalLimitLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView payType;
    @NonNull
    public final TextView repaymentTime;
    /**
     * All bits stay set until executeBindings clears them, and the value is changed only inside
     * synchronized blocks.
     */
    private long dirtyFlags = -1;

    public YongbeiSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are ten slots: the root at 0 and the nine ids at 1 to 9. The count must exceed the
        // largest index read below.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, sparseIds);
        this.arrowImage = (ImageView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping is done.
        this.rootLayout.setTag(null);
        this.contractLayout = (RelativeLayout) bindings[7];
        this.helpLayout = (RelativeLayout) bindings[9];
        this.promptLayout = (RelativeLayout) bindings[8];
        this.repaymentTimeLayout = (RelativeLayout) bindings[5];
        this.totalLimitLayout = (RelativeLayout) bindings[2];
        this.titleBar = (TitleBar) bindings[1];
        this.payType = (TextView) bindings[3];
        this.repaymentTime = (TextView) bindings[6];
        // Records this binding on the root so DataBindingUtil can return it for that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the single dirty bit here, and requestRebind schedules executeBindings to
            // clear it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables to set, so every id is reported as handled and the value is
        // discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were passed to the superclass, so every change notification is
        // declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and resets in one locked step, so no concurrent invalidateAll is lost between
            // the two.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static YongbeiSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YongbeiSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (YongbeiSettingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_yongbei_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static YongbeiSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YongbeiSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Builds the tree without a parent and unattached, then sends it through bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.activity_yongbei_setting, null, false), bindingComponent);
    }

    @NonNull
    public static YongbeiSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YongbeiSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or one from another layout fails this check, and the exception text shows
        // that tag.
        if (!"layout/activity_yongbei_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new YongbeiSettingBinding(bindingComponent, view);
    }
}
