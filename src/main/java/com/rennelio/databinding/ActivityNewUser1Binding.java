/*
 * Binds the title bar, background image and list of activity_new_user1 to public fields and tracks
 * pending rebinds for the data binding runtime. The inflate overloads create the view and reach
 * the constructor through DataBindingUtil or through bind, which checks the root's layout tag
 * first. The constructor reads all four slots from one mapBindings pass, clears that tag,
 * registers itself on the root and marks itself dirty. executeBindings only zeroes the flags, as
 * the layout binds no expressions.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

/**
 * Holds the views of R.layout.activity_new_user1 by slot: titleBar, backgroundImage, listView.
 */
public class ActivityNewUser1Binding extends android.databinding.ViewDataBinding {

    /**
     * Null because the layout has no included layouts with bindings of their own.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, so three ids make mapBindings size its array to 4.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.background_image, 2);
        sViewsWithIds.put(R.id.list_view, 3);
    }

    /**
     * The root here is a RelativeLayout, so slot 0 is cast to that class.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final ListView listView;

    /**
     * -1L leaves every bit set, so hasPendingBindings() returns true until executeBindings() first
     * zeroes the value.
     */
    private long dirtyFlags = -1L;

    /**
     * Runs after bind has checked the tag; the dirtyFlags initializer follows super.
     */
    public ActivityNewUser1Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The root comes back in slot 0 and, e.g., R.id.list_view in slot 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Without its tag, this root makes any later bind call throw.
        this.rootLayout.setTag(null);
        // A different widget class at a slot makes its cast throw ClassCastException.
        this.titleBar = (TitleBar) bindings[1];
        this.backgroundImage = (ImageView) bindings[2];
        this.listView = (ListView) bindings[3];
        // Stores the binding on the root for later lookup by the library.
        setRootTag(root);
        // Sets the flags to 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so the write is visible to a thread calling hasPendingBindings.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero while an invalidate has not yet been executed.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    // Sets a layout variable; this layout declares none.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Claims success for any id but stores nothing.
        return true;
    }

    // Observed field change; this layout observes none.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flags change, as no view takes an expression value.
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityNewUser1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component when none is supplied.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewUser1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates, attaches to root if asked, and builds this binding.
        return (ActivityNewUser1Binding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_new_user1, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNewUser1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewUser1Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent the root's layout_* attributes wait until the view is added to one.
        return bind(inflater.inflate(R.layout.activity_new_user1, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNewUser1Binding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewUser1Binding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag was already cleared by an earlier binding fails here too.
        if ("layout/activity_new_user1_0".equals(view.getTag())) {
            return new ActivityNewUser1Binding(bindingComponent, view);
        }
        // The message shows the tag found, "null" for a reused root.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
