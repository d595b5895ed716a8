/*
 * Binds activity_yue, which embeds activity_networkfail as an include with its own
 * NetworkFailBinding, alongside an ImageView, two TextViews and a RelativeLayout. The constructor
 * maps the views and the include through mapBindings, makes the include a contained binding and
 * invalidates both. Pending checks, invalidation and executeBindings all reach into the include. A
 * change the include reports with field id 0 sets this binding's 0x1 dirty bit.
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

public class YueBinding extends ViewDataBinding {

    /**
     * Six slots, matching the mapBindings count: the root at 0, the include at 1, and the four
     * mapped ids at 2 to 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes =
            new ViewDataBinding.IncludedLayouts(6);

    @Nullable
    private static final SparseIntArray sparseIds;

    static {
        // Declares that the view at slot 0 holds one include named activity_networkfail. Its
        // binding is stored at slot 1 and inflated from R.layout.activity_networkfail.
        includes.setIncludes(
                0,
                new String[]{"activity_networkfail"},
                new int[]{1},
                new int[]{R.layout.activity_networkfail});

        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.img_left, 2);
        sparseIds.put(R.id.tv_right, 3);
        sparseIds.put(R.id.tv_money, 4);
        sparseIds.put(R.id.rl_chongz, 5);
    }

    @Nullable
    public final NetworkFailBinding networkFailInclude;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout rechargeLayout;
    @NonNull
    public final TextView moneyText;
    @NonNull
    public final TextView rightText;
    private long dirtyFlags = -1;

    public YueBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 1 as the count of observable local fields. onFieldChange treats local field 0 as
        // the NetworkFailBinding.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, sparseIds);
        this.leftImage = (ImageView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.networkFailInclude = (NetworkFailBinding) bindings[1];
        // Makes this binding the container of the include, so a rebind requested by the include is
        // routed through this one.
        setContainedBinding(this.networkFailInclude);
        this.rechargeLayout = (RelativeLayout) bindings[5];
        this.moneyText = (TextView) bindings[4];
        this.rightText = (TextView) bindings[3];
        setRootTag(root);
        // Must come after networkFailInclude is assigned, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2, separate from the 0x1 bit that onNetworkFailChanged sets, and then
            // passes the invalidation down to the include.
            dirtyFlags = 2;
        }
        networkFailInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: pending work in the include also counts as pending for this
        // binding.
        if (networkFailInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the include, so its notifications are forwarded along with
                // their field id.
                return onNetworkFailChanged((NetworkFailBinding) object, fieldId);
        }
        return false;
    }

    private boolean onNetworkFailChanged(NetworkFailBinding networkFail, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true to ask for a rebind. Any other field id
            // returns false and leaves the flags unchanged.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the include's pending bindings as part of this pass, since this binding has nothing
        // of its own to set.
        executeBindingsOn(this.networkFailInclude);
    }

    @NonNull
    public static YueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (YueBinding) DataBindingUtil.inflate(inflater, R.layout.activity_yue, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static YueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YueBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_yue, null, false), bindingComponent);
    }

    @NonNull
    public static YueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YueBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or a tag from any other layout throws, and the message shows the tag that was
        // found.
        if (!"layout/activity_yue_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new YueBinding(bindingComponent, view);
    }
}
