/*
 * Gives typed access to the title image and twelve numbered images of the model_8 layout. An
 * instance comes from DataBindingUtil.inflate or from bind, which first checks the root's layout
 * tag. The constructor maps the tree into 14 slots, assigns each final field from its slot, hands
 * the root's tag over to the binding and marks the binding dirty. dirtyFlags is the only state
 * that changes afterwards, and every access to it goes through the instance lock. Because nothing
 * is bound to variables or observable fields, executeBindings only resets that flag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rennelio.R;

public class Model8Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Id-to-slot table that mapBindings consults. It is filled by the static block below during
     * class initialization, so the constructor always sees all 13 entries.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView image1;
    @NonNull
    public final ImageView image10;
    @NonNull
    public final ImageView image11;
    @NonNull
    public final ImageView image12;
    @NonNull
    public final ImageView image2;
    @NonNull
    public final ImageView image3;
    @NonNull
    public final ImageView image4;
    @NonNull
    public final ImageView image5;
    @NonNull
    public final ImageView image6;
    @NonNull
    public final ImageView image7;
    @NonNull
    public final ImageView image8;
    @NonNull
    public final ImageView image9;
    @NonNull
    public final ImageView titleImage;
    /**
     * Slot 0, the root; it is kept private, and getRoot() returns the root view to callers.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * All bits are set until the first invalidateAll. Any nonzero value makes hasPendingBindings
     * true.
     */
    private long dirtyFlags;

    public Model8Binding(@NonNull final DataBindingComponent bindingComponent, @NonNull View view) {
        // Passes 0 observed fields, which is why onFieldChange has nothing to report.
        super(bindingComponent, view, 0);
        this.dirtyFlags = -1L;
        // 14 slots: 0 for the root and 1 to 13 for the ids in viewsWithIds. The image fields sit
        // one slot above their number because slot 1 belongs to titleImage; for example, iv1 is
        // mapped to 2 so image1 reads bindings[2], and iv12 is mapped to 13 so image12 reads
        // bindings[13].
        final Object[] bindings = mapBindings(bindingComponent, view, 14, includes, Model8Binding.viewsWithIds);
        this.image1 = (ImageView) bindings[2];
        this.image10 = (ImageView) bindings[11];
        this.image11 = (ImageView) bindings[12];
        this.image12 = (ImageView) bindings[13];
        this.image2 = (ImageView) bindings[3];
        this.image3 = (ImageView) bindings[4];
        this.image4 = (ImageView) bindings[5];
        this.image5 = (ImageView) bindings[6];
        this.image6 = (ImageView) bindings[7];
        this.image7 = (ImageView) bindings[8];
        this.image8 = (ImageView) bindings[9];
        this.image9 = (ImageView) bindings[10];
        this.titleImage = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout tag from the root, so a later bind on the same view throws instead of
        // creating a second binding.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view in place of the cleared tag.
        setRootTag(view);
        this.invalidateAll();
    }

    static {
        Model8Binding.viewsWithIds.put(R.id.iv_top, 1); // "Bind iv_top -> titleImage"
        Model8Binding.viewsWithIds.put(R.id.iv1, 2); // "Bind iv1 -> image1"
        Model8Binding.viewsWithIds.put(R.id.iv2, 3); // "Bind iv2 -> image2"
        Model8Binding.viewsWithIds.put(R.id.iv3, 4); // "Bind iv3 -> image3"
        Model8Binding.viewsWithIds.put(R.id.iv4, 5); // "Bind iv4 -> image4"
        Model8Binding.viewsWithIds.put(R.id.iv5, 6); // "Bind iv5 -> image5"
        Model8Binding.viewsWithIds.put(R.id.iv6, 7); // "Bind iv6 -> image6"
        Model8Binding.viewsWithIds.put(R.id.iv7, 8); // "Bind iv7 -> image7"
        Model8Binding.viewsWithIds.put(R.id.iv8, 9); // "Bind iv8 -> image8"
        Model8Binding.viewsWithIds.put(R.id.iv9, 10); // "Bind iv9 -> image9"
        Model8Binding.viewsWithIds.put(R.id.iv10, 11); // "Bind iv10 -> image10"
        Model8Binding.viewsWithIds.put(R.id.iv11, 12); // "Bind iv11 -> image11"
        Model8Binding.viewsWithIds.put(R.id.iv12, 13); // "Bind iv12 -> image12"
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the one flag bit this binding uses; executeBindings sets it back to 0.
            this.dirtyFlags = 1L;
        }
        // Called after the lock is released; it schedules a pass that ends in executeBindings.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns true for every variable id and stores nothing, as this class has no variable
        // fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observed fields exist, so no change ever requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Copying and zeroing the flag under the lock means any invalidateAll after this point
            // sets it again and triggers another pass.
            final long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @NonNull
    public static Model8Binding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Model8Binding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // The cast depends on the library creating a Model8Binding for model_8; attachToRoot
        // decides whether the new view joins viewGroup.
        return (Model8Binding) DataBindingUtil.inflate(layoutInflater, R.layout.model_8, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    public static Model8Binding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Model8Binding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then goes through bind, so the root's tag is
        // checked.
        return bind(layoutInflater.inflate(R.layout.model_8, null, false), bindingComponent);
    }

    @NonNull
    public static Model8Binding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Model8Binding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only the exact tag layout/model_8_0 passes. A null tag makes equals return false, so the
        // RuntimeException reports "view tag isn't correct on view:null".
        if (!"layout/model_8_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Model8Binding(bindingComponent, view);
    }
}
