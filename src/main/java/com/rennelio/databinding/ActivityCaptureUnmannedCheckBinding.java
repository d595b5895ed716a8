/*
 * Binds the activity_capture_unmanned_check layout to typed fields for nine id-bearing views. Its
 * view set matches ActivityCaptureUnmannedBinding except that it has no R.id.input view and adds
 * R.id.tv_right. Because of that, several ids sit at different slots than in that class. The
 * constructor fills the slot array with one mapBindings pass, and the inflate and bind overloads
 * create instances after bind checks the root's tag. One dirty flag is the only binding state.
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

public class ActivityCaptureUnmannedCheckBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots differ from the other capture binding: R.id.rel_input is 4 here, and R.id.tv_right
     * takes 9, which the constructor reads into rightText.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.preview_view, 1);
        sViewsWithIds.put(R.id.viewfinder_view, 2);
        sViewsWithIds.put(R.id.tv, 3);
        sViewsWithIds.put(R.id.rel_input, 4);
        sViewsWithIds.put(R.id.et_input, 5);
        sViewsWithIds.put(R.id.goback, 6);
        sViewsWithIds.put(R.id.sure, 7);
        sViewsWithIds.put(R.id.title_bar, 8);
        sViewsWithIds.put(R.id.tv_right, 9);
    }
    /**
     * All bits are set at creation, so the binding starts out pending.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final TextView goBackText;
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
    public final TextView rightText;
    @NonNull
    public final ViewfinderView viewfinderView;

    public ActivityCaptureUnmannedCheckBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Needs 10 slots, the root plus nine ids. Each cast must match the view type the layout
        // declares at that id.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.inputEdit = (EditText) bindings[5];
        this.goBackText = (TextView) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the matched layout tag, so bind will reject this root from now on.
        this.rootLayout.setTag(null);
        this.previewView = (SurfaceView) bindings[1];
        this.inputLayout = (RelativeLayout) bindings[4];
        this.sureText = (TextView) bindings[7];
        this.titleBar = (TitleBar) bindings[8];
        this.tipText = (TextView) bindings[3];
        this.rightText = (TextView) bindings[9];
        this.viewfinderView = (ViewfinderView) bindings[2];
        // Attaches the binding to the root so the library can retrieve it from the view.
        setRootTag(root);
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
     * Reads the flag under the lock, which pairs with the locked clear in executeBindings.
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
     * Accepts any id and returns true, but the value is not kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable fields exist (0 given to super), so this returns false for every notification.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes the flags and zeroes them together under the lock. After that nothing is bound, so the
     * binding is simply clean.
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
    public static ActivityCaptureUnmannedCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds while DataBindingUtil maps R.layout.activity_capture_unmanned_check to this
     * class.
     */
    @NonNull
    public static ActivityCaptureUnmannedCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCaptureUnmannedCheckBinding)DataBindingUtil.inflate(inflater, R.layout.activity_capture_unmanned_check, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCaptureUnmannedCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent and passes the result through bind for the tag check.
     */
    @NonNull
    public static ActivityCaptureUnmannedCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_capture_unmanned_check, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCaptureUnmannedCheckBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The expected tag is the layout name with _0. If the view came from another layout or was
     * already bound here, bind throws RuntimeException.
     */
    @NonNull
    public static ActivityCaptureUnmannedCheckBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_capture_unmanned_check_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCaptureUnmannedCheckBinding(bindingComponent, view);
    }
}
