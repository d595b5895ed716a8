/*
 * Binds the fragment_commodity2 layout. The static block maps the ids tv1, tv2 and webview to
 * slots 1 to 3, mapBindings fills a 4-slot array with the LinearLayout root in slot 0, and the
 * constructor casts each slot into a field. The inflate and bind entry points reach the
 * constructor either through DataBindingUtil.inflate or through bind, which rejects a root that
 * lacks the fragment_commodity2 tag. No variables are bound, so dirtyFlags only records whether a
 * rebind was requested, and executeBindings clears it without touching the views.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennelio.R;

public class Commodity2FragmentBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 1);
        sViewsWithIds.put(R.id.tv2, 2);
        sViewsWithIds.put(R.id.webview, 3);
    }
    // views
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final WebView webView;

    /**
     * Starts at -1 (all bits set). The constructor's invalidateAll() narrows it to 0x1, and
     * executeBindings() resets it to zero.
     */
    private long dirtyFlags = -1;

    public Commodity2FragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 4 is the highest mapped slot (3, webview) plus slot 0 for the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        // Clears the layout tag that bind() checks, so a second bind() on this root throws.
        this.root.setTag(null);
        this.tv1 = (TextView) bindings[1];
        this.tv2 = (TextView) bindings[2];
        this.webView = (WebView) bindings[3];
        setRootTag(root);
        // Runs after all fields are assigned, so the rebind it requests never sees an unset field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, because no variables exist in this
        // layout.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Resetting to zero makes hasPendingBindings() false until invalidateAll() runs again.
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static Commodity2FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Commodity2FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (Commodity2FragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_commodity2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static Commodity2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Commodity2FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind(), so the root must carry the
        // fragment_commodity2 tag or this call throws.
        return bind(inflater.inflate(R.layout.fragment_commodity2, null, false), bindingComponent);
    }
    @NonNull
    public static Commodity2FragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Commodity2FragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or an untagged one (tag null), fails this check, and its tag
        // is put into the exception message.
        if (!"layout/fragment_commodity2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Commodity2FragmentBinding(bindingComponent, view);
    }
}
