/*
 * Binds the activity_zcb layout's root RelativeLayout, title bar, text view, GridView and confirm
 * button to typed fields. Callers use inflate() or bind(), which check the root's layout tag
 * before constructing. The constructor fills the fields from a 5-slot mapBindings array and then
 * invalidates to schedule a first rebind. Dirty flags are the only state, guarded by this object's
 * lock, and executing bindings just clears them.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class ZcbBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Ids take slots 1 to 4, and the root takes slot 0. This is why the constructor asks for 5
     * slots.
     */
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.title_bar, 1);
        VIEW_ID_MAP.put(R.id.tv, 2);
        VIEW_ID_MAP.put(R.id.gridView, 3);
        VIEW_ID_MAP.put(R.id.btn_sure, 4);
    }

    /**
     * All bits are set from the start, so hasPendingBindings() is true even before the
     * constructor's invalidateAll() sets 0x1.
     */
    private long dirtyFlags = -1L;
    
    @NonNull
    public final Button sureButton;
    
    @NonNull
    public final GridView gridView;
    
    @NonNull
    private final RelativeLayout rootLayout;
    
    @NonNull
    public final TitleBar titleBar;
    
    @NonNull
    public final TextView textView;
    

    public ZcbBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // For example, R.id.btn_sure maps to slot 4 and is read back as the Button in sureButton.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_ID_MAP);
        this.sureButton = (Button) bindings[4];
        this.gridView = (GridView) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // With its layout tag removed, the root can no longer pass bind()'s check a second time.
        this.rootLayout.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        this.textView = (TextView) bindings[2];


        setRootTag(root);

        // Called after every field is set, so the requested rebind runs against a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x1; requestRebind() is called after the lock is released.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock shared with invalidateAll() and executeBindings() so the long is never torn.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * True for every id, and no value is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No local fields were registered (the count passed to super is 0), so this always reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags atomically with reading them. With no expressions, that ends the rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static ZcbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ZcbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil returns the binding for this layout id, and that binding is this class.
        return (ZcbBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_zcb, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ZcbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ZcbBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent and no attaching, then validates it through
        // bind().
        return bind(inflater.inflate(R.layout.activity_zcb, null, false), bindingComponent);
    }
    @NonNull
    public static ZcbBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ZcbBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the actual tag when the root is not this layout's,
        // including when the tag is null.
        if (!"layout/activity_zcb_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ZcbBinding(bindingComponent, view);
    }
}
