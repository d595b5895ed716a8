/*
 * Binds the views of the comment layout (title bar, text entry, image area, counter and submit
 * button) to typed final fields. It has no variables, no observed data and no includes, so its
 * only dirty state is a single flag marking that a pass is pending. The constructor casts mapped
 * slots into fields and calls invalidateAll(), and executeBindings() then clears the flag under
 * this object's monitor. The static inflate and bind methods create instances, and bind refuses a
 * view whose tag does not name this layout.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class CommentBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts, so mapBindings works from the id table alone.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Slot 0 is reserved for the root, so the ids take slots 1 to 11, giving the 12 slots the
        // constructor asks for.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.title_bar, 1);
        VIEWS_WITH_IDS.put(R.id.rel, 2);
        VIEWS_WITH_IDS.put(R.id.iv, 3);
        VIEWS_WITH_IDS.put(R.id.title, 4);
        VIEWS_WITH_IDS.put(R.id.view, 5);
        VIEWS_WITH_IDS.put(R.id.et_textadvices, 6);
        VIEWS_WITH_IDS.put(R.id.rel2, 7);
        VIEWS_WITH_IDS.put(R.id.tv_num, 8);
        VIEWS_WITH_IDS.put(R.id.ly_img, 9);
        VIEWS_WITH_IDS.put(R.id.imgadd, 10);
        VIEWS_WITH_IDS.put(R.id.sure, 11);
    }
    // views
    @NonNull
    public final EditText textAdvices;
    @NonNull
    public final ImageView addImage;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout imageLayout;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout imageArea;
    @NonNull
    public final RelativeLayout secondaryArea;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView numberText;
    @NonNull
    public final View divider;

    /**
     * Every bit is set until the constructor's invalidateAll() call narrows it to 0x1.
     */
    private long dirtyFlags = -1L;
    public CommentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observed local fields, which is why onFieldChange() has nothing to route.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS);
        // Casts follow slot numbers, not field order: slot 6 (et_textadvices) is textAdvices, slot
        // 10 (imgadd) is addImage and slot 5 (view) is divider.
        this.textAdvices = (EditText) bindings[6];
        this.addImage = (ImageView) bindings[10];
        this.image = (ImageView) bindings[3];
        this.imageLayout = (LinearLayout) bindings[9];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the root's tag after mapping means the tag check in bind() cannot pass a second
        // time for the same view.
        this.rootLayout.setTag(null);
        this.imageArea = (RelativeLayout) bindings[2];
        this.secondaryArea = (RelativeLayout) bindings[7];
        this.submitButton = (Button) bindings[11];
        this.titleText = (TextView) bindings[4];
        this.titleBar = (TitleBar) bindings[1];
        this.numberText = (TextView) bindings[8];
        this.divider = (View) bindings[5];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the lone flag, listed as null in the mapping; assigning it replaces the
                // starting -1 or any earlier value.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This keeps returning true until executeBindings() clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Declares no variables: it stores nothing and reports true for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so an invalidateAll() that runs during
        // the pass sets 0x1 again for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static CommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (CommentBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, no parent layout params apply; the view then
        // goes through the tag check in bind().
        return bind(inflater.inflate(R.layout.activity_comment, null, false), bindingComponent);
    }
    @NonNull
    public static CommentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or one already bound, fails this check with a
        // RuntimeException naming its tag.
        if (!"layout/activity_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
