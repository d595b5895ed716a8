/*
 * Binds the activity_movie_home_main layout, whose root is a RelativeLayout, to typed fields for
 * its nine id-tagged views, and has no data variables. Creation goes through the static factories
 * into the constructor; the bind path first requires the root to carry this layout's tag. The
 * constructor fills a 10-slot array by view id and casts each slot into its field. It then tags
 * the root and calls invalidateAll, which sets dirtyFlags and requests a rebind. executeBindings
 * later clears the flags under the same lock and writes nothing to the views.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import com.rennelio.R;

public class MovieHomeMainBinding extends ViewDataBinding  {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewpager, 1);
        sViewsWithIds.put(R.id.lin, 2);
        sViewsWithIds.put(R.id.re_main, 3);
        sViewsWithIds.put(R.id.iv_main, 4);
        sViewsWithIds.put(R.id.tv_main, 5);
        sViewsWithIds.put(R.id.re_my, 6);
        sViewsWithIds.put(R.id.iv_my, 7);
        sViewsWithIds.put(R.id.tv_my, 8);
        sViewsWithIds.put(R.id.tv_msg_shouyi, 9);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivMain;
    @NonNull
    public final android.widget.ImageView ivMy;
    @NonNull
    public final android.widget.LinearLayout linear;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout reMain;
    @NonNull
    public final android.widget.RelativeLayout reMy;
    @NonNull
    public final android.widget.TextView tvMain;
    @NonNull
    public final android.widget.TextView tvMsgShouyi;
    @NonNull
    public final android.widget.TextView tvMy;
    @NonNull
    public final com.rennelio.view.custom.NoScrollViewPager viewPager;

    /**
     * Every bit is set at first, so the binding counts as pending until executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    public MovieHomeMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 10 must be one more than the highest slot number in sViewsWithIds, because
        // slot 9 (tv_msg_shouyi) has to fit in the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivMain = (android.widget.ImageView) bindings[4];
        this.ivMy = (android.widget.ImageView) bindings[7];
        this.linear = (android.widget.LinearLayout) bindings[2];
        // This root is cast to RelativeLayout. If the layout's root element has another type, the
        // cast throws ClassCastException.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removing the plain tag means a second bind() on this root fails the tag check and
        // throws.
        this.rootLayout.setTag(null);
        this.reMain = (android.widget.RelativeLayout) bindings[3];
        this.reMy = (android.widget.RelativeLayout) bindings[6];
        this.tvMain = (android.widget.TextView) bindings[5];
        this.tvMsgShouyi = (android.widget.TextView) bindings[9];
        this.tvMy = (android.widget.TextView) bindings[8];
        this.viewPager = (com.rennelio.view.custom.NoScrollViewPager) bindings[1];
        setRootTag(root);
        // Ends by marking the binding dirty and requesting a rebind, so a new binding reports
        // pending work until the library runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag bit, replacing any earlier value, including the initial
            // all-ones value.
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
        // The argument is ignored; true comes back for every id.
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
            // Taking and clearing the flags in one locked step keeps hasPendingBindings from
            // seeing stale work once this runs.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static MovieHomeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MovieHomeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil mapping this layout id to this binding class.
        return (MovieHomeMainBinding)DataBindingUtil.inflate(inflater, R.layout.activity_movie_home_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MovieHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MovieHomeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout params are not applied, and then checks
        // the tag through bind().
        return bind(inflater.inflate(R.layout.activity_movie_home_main, null, false), bindingComponent);
    }

    @NonNull
    public static MovieHomeMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MovieHomeMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view that does not carry this exact layout tag, including a null tag, throws, and
        // the message shows the tag it found.
        if (!"layout/activity_movie_home_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MovieHomeMainBinding(bindingComponent, view);
    }
    
}
