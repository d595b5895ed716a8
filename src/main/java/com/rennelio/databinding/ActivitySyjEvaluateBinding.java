/*
 * Holds the views of the activity_syj_evaluate layout under a RelativeLayout root: a TitleBar, a
 * tip container with a TextView, a content LinearLayout, a StarBar and two more TextViews. The
 * constructor maps the seven id-bearing views into slots 1 to 7 of an eight-slot array via the
 * static table and casts each into a field. There are no variables or observed objects, so
 * mDirtyFlags only marks a requested rebind, which executeBindings clears without touching any
 * view. inflate and bind are the ways to obtain an instance, and bind demands the
 * layout/activity_syj_evaluate_0 tag on the view.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.StarBar;
import com.rennelio.view.custom.TitleBar;

public class ActivitySyjEvaluateBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Filled from the view with id lin_conten, slot 4.
     */
    @NonNull
    public final LinearLayout linContent;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Slot 5, the view with id starBar.
     */
    @NonNull
    public final StarBar starBar;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvBar;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final TextView tvTip;
    /**
     * Slot 2, from the view with id view_tip.
     */
    @NonNull
    public final LinearLayout viewTip;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.view_tip, 2);
        sViewsWithIds.put(R.id.tv_tip, 3);
        sViewsWithIds.put(R.id.lin_conten, 4);
        sViewsWithIds.put(R.id.starBar, 5);
        sViewsWithIds.put(R.id.tv_bar, 6);
        sViewsWithIds.put(R.id.tv_sure, 7);
    }

    public ActivitySyjEvaluateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Eight slots: the root in 0 and the seven ids above; a view whose type differs from its
        // field causes a ClassCastException in the casts below.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.linContent = (LinearLayout) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the marker tag string from the root after mapping.
        this.rootLayout.setTag(null);
        this.starBar = (StarBar) bindings[5];
        this.titleBar = (TitleBar) bindings[1];
        this.tvBar = (TextView) bindings[6];
        this.tvSure = (TextView) bindings[7];
        this.tvTip = (TextView) bindings[3];
        this.viewTip = (LinearLayout) bindings[2];
        setRootTag(root);
        // Moves mDirtyFlags from -1 to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits rather than adding to them.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the scheduled executeBindings runs.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long flag = this.mDirtyFlags;
            // Clearing under the lock keeps a concurrent invalidateAll from being lost.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySyjEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySyjEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySyjEvaluateBinding) DataBindingUtil.inflate(inflater, R.layout.activity_syj_evaluate, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySyjEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySyjEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates the tag through bind.
        return bind(inflater.inflate(R.layout.activity_syj_evaluate, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySyjEvaluateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySyjEvaluateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails on a null tag or any other layout's tag, throwing with the tag value.
        if ("layout/activity_syj_evaluate_0".equals(view.getTag())) {
            return new ActivitySyjEvaluateBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
