/*
 * Gives the frequent-traveler entry screen typed access to its views: three edit fields, the
 * document-type row and label, the title bar parts and the save label. Every static inflate and
 * bind path ends in the constructor. There, mapBindings uses viewsWithIds to return an 11-slot
 * array of views, and each slot is cast into its public field. The only mutable state is
 * dirtyFlags, which invalidateAll sets, hasPendingBindings reads and executeBindings clears, each
 * under the instance lock; no binding pass writes a value into the views.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.rennelio.R;
import com.rennelio.view.custom.badgeview.BadgeImageView;

public class AddFrequentTravelerBinding extends ViewDataBinding {

    /**
     * Passed to mapBindings as null, so no included layouts are looked up.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps each layout view id to its array slot for mapBindings; slot 0 is kept for the root, so
     * these run from 1 to 10.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    @NonNull
    public final EditText edName;
    @NonNull
    public final EditText edPapersNum;
    @NonNull
    public final EditText edPhone;
    @NonNull

    private final LinearLayout root;
    @NonNull
    public final RelativeLayout reEdit;
    @NonNull
    public final RelativeLayout relPapersType;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final TextView titleCenter;
    @NonNull
    public final BadgeImageView titleLeft;
    @NonNull
    public final TextView tvPapersType;
    @NonNull
    public final TextView tvSave;
    /**
     * Starts at -1, with every bit set, so a new binding counts as pending; invalidateAll resets
     * it to 1 and executeBindings to 0.
     */
    private long dirtyFlags = -1;
    static {
        viewsWithIds.put(R.id.title_bar, 1);
        viewsWithIds.put(R.id.title_left, 2);
        viewsWithIds.put(R.id.title_center, 3);
        viewsWithIds.put(R.id.re_edit, 4);
        viewsWithIds.put(R.id.tv_save, 5);
        viewsWithIds.put(R.id.ed_name, 6);
        viewsWithIds.put(R.id.rel_papers_type, 7);
        viewsWithIds.put(R.id.tv_papers_type, 8);
        viewsWithIds.put(R.id.ed_papers_num, 9);
        viewsWithIds.put(R.id.ed_phone, 10);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called after the flag is set, so the pass it schedules, and any hasPendingBindings check
        // before that pass, see pending work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing happen in one locked step, so an invalidateAll running on
            // another thread cannot be lost between them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public AddFrequentTravelerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares zero observed local fields, in line with onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Fills an 11-entry array: slot 0 holds the root and each mapped id lands at its
        // viewsWithIds index, e.g. R.id.ed_name goes to 6 and is cast below into edName.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds);
        this.edName = (EditText) bindings[6];
        this.edPapersNum = (EditText) bindings[9];
        this.edPhone = (EditText) bindings[10];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.reEdit = (RelativeLayout) bindings[4];
        this.relPapersType = (RelativeLayout) bindings[7];
        this.titleBar = (RelativeLayout) bindings[1];
        this.titleCenter = (TextView) bindings[3];
        this.titleLeft = (BadgeImageView) bindings[2];
        this.tvPapersType = (TextView) bindings[8];
        this.tvSave = (TextView) bindings[5];
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }
    @NonNull
    public static AddFrequentTravelerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddFrequentTravelerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id, so this cast holds because
        // the id passed is this layout's.
        return (AddFrequentTravelerBinding)DataBindingUtil.inflate(inflater, R.layout.activity_add_frequent_traveler, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AddFrequentTravelerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddFrequentTravelerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_add_frequent_traveler, null, false), bindingComponent);
    }
    @NonNull
    public static AddFrequentTravelerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddFrequentTravelerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails fast, naming the offending tag, when the view was not inflated from this layout,
        // before any cast in the constructor could throw instead.
        if (!"layout/activity_add_frequent_traveler_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddFrequentTravelerBinding(bindingComponent, view);
    }
}
