/*
 * Maps the views of the fragmentcanuseredbox layout onto fields: a list view, a relative layout,
 * an image view and a button. It has no variables and no observed fields, so its only state is
 * mDirtyFlags. invalidateAll() sets the flag to 1 and executeBindings() clears it under the same
 * lock, without writing to any view. Every static factory ends in either DataBindingUtil.inflate
 * or bind(), and bind() rejects any view that lacks this layout's tag.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.rennelio.R;

public class CanUseRedBoxBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The root takes slot 0 and these four ids take slots 1 to 4, which is why 5 is passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ListViewbackshopapply, 1);
        sViewsWithIds.put(R.id.rl_null, 2);
        sViewsWithIds.put(R.id.img_pt, 3);
        sViewsWithIds.put(R.id.btn_sure, 4);
    }


    // views
    @NonNull
    public final Button btnSure;
    @NonNull
    public final ImageView imgPt;
    @NonNull
    public final ListView listView;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout rlNull;
    /**
     * Starts with every bit set. The constructor's invalidateAll() call replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag. It is set under the lock that executeBindings() also
            // takes, so a mark and a reset cannot interleave.
            mDirtyFlags = 1;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables, any id is reported as accepted and then ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change notice is answered with false and causes
        // no rebind.
        return false;
    }

    public CanUseRedBoxBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, matching the onFieldChange() that never reacts.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnSure = (Button) bindings[4];
        this.imgPt = (ImageView) bindings[3];
        // The field listView takes the view with id ListViewbackshopapply, which sits in slot 1.
        this.listView = (ListView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag after mapping; a later bind() on this same view would therefore
        // fail its tag check.
        this.rootLayout.setTag(null);
        this.rlNull = (RelativeLayout) bindings[2];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // With no expressions to apply, clearing the flag is the whole rebind, and it turns
            // hasPendingBindings() false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static CanUseRedBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CanUseRedBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragmentcanuseredbox and returns the binding it builds, which
        // is cast to this class.
        return (CanUseRedBoxBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragmentcanuseredbox, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CanUseRedBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CanUseRedBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A parentless, unattached inflation, so the tag check in bind() still runs.
        return bind(inflater.inflate(R.layout.fragmentcanuseredbox, null, false), bindingComponent);
    }
    @NonNull
    public static CanUseRedBoxBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CanUseRedBoxBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout fails here, and the message carries whatever tag it had,
        // including null.
        if (!"layout/fragmentcanuseredbox_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CanUseRedBoxBinding(bindingComponent, view);
    }
}
