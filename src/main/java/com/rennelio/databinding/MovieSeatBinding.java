/*
 * Gives typed access to the views of the activity_movie_seat layout, so callers reach them without
 * looking each one up. The static inflate and bind factories either inflate that layout or check
 * an existing view's marker tag, and both paths end in the constructor. The constructor has
 * mapBindings fill a 19-slot array from the id-to-slot table and casts each slot into a field. The
 * only mutable state is mDirtyFlags, read and written under this object's lock: invalidateAll sets
 * it and asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is nonzero.
 */
package com.rennelio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;
import com.rennelio.view.custom.seatview.SeatView;

public class MovieSeatBinding extends ViewDataBinding {
    
    /**
     * No included layouts here, so mapBindings receives null for this table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id is mapped to its slot in the array mapBindings returns. Slot 0 holds the
        // root, so ids start at 1, and the highest slot, 18, gives the array size of 19 used in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_info, 3);
        sViewsWithIds.put(R.id.tv_cinema, 4);
        sViewsWithIds.put(R.id.seat_view, 5);
        sViewsWithIds.put(R.id.rel1, 6);
        sViewsWithIds.put(R.id.tv1, 7);
        sViewsWithIds.put(R.id.tv11, 8);
        sViewsWithIds.put(R.id.rel2, 9);
        sViewsWithIds.put(R.id.tv2, 10);
        sViewsWithIds.put(R.id.tv22, 11);
        sViewsWithIds.put(R.id.rel3, 12);
        sViewsWithIds.put(R.id.tv3, 13);
        sViewsWithIds.put(R.id.tv33, 14);
        sViewsWithIds.put(R.id.rel4, 15);
        sViewsWithIds.put(R.id.tv4, 16);
        sViewsWithIds.put(R.id.tv44, 17);
        sViewsWithIds.put(R.id.btn_sure, 18);
    }
    
    @NonNull
    public final Button btnSure;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout rel1;
    @NonNull
    public final RelativeLayout rel2;
    @NonNull
    public final RelativeLayout rel3;
    @NonNull
    public final RelativeLayout rel4;
    @NonNull
    public final SeatView seatView;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv11;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv22;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv33;
    @NonNull
    public final TextView tv4;
    @NonNull
    public final TextView tv44;
    @NonNull
    public final TextView tvCinema;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvTitle;
    
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until executeBindings() runs.
     */
    private long mDirtyFlags = -1;
    
    public MovieSeatBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 declares no observed local fields, which matches onFieldChange returning false for
        // every id.
        super(bindingComponent, root, 0);
        // Worked example: R.id.seat_view was put at 5, so bindings[5] is the view cast to SeatView
        // below. A cast throws ClassCastException if the layout holds a different view type at
        // that id.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.btnSure = (Button) bindings[18];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout marker tag that bind() checked, now that mapping has run.
        this.rootLayout.setTag(null);
        this.rel1 = (RelativeLayout) bindings[6];
        this.rel2 = (RelativeLayout) bindings[9];
        this.rel3 = (RelativeLayout) bindings[12];
        this.rel4 = (RelativeLayout) bindings[15];
        this.seatView = (SeatView) bindings[5];
        this.titleBar = (TitleBar) bindings[1];
        this.tv1 = (TextView) bindings[7];
        this.tv11 = (TextView) bindings[8];
        this.tv2 = (TextView) bindings[10];
        this.tv22 = (TextView) bindings[11];
        this.tv3 = (TextView) bindings[13];
        this.tv33 = (TextView) bindings[14];
        this.tv4 = (TextView) bindings[16];
        this.tv44 = (TextView) bindings[17];
        this.tvCinema = (TextView) bindings[4];
        this.tvInfo = (TextView) bindings[3];
        this.tvTitle = (TextView) bindings[2];
        setRootTag(root);
        // Marks the new binding dirty and schedules its first executeBindings pass.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag bit used. Any nonzero value makes hasPendingBindings return true.
            mDirtyFlags = 1;
        }
        // Called after the lock is released, so the scheduled pass does not run while this object
        // is locked.
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so the value is ignored and true is returned for any
        // id.
        return true;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change id falls to default and returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            default:
                return false;
        }
    }
    
    @Override
    protected void executeBindings() {
        // Zeroing the flags under the lock ends the pending state. No view is written, because no
        // expressions are bound.
        synchronized (this) {
            long oldDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;

        }
    }
    
    @NonNull
    public static MovieSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static MovieSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Passes the parent and attach flag through to the inflater and casts the result to this
        // class.
        return (MovieSeatBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_movie_seat, root, attachToRoot, component);
    }
    
    @NonNull
    public static MovieSeatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static MovieSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, then goes through bind so the marker-tag
        // check still applies.
        return bind(inflater.inflate(R.layout.activity_movie_seat, null, false), component);
    }
    
    @NonNull
    public static MovieSeatBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static MovieSeatBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The root must carry exactly this marker string. A null tag, or one from another layout,
        // throws RuntimeException with the found tag in the message.
        if (!"layout/activity_movie_seat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MovieSeatBinding(component, view);
    }
}
