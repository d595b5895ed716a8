/*
 * Binds the activity_business_comment layout to typed fields, so callers reach its ten id-bearing
 * views without calling findViewById. The static id map assigns each view a slot, the constructor
 * fills those slots with one mapBindings pass, and each field is read from its slot. The inflate
 * and bind overloads end either in DataBindingUtil.inflate or in bind, which checks the root's tag
 * before it constructs. The only binding state is one dirty flag: invalidateAll sets it and
 * executeBindings clears it, and no variables or observed fields sit behind it.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.StarBar;
import com.rennelio.view.custom.TitleBar;

public class ActivityBusinessCommentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the array that mapBindings returns. For example,
     * R.id.starBar is stored at 3, so bindings[3] becomes starBar. Index 0 is kept for the root,
     * which is why the array has 11 slots for ten ids.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.rel, 2);
        sViewsWithIds.put(R.id.starBar, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.et_textadvices, 5);
        sViewsWithIds.put(R.id.rel2, 6);
        sViewsWithIds.put(R.id.tv_num, 7);
        sViewsWithIds.put(R.id.ly_img, 8);
        sViewsWithIds.put(R.id.imgadd, 9);
        sViewsWithIds.put(R.id.sure, 10);
    }
    /**
     * Every bit is set at the start, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final EditText etTextAdvices;
    @NonNull
    public final ImageView imgAdd;
    @NonNull
    public final LinearLayout lyImg;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout relFirst;
    @NonNull
    public final RelativeLayout relSecond;
    @NonNull
    public final StarBar starBar;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView numberText;
    @NonNull
    public final View divider;

    public ActivityBusinessCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree under root once and fills 11 slots: slot 0 is the root and slots 1 to 10
        // are the views named in sViewsWithIds. If the layout changes a view's type while this
        // class stays the same, the casts below throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.etTextAdvices = (EditText) bindings[5];
        this.imgAdd = (ImageView) bindings[9];
        this.lyImg = (LinearLayout) bindings[8];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's plain tag after bind has matched it, so a second bind on the same view
        // finds no tag and throws.
        this.rootLayout.setTag(null);
        this.relFirst = (RelativeLayout) bindings[2];
        this.relSecond = (RelativeLayout) bindings[6];
        this.starBar = (StarBar) bindings[3];
        this.submitButton = (Button) bindings[10];
        this.titleBar = (TitleBar) bindings[1];
        this.numberText = (TextView) bindings[7];
        this.divider = (View) bindings[4];
        // Stores this binding on the root view so that the data binding library can look it up
        // from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind. Since executeBindings sets no view
        // properties, that pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this because the scheduled rebind and calls to hasPendingBindings can run on
        // different threads while they read or write the flag.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
     * Accepts every variable id and returns true, but stores nothing, so no value set here reaches
     * the views.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * The super constructor was given 0 observed-field slots, so every change notification is
     * reported as not handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and resets the flags under the lock. From then on hasPendingBindings returns false
     * until invalidateAll runs again.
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
    public static ActivityBusinessCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil.inflate looks up the binding class for R.layout.activity_business_comment.
     * The cast holds only while that layout maps to this class.
     */
    @NonNull
    public static ActivityBusinessCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBusinessCommentBinding)DataBindingUtil.inflate(inflater, R.layout.activity_business_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBusinessCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the returned root is detached and the
     * caller must add it to a hierarchy.
     */
    @NonNull
    public static ActivityBusinessCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_business_comment, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBusinessCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The tag must be the layout name plus _0, the root's slot. A view from another layout, or one
     * this class has already bound (its tag cleared), throws RuntimeException with the tag that
     * was found.
     */
    @NonNull
    public static ActivityBusinessCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_business_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBusinessCommentBinding(bindingComponent, view);
    }
}
