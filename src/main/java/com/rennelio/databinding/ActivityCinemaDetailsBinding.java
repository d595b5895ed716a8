/*
 * Holds typed references to the views of the activity_cinema_details layout. Eleven view ids are
 * mapped to slots 1 to 11 around the root at slot 0. The constructor fills a 12-slot array from a
 * single tree walk and casts each entry into a field, including a TabLayout and two list widgets
 * from the app's own view package. The inflate and bind overloads add the default component when
 * none is given, and bind refuses any view without this layout's tag. There are no variables or
 * expressions, so the dirty-flag methods only mark and clear pending work.
 */
package com.rennelio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.HorizontalListView;
import com.rennelio.view.custom.NoScrollListView;
import com.rennelio.view.custom.TitleBar;

public class ActivityCinemaDetailsBinding extends ViewDataBinding {
    
    /**
     * No included layouts, so no nested bindings are created.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its array slot; slot 0 stays free for the tagged root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.rel_addrss, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_address, 4);
        sViewsWithIds.put(R.id.iv_call, 5);
        sViewsWithIds.put(R.id.list_h, 6);
        sViewsWithIds.put(R.id.tv_movie, 7);
        sViewsWithIds.put(R.id.tv_scroe, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.tablayout, 10);
        sViewsWithIds.put(R.id.listview, 11);
    }
    /**
     * Every field is set once in the constructor from a fixed slot, and its type must match the
     * view in the XML or the cast fails.
     */
    @NonNull
    public final ImageView ivCall;
    @NonNull
    public final HorizontalListView listH;
    /**
     * Slot 11, the view with id listview.
     */
    @NonNull
    public final NoScrollListView listView;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Slot 2, the view with id rel_addrss.
     */
    @NonNull
    public final RelativeLayout relAddress;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvMovie;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    public ActivityCinemaDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are tracked, matching onFieldChange.
        super(bindingComponent, root, 0);
        // 12 slots: the highest mapped slot, 11, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ivCall = (ImageView) bindings[5];
        this.listH = (HorizontalListView) bindings[6];
        this.listView = (NoScrollListView) bindings[11];
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the layout tag from the root once it has been read.
        this.rootLayout.setTag(null);
        this.relAddress = (RelativeLayout) bindings[2];
        this.tabLayout = (TabLayout) bindings[10];
        this.titleBar = (TitleBar) bindings[1];
        this.tvAddress = (TextView) bindings[4];
        this.tvMovie = (TextView) bindings[7];
        this.tvScore = (TextView) bindings[8];
        this.tvTime = (TextView) bindings[9];
        this.tvTitle = (TextView) bindings[3];
        // Attaches this binding to the root, where DataBindingUtil.getBinding looks for it.
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and schedules a rebind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Guards mDirtyFlags against concurrent access from hasPendingBindings and
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings has run and zeroed the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and resets the flag under the lock. There is nothing to apply, so clearing it is
        // the whole effect.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ActivityCinemaDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCinemaDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because this layout id is generated into this binding class.
        return (ActivityCinemaDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_cinema_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCinemaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCinemaDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent, so the view is not attached and no LayoutParams are built from its root
        // attributes.
        return bind(inflater.inflate(R.layout.activity_cinema_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCinemaDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCinemaDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or foreign tag fails the equals test and throws, naming the tag that was found.
        if (!"layout/activity_cinema_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCinemaDetailsBinding(bindingComponent, view);
    }
}
