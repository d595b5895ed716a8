/*
 * Binds the activity_capture_unmanned layout to typed fields for nine id-bearing views: a
 * SurfaceView, a ViewfinderView, several text views, an edit field, a relative layout and a title
 * bar. One mapBindings pass in the constructor fills a slot array keyed by the static id map, and
 * each field is cast from its slot. The inflate and bind overloads produce instances, and bind
 * checks the root's layout tag first. The binding holds no variables and keeps only a dirty flag.
 */
package com.rennelio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;
import com.rennelio.view.custom.zxing.view.ViewfinderView;

public class ActivityCaptureUnmannedBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 1 to 9. For example, R.id.et_input maps to 6, so inputEdit comes from
     * bindings[6]. These indexes differ from the check screen's class, which places R.id.et_input
     * at 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.preview_view, 1);
        sViewsWithIds.put(R.id.viewfinder_view, 2);
        sViewsWithIds.put(R.id.tv, 3);
        sViewsWithIds.put(R.id.input, 4);
        sViewsWithIds.put(R.id.rel_input, 5);
        sViewsWithIds.put(R.id.et_input, 6);
        sViewsWithIds.put(R.id.goback, 7);
        sViewsWithIds.put(R.id.sure, 8);
        sViewsWithIds.put(R.id.title_bar, 9);
    }
    /**
     * Starts with all bits set, so hasPendingBindings is true right after construction.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final TextView goBackText;
    @NonNull
    public final TextView inputText;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final SurfaceView previewView;
    @NonNull
    public final RelativeLayout inputLayout;
    @NonNull
    public final TextView sureText;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final ViewfinderView viewfinderView;

    public ActivityCaptureUnmannedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 10 slots: the root at 0 and the nine mapped ids. Changing a view's type in the
        // layout without updating the matching cast throws ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.inputEdit = (EditText) bindings[6];
        this.goBackText = (TextView) bindings[7];
        this.inputText = (TextView) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing this tag after the match in bind means a second bind on the same root throws.
        this.rootLayout.setTag(null);
        this.previewView = (SurfaceView) bindings[1];
        this.inputLayout = (RelativeLayout) bindings[5];
        this.sureText = (TextView) bindings[8];
        this.titleBar = (TitleBar) bindings[9];
        this.tipText = (TextView) bindings[3];
        this.viewfinderView = (ViewfinderView) bindings[2];
        setRootTag(root);
        // Requests the first rebind, which resets the flag and touches no views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The flag is read under the same lock that executeBindings uses to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * With 0 observed fields passed to super, there is nothing to react to, so the answer is
     * always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swaps the flag to zero atomically with respect to invalidateAll; nothing else happens in the
     * rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityCaptureUnmannedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast is valid while DataBindingUtil maps R.layout.activity_capture_unmanned to this
     * class.
     */
    @NonNull
    public static ActivityCaptureUnmannedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCaptureUnmannedBinding)DataBindingUtil.inflate(inflater, R.layout.activity_capture_unmanned, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCaptureUnmannedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and routes through bind, so the root is detached and tag-checked.
     */
    @NonNull
    public static ActivityCaptureUnmannedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_capture_unmanned, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCaptureUnmannedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a root tagged with the layout name plus _0 passes. Anything else throws
     * RuntimeException showing the tag.
     */
    @NonNull
    public static ActivityCaptureUnmannedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_capture_unmanned_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCaptureUnmannedBinding(bindingComponent, view);
    }
}
