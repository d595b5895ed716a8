/*
 * Holds typed references to the views of the dialog_pow layout: a scroll view, an image, twelve
 * text views and a button, all under a LinearLayout root. The id table fixes the slot of each
 * view, the constructor lets mapBindings fill a sixteen-slot array and copies each slot into its
 * field, then invalidateAll marks the binding dirty and requests a rebind. Nothing is bound, so
 * executeBindings only resets the dirty flag and all text is set by the caller. The static inflate
 * and bind overloads create the binding, with bind refusing a root whose tag names another layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.rennelio.R;

public class DialogPowBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots follow the table, not the number in the id name: tv10 to tv12 take slots 5 to 7,
     * before tv3 at slot 8, so each field must read the slot given here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.srcoll, 1);
        sViewsWithIds.put(R.id.del, 2);
        sViewsWithIds.put(R.id.tv1, 3);
        sViewsWithIds.put(R.id.tv2, 4);
        sViewsWithIds.put(R.id.tv10, 5);
        sViewsWithIds.put(R.id.tv11, 6);
        sViewsWithIds.put(R.id.tv12, 7);
        sViewsWithIds.put(R.id.tv3, 8);
        sViewsWithIds.put(R.id.tv4, 9);
        sViewsWithIds.put(R.id.tv5, 10);
        sViewsWithIds.put(R.id.tv6, 11);
        sViewsWithIds.put(R.id.tv7, 12);
        sViewsWithIds.put(R.id.tv8, 13);
        sViewsWithIds.put(R.id.tv9, 14);
        sViewsWithIds.put(R.id.btn_sure, 15);
    }

    // views
    @NonNull
    public final Button btnSure;
    @NonNull
    public final ImageView delImage;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView tvLine1;
    @NonNull
    public final TextView tvLine10;
    @NonNull
    public final TextView tvLine11;
    @NonNull
    public final TextView tvLine12;
    @NonNull
    public final TextView tvLine2;
    @NonNull
    public final TextView tvLine3;
    @NonNull
    public final TextView tvLine4;
    @NonNull
    public final TextView tvLine5;
    @NonNull
    public final TextView tvLine6;
    @NonNull
    public final TextView tvLine7;
    @NonNull
    public final TextView tvLine8;
    @NonNull
    public final TextView tvLine9;

    /**
     * Every bit set at first, so the binding reports pending work until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public DialogPowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 16 slots: the root at 0 and the fifteen ids above; adding an id to the table without
        // raising this size would overflow the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btnSure = (Button) bindings[15];
        this.delImage = (ImageView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[1];
        this.tvLine1 = (TextView) bindings[3];
        // tvLine10 reads slot 5 because R.id.tv10 was put at 5, even though it is declared after
        // tvLine1.
        this.tvLine10 = (TextView) bindings[5];
        this.tvLine11 = (TextView) bindings[6];
        this.tvLine12 = (TextView) bindings[7];
        this.tvLine2 = (TextView) bindings[4];
        this.tvLine3 = (TextView) bindings[8];
        this.tvLine4 = (TextView) bindings[9];
        this.tvLine5 = (TextView) bindings[10];
        this.tvLine6 = (TextView) bindings[11];
        this.tvLine7 = (TextView) bindings[12];
        this.tvLine8 = (TextView) bindings[13];
        this.tvLine9 = (TextView) bindings[14];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flag is set under the binding's lock, and requestRebind schedules
            // executeBindings rather than binding now.
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * No variable fields exist, so nothing is kept and true comes back for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The super constructor was given zero observed fields, so no field id ever needs handling
     * here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags under the lock, leaving hasPendingBindings false; no view is
        // changed.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogPowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated under the given parent and, if attachToRoot is true, added to it;
        // the returned binding is cast to this class.
        return (DialogPowBinding)DataBindingUtil.inflate(inflater, com.rennelio.R.layout.dialog_pow, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogPowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.rennelio.R.layout.dialog_pow, null, false), bindingComponent);
    }
    @NonNull
    public static DialogPowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag, or with none at all, throws a RuntimeException whose
        // message shows the tag found.
        if (!"layout/dialog_pow_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPowBinding(bindingComponent, view);
    }
}
