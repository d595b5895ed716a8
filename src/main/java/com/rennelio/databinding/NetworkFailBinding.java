/*
 * Binds the activity_networkfail layout, a LinearLayout root holding a TitleBar and a TextView,
 * and exposes those two views as fields. The constructor fills a three-slot array through
 * mapBindings and viewIdMap, then sets the root tag and calls invalidateAll(). The static bind()
 * and inflate() overloads all reach that constructor. A dirty-flag long under the instance lock is
 * set by invalidateAll(), cleared by executeBindings() and tested by hasPendingBindings().
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

/**
 * Binding for activity_networkfail. MyNewsBinding holds one as its include and calls its invalidateAll() and
 * hasPendingBindings(), so changes here also affect that parent.
 */
public class NetworkFailBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 1 and 2 come from this map, and slot 0 is the root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.title_bar, 1);
        viewIdMap.put(R.id.again_get, 2);
    }

    @NonNull
    public final TextView retryButton;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TitleBar titleBar;
    /**
     * All bits are set at first, and the constructor's invalidateAll() turns the value into 1.
     */
    private long dirtyFlags = -1L;

    public NetworkFailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Three slots: the root plus the two mapped ids.
        Object[] bindings = mapBindings(bindingComponent, view, 3, includedLayouts, viewIdMap);
        // The again_get slot is cast to TextView, so that view in the layout must be a TextView.
        this.retryButton = (TextView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the string tag makes a second bind() on this same view throw, since the tag no
        // longer matches.
        this.rootLayout.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static NetworkFailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NetworkFailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only this exact tag is accepted. A null tag falls through to the exception.
        if ("layout/activity_networkfail_0".equals(view.getTag())) {
            return new NetworkFailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static NetworkFailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NetworkFailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and checks the tag in bind().
        return bind(layoutInflater.inflate(R.layout.activity_networkfail, null, false), bindingComponent);
    }

    @NonNull
    public static NetworkFailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NetworkFailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning this class for
        // R.layout.activity_networkfail.
        return (NetworkFailBinding) android.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.activity_networkfail, viewGroup, attachToRoot, bindingComponent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // MyNewsBinding.hasPendingBindings() also returns this result when its own flags are clear.
            return this.dirtyFlags != 0 ? true : false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The read and the clear happen together, so a flag set by a concurrent
            // invalidateAll() is either seen here or left pending afterwards.
            dirtyFlags = this.dirtyFlags;
            // Cleared under the same lock that invalidateAll() takes.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // MyNewsBinding.invalidateAll() calls this, so resetting the parent also sets this flag to 1.
            this.dirtyFlags = 1;
        }
        // Schedules a rebind through the library after the flag is set.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never marks the binding dirty. MyNewsBinding
        // watches its include through its own onFieldChange.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and nothing is stored.
        return true;
    }
}
