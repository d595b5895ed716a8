/*
 * Binds the activity_fankui layout to typed fields: an EditText, an ImageView, a LinearLayout, a
 * title bar and several TextViews. A static table gives eight view ids their slots. The library
 * fills a nine-slot array from the inflated tree, and the constructor casts each slot into a
 * field. Inflation goes through DataBindingUtil or through bind, which first checks the root's
 * layout tag. Because nothing is bound to variables, the dirty flag only tells whether a rebind is
 * waiting.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class FeedbackBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers 1 to 8 index the array from mapBindings, and slot 0 is the root. Field
        // names follow these ids loosely: R.id.s goes to slot 6 and tvS, and R.id.ss goes to slot
        // 4 and tvSs.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.et_textadvices, 2);
        sViewsWithIds.put(R.id.tv_num, 3);
        sViewsWithIds.put(R.id.ss, 4);
        sViewsWithIds.put(R.id.tv_img_num, 5);
        sViewsWithIds.put(R.id.s, 6);
        sViewsWithIds.put(R.id.ly_img, 7);
        sViewsWithIds.put(R.id.imgadd, 8);
    }
    // views
    @NonNull
    public final EditText etTextAdvices;
    @NonNull
    public final ImageView imgAdd;
    @NonNull
    public final LinearLayout lyImg;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvS;
    @NonNull
    public final TextView tvSs;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvImgNum;
    @NonNull
    public final TextView tvNum;

    public FeedbackBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size of 9 covers slots 0 to 8. For example, R.id.imgadd is found in the tree, stored
        // in slot 8 and cast to ImageView as imgAdd.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.etTextAdvices = (EditText) bindings[2];
        this.imgAdd = (ImageView) bindings[8];
        this.lyImg = (LinearLayout) bindings[7];
        // The root is slot 0. Clearing its tag means bind refuses this view a second time.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvS = (TextView) bindings[6];
        this.tvSs = (TextView) bindings[4];
        this.titleBar = (TitleBar) bindings[1];
        this.tvImgNum = (TextView) bindings[5];
        this.tvNum = (TextView) bindings[3];
        // Stores this binding on the root so the library can return it for the view.
        setRootTag(root);
        // Sets the flags to 0x1 and requests a rebind once all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shared with hasPendingBindings and executeBindings, so the flag word is never read while
        // half-updated.
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction or invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id but holds nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notification reaches this binding.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step keeps a concurrent invalidateAll from being lost
        // between the two. Nothing else follows, because there are no expressions to apply.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_fankui into root, attaching it only if attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<FeedbackBinding>inflate(inflater, com.rennelio.R.layout.activity_fankui, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, so the tag check applies here too.
        return bind(inflater.inflate(com.rennelio.R.layout.activity_fankui, null, false), bindingComponent);
    }
    @NonNull
    public static FeedbackBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeedbackBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for activity_fankui passes. Anything else, including a root this
        // class already bound, throws with the tag it had.
        if (!"layout/activity_fankui_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FeedbackBinding(bindingComponent, view);
    }

}
