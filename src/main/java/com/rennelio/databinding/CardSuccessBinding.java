/*
 * Gives typed access to the title bar and two buttons of R.layout.activity_card_success. The
 * inflate factories and bind() lead to the constructor, which resolves the views in one
 * mapBindings pass. The dirty-flag methods keep only a pending-rebind flag under the instance
 * lock, as the layout binds no data.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennelio.R;

public class CardSuccessBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Three ids take slots 1 to 3. Slot 0 holds the root, so the array needs 4 entries.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title_bar, 1);
        viewsWithIds.put(R.id.btn1, 2);
        viewsWithIds.put(R.id.btn2, 3);
    }
    // views
    @NonNull
    public final android.widget.Button button1;
    @NonNull
    public final android.widget.Button button2;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.rennelio.view.custom.TitleBar titleBar;

    public CardSuccessBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 is the highest slot (3, btn2) plus one. Both buttons must be Buttons in the layout for
        // the casts to succeed.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.button1 = (android.widget.Button) bindings[2];
        this.button2 = (android.widget.Button) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag bind() verified on the slot-0 view, so the same view cannot pass bind()
        // again.
        this.rootLayout.setTag(null);
        this.titleBar = (com.rennelio.view.custom.TitleBar) bindings[1];
        setRootTag(root);
        // Comes after every field assignment, so a rebind is requested only for a complete
        // binding.
        invalidateAll();
    }
    /**
     * -1 already counts as pending. The constructor's invalidateAll leaves the single flag 0x1.
     */
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Reading and zeroing under one lock turns hasPendingBindings false until the next
        // invalidateAll. No view is updated here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static CardSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_card_success, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_card_success, null, false), bindingComponent);
    }

    @NonNull
    public static CardSuccessBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardSuccessBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must be exactly layout/activity_card_success_0. Any other value,
        // including null, throws.
        if (!"layout/activity_card_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CardSuccessBinding(bindingComponent, view);
    }
}
