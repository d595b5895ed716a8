/*
 * Binds the activity_movie_main layout to typed fields for its eight id-tagged views and has no
 * data variables. The two checkboxes, the city and cinema text views, the swipe container and the
 * list are exposed as public fields for the caller to drive. Every factory reaches the
 * constructor, and the bind path first checks the root's layout tag. The constructor fills a
 * 9-slot array by id and casts each slot, then tags the root and marks the binding dirty.
 * dirtyFlags is shared by invalidateAll, hasPendingBindings and executeBindings, and each of them
 * accesses it only under the object lock.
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

public class MovieMainBinding extends ViewDataBinding  {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 8, and slot 0 stays the root. For example, R.id.listview maps to 8,
     * which becomes listView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.lin, 2);
        // cb1 and cb2 are read as rbShowing and rbComing from slots 3 and 4.
        sViewsWithIds.put(R.id.cb1, 3);
        sViewsWithIds.put(R.id.cb2, 4);
        sViewsWithIds.put(R.id.tv_city, 5);
        sViewsWithIds.put(R.id.tv_cinema, 6);
        sViewsWithIds.put(R.id.swipe, 7);
        sViewsWithIds.put(R.id.listview, 8);
    }
    // views
    @NonNull
    public final android.widget.CheckBox rbShowing;
    @NonNull
    public final android.widget.CheckBox rbComing;
    @NonNull
    public final android.widget.LinearLayout linear;
    @NonNull
    public final android.widget.ListView listView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final com.rennelio.view.custom.SwipeRefreshView swipeRefresh;
    @NonNull
    public final com.rennelio.view.custom.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView cinemaText;
    @NonNull
    public final android.widget.TextView tvCity;

    /**
     * Starts with all bits set, so the binding counts as pending until the first executeBindings
     * clears the flags.
     */
    private long dirtyFlags = -1L;

    public MovieMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root plus the eight mapped ids. A view whose class does not match its
        // cast below throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rbShowing = (android.widget.CheckBox) bindings[3];
        this.rbComing = (android.widget.CheckBox) bindings[4];
        this.linear = (android.widget.LinearLayout) bindings[2];
        this.listView = (android.widget.ListView) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing this tag makes a later bind() on the same root fail its tag check and throw.
        this.rootLayout.setTag(null);
        this.swipeRefresh = (com.rennelio.view.custom.SwipeRefreshView) bindings[7];
        this.titleBar = (com.rennelio.view.custom.TitleBar) bindings[1];
        // cinemaText reads slot 6 (tv_cinema), and tvCity reads slot 5 (tv_city).
        this.cinemaText = (android.widget.TextView) bindings[6];
        this.tvCity = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is set. requestRebind then runs outside the lock.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The value is not stored; every call returns true for any id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so change callbacks never trigger a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // After this reset, hasPendingBindings returns false until invalidateAll runs again.
            // No view is written in this method.
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static MovieMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MovieMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil creates this class for activity_movie_main.
        return (MovieMainBinding)DataBindingUtil.inflate(inflater, R.layout.activity_movie_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MovieMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MovieMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent means the root's XML layout params are not applied. bind() then checks the
        // tag.
        return bind(inflater.inflate(R.layout.activity_movie_main, null, false), bindingComponent);
    }

    @NonNull
    public static MovieMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MovieMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this exact layout passes. Any other view throws, and the message
        // shows the tag it found.
        if (!"layout/activity_movie_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MovieMainBinding(bindingComponent, view);
    }
    
}
