/*
 * Binds the activity_stages_main layout to typed references: a LinearLayout root holding a
 * TitleBar and a WebView. Callers get an instance through inflate or bind, and both end in the
 * constructor. The constructor maps the inflated tree into an array, keeps the three views, and
 * marks the binding dirty so that ViewDataBinding's rebind machinery later calls executeBindings.
 * mDirtyFlags is the only mutable state, and invalidateAll, hasPendingBindings and executeBindings
 * each touch it under the instance lock.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class StagesMainBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.rennelio.R.id.title_bar, 1);
        sViewsWithIds.put(com.rennelio.R.id.webview, 2);
    }

    // views
    @NonNull
    public final com.rennelio.view.custom.TitleBar titleBar;
    @NonNull
    public final android.webkit.WebView webview;

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public StagesMainBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 3 is the root plus the two id entries, and every index read below must stay
        // under it.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // bindings[0] is the root view that bind checked, so clearing its tag here means a second
        // bind on the same view fails that check.
        this.rootLayout.setTag(null);
        this.titleBar = (com.rennelio.view.custom.TitleBar) bindings[1];
        this.webview = (android.webkit.WebView) bindings[2];
        setRootTag(root);
        // Field initialisers run right after super returns, so mDirtyFlags holds all ones at this
        // point; this call narrows it to the single bit 0x1 and schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a concurrent invalidateAll either lands
            // before the copy or leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static com.rennelio.databinding.StagesMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.rennelio.databinding.StagesMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (com.rennelio.databinding.StagesMainBinding)android.databinding.DataBindingUtil.inflate(inflater, com.rennelio.R.layout.activity_stages_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.rennelio.databinding.StagesMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.rennelio.databinding.StagesMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag
        // check still applies.
        return bind(inflater.inflate(com.rennelio.R.layout.activity_stages_main, null, false), bindingComponent);
    }
    @NonNull
    public static com.rennelio.databinding.StagesMainBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.rennelio.databinding.StagesMainBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A missing tag also fails, because equals on the literal returns false for null; the
        // message then shows "null".
        if (!"layout/activity_stages_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.rennelio.databinding.StagesMainBinding(bindingComponent, view);
    }
	  private long mDirtyFlags = 0xffffffffffffffffL;
}
