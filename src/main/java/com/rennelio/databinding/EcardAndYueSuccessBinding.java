/*
 * Binds the four views of the activity_ecardandyue_success layout (two buttons, a title bar and a
 * text view) to final fields, under a LinearLayout root. bind checks the root's layout tag before
 * the constructor maps views by id. inflate either lets DataBindingUtil build the binding, or
 * inflates a detached view and calls bind. A dirty flag under the instance lock links
 * invalidateAll, executeBindings and hasPendingBindings.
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
import com.rennelio.view.custom.TitleBar;

public class EcardAndYueSuccessBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slot numbers 1 to 4 follow the root's slot 0, which is why mapBindings below is asked for 5
     * entries.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv, 2);
        sViewsWithIds.put(R.id.btn1, 3);
        sViewsWithIds.put(R.id.btn2, 4);
    }
    // views
    @NonNull
    public final Button btn1;
    @NonNull
    public final Button btn2;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView textView;

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1; executeBindings later sets it
     * to 0.
     */
    private long mDirtyFlags = -1;

    public EcardAndYueSuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds);
        this.btn1 = (Button) bindings[3];
        this.btn2 = (Button) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        // The R.id.tv view, at slot 2, is exposed under the name textView.
        this.textView = (TextView) bindings[2];
        setRootTag(root);
        // Runs last, after every field is assigned, so any rebind it schedules finds all fields
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock so that a concurrent executeBindings cannot interleave its
            // read and reset with this write.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while invalidateAll's mark, or the initial -1, has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static EcardAndYueSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shortcut that supplies the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EcardAndYueSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EcardAndYueSuccessBinding)DataBindingUtil.inflate(inflater, R.layout.activity_ecardandyue_success, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EcardAndYueSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EcardAndYueSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and no attach yields a detached root, which bind then
        // validates.
        return bind(inflater.inflate(R.layout.activity_ecardandyue_success, null, false), bindingComponent);
    }
    @NonNull
    public static EcardAndYueSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EcardAndYueSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or missing tag throws a RuntimeException whose message includes the tag
        // found.
        if (!"layout/activity_ecardandyue_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EcardAndYueSuccessBinding(bindingComponent, view);
    }
}
