/*
 * Wraps the view tree of the activity_addecard layout in typed fields: a title bar, two EditTexts,
 * an ImageView and a button. The static inflate and bind methods create an instance. The
 * constructor fetches each view from its slot in the mapBindings array and then marks the binding
 * dirty. The layout has no variables, so each rebind cycle only clears the dirty flag.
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

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class AddEcardBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray sparseIds;

    static {
        // Keys are view ids and values are slots in the array mapBindings returns. Slot 0 belongs
        // to the root, so numbering starts at 1, and the constructor must read each view from the
        // slot given here.
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.title_bar, 1);
        sparseIds.put(R.id.et_account, 2);
        sparseIds.put(R.id.img_sao, 3);
        sparseIds.put(R.id.et_code, 4);
        sparseIds.put(R.id.btn_next, 5);
    }

    @NonNull
    public final Button nextButton;
    @NonNull
    public final EditText accountEdit;
    @NonNull
    public final EditText codeEdit;
    @NonNull
    public final ImageView scanImage;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TitleBar titleBar;
    /**
     * Starts at -1 with every bit set, so a new instance reports pending work until
     * executeBindings first clears it. It is only read or written under this instance's lock.
     */
    private long dirtyFlags = -1;

    public AddEcardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 6 covers the root plus the five mapped ids. It must be at least the highest
        // slot plus one, or the array is too short for bindings[5].
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, sparseIds);
        this.nextButton = (Button) bindings[5];
        this.accountEdit = (EditText) bindings[2];
        this.codeEdit = (EditText) bindings[4];
        this.scanImage = (ImageView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        setRootTag(root);
        // Called after every field is assigned, so the rebind it requests sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is accepted, the value is dropped and true
        // is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and then zeroes the flags inside one lock, so an invalidateAll that races this
        // call is either included here or left for the next pass. No view is updated from the
        // copy.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static AddEcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddEcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AddEcardBinding) DataBindingUtil.inflate(inflater, R.layout.activity_addecard, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AddEcardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddEcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then sends the view through bind so the
        // layout tag check still applies.
        return bind(inflater.inflate(R.layout.activity_addecard, null, false), bindingComponent);
    }

    @NonNull
    public static AddEcardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddEcardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or a tag from another layout fails this test, and the exception message
        // carries the tag that was found.
        if (!"layout/activity_addecard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddEcardBinding(bindingComponent, view);
    }
}
