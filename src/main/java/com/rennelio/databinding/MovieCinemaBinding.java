/*
 * Binds the activity_movie_cinema layout to typed view fields and holds no data variables. Every
 * static factory ends in the constructor, either through DataBindingUtil.inflate or through
 * bind(), which first checks the root's layout tag. The constructor collects the views by id into
 * a slot array and casts each slot into its field. The only mutable state is dirtyFlags:
 * invalidateAll sets it and executeBindings clears it, both under the object lock. The binding
 * writes nothing into the views itself; callers work through the public fields.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import com.rennelio.R;

public class MovieCinemaBinding extends ViewDataBinding  {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array. Index 0 is kept for the root, so these
     * three entries fill slots 1 to 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.swipe, 2);
        sViewsWithIds.put(R.id.listview, 3);
    }
    // views
    @NonNull
    public final android.widget.ListView listView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final com.rennelio.view.custom.SwipeRefreshView swipeRefresh;
    @NonNull
    public final com.rennelio.view.custom.TitleBar titleBar;

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long dirtyFlags = -1L;

    public MovieCinemaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 4 is the three mapped ids plus the root. For example, R.id.swipe maps to 2, so
        // bindings[2] becomes swipeRefresh. A view whose class differs from its cast throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.listView = (android.widget.ListView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind() checks, so a second bind() on this same root throws
        // instead of creating another binding.
        this.rootLayout.setTag(null);
        this.swipeRefresh = (com.rennelio.view.custom.SwipeRefreshView) bindings[2];
        this.titleBar = (com.rennelio.view.custom.TitleBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Runs after the lock is released; the library later calls executeBindings, which resets
        // the flag.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Nothing is stored; the value is dropped and true is returned for any id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static MovieCinemaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MovieCinemaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MovieCinemaBinding)DataBindingUtil.inflate(inflater, R.layout.activity_movie_cinema, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MovieCinemaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MovieCinemaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the root's XML layout params are not applied. The view then goes
        // through bind(), so its tag is checked like any other.
        return bind(inflater.inflate(R.layout.activity_movie_cinema, null, false), bindingComponent);
    }

    @NonNull
    public static MovieCinemaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MovieCinemaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that carries this exact layout tag passes. Any other view, including one
        // with no tag, throws, and the message shows the tag it found.
        if (!"layout/activity_movie_cinema_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MovieCinemaBinding(bindingComponent, view);
    }
    
}
