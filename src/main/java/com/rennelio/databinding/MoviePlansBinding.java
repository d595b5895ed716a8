/*
 * Binds the activity_movie_plans layout to typed fields for its eleven id-tagged views: header
 * images, a star bar, text rows and a NoScrollListView. It holds no data variables. Instances come
 * from the static factories. The bind path rejects any root that lacks this layout's tag, and the
 * DataBindingUtil path relies on the library to pick this class. The constructor fills a 12-slot
 * array by id, casts each slot into its field, tags the root and calls invalidateAll. dirtyFlags
 * is the only mutable state; it is set and cleared under the object lock, and executeBindings
 * writes nothing to the views.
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

public class MoviePlansBinding extends ViewDataBinding  {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 11, and slot 0 stays the root. The constructor reads each field from the
     * index listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.lin, 3);
        sViewsWithIds.put(R.id.iv, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.starBar, 6);
        sViewsWithIds.put(R.id.tv_scroe, 7);
        sViewsWithIds.put(R.id.tv_type, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.tv_date, 10);
        sViewsWithIds.put(R.id.listview, 11);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivPoster;
    @NonNull
    public final android.widget.ImageView ivBackground;
    @NonNull
    public final android.widget.LinearLayout linear;
    @NonNull
    public final com.rennelio.view.custom.NoScrollListView listView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final com.rennelio.view.custom.StarBar starBar;
    @NonNull
    public final com.rennelio.view.custom.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView scoreText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView typeText;

    /**
     * All bits start set, so the binding counts as pending until executeBindings clears the flags.
     */
    private long dirtyFlags = -1L;

    public MoviePlansBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Twelve slots: the root plus eleven ids. For example, R.id.listview maps to 11, so
        // bindings[11] is cast to NoScrollListView and stored as listView.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // ivPoster reads slot 4 (R.id.iv), while ivBackground reads slot 2 (R.id.iv_bg).
        this.ivPoster = (android.widget.ImageView) bindings[4];
        this.ivBackground = (android.widget.ImageView) bindings[2];
        this.linear = (android.widget.LinearLayout) bindings[3];
        this.listView = (com.rennelio.view.custom.NoScrollListView) bindings[11];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the plain tag means calling bind() again on this root fails the tag check and
        // throws.
        this.rootLayout.setTag(null);
        this.starBar = (com.rennelio.view.custom.StarBar) bindings[6];
        this.titleBar = (com.rennelio.view.custom.TitleBar) bindings[1];
        this.dateText = (android.widget.TextView) bindings[10];
        this.scoreText = (android.widget.TextView) bindings[7];
        this.timeText = (android.widget.TextView) bindings[9];
        this.titleText = (android.widget.TextView) bindings[5];
        this.typeText = (android.widget.TextView) bindings[8];
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings returns true right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the single bit 0x1 is used. The rebind request is made after the lock is
            // released.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial all-ones value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The argument is dropped, and true is returned whatever the id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is tracked, so this never asks for a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing in one locked step means an invalidateAll that arrives
            // afterwards leaves the flag set for the next pass.
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static MoviePlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoviePlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil mapping activity_movie_plans to this binding class.
        return (MoviePlansBinding)DataBindingUtil.inflate(inflater, R.layout.activity_movie_plans, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MoviePlansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoviePlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not applied, and then runs the
        // tag check in bind().
        return bind(inflater.inflate(R.layout.activity_movie_plans, null, false), bindingComponent);
    }

    @NonNull
    public static MoviePlansBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoviePlansBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must match exactly. Any other root, or one with no tag, throws, and the message
        // shows the tag it found.
        if (!"layout/activity_movie_plans_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MoviePlansBinding(bindingComponent, view);
    }
    
}
