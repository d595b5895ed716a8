/*
 * Binds the activity_express layout to typed fields. Eight view ids are given array slots, the
 * library fills those slots from the inflated tree, and the constructor casts each slot to its
 * widget type. The fields include two list views, a ViewPager, a ScrollView and plain Views. The
 * factories either inflate through DataBindingUtil or inflate directly and pass through bind,
 * which rejects a root without this layout's tag. The class binds no variables, so its dirty flag
 * only signals a pending rebind between invalidateAll and executeBindings.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import com.rennelio.R;
import com.rennelio.view.custom.NoScrollListView;
import com.rennelio.view.custom.TitleBar;

public class ExpressBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 8 with 0 left for the root, which is why mapBindings below is asked
        // for 9 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.listview2, 2);
        sViewsWithIds.put(R.id.view2, 3);
        sViewsWithIds.put(R.id.viewpage, 4);
        sViewsWithIds.put(R.id.onlyone, 5);
        sViewsWithIds.put(R.id.listview, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.lin_no, 8);
    }
    // views
    @NonNull
    public final LinearLayout linNo;
    @NonNull
    public final NoScrollListView listview;
    @NonNull
    public final ListView listview2;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ScrollView onlyone;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final View view;
    @NonNull
    public final View view2;
    @NonNull
    public final ViewPager viewPage;

    public ExpressBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills the array by walking the view tree under root; R.id.viewpage, for example, is
        // found and stored in slot 4, then cast to ViewPager for viewPage.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.linNo = (LinearLayout) bindings[8];
        this.listview = (NoScrollListView) bindings[6];
        this.listview2 = (ListView) bindings[2];
        // Slot 0 holds the root itself. Clearing its tag here is what makes a repeated bind on
        // this view throw.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.onlyone = (ScrollView) bindings[5];
        this.titleBar = (TitleBar) bindings[1];
        this.view = (View) bindings[7];
        this.view2 = (View) bindings[3];
        this.viewPage = (ViewPager) bindings[4];
        // Stores this binding on the root view for later lookup through the library.
        setRootTag(root);
        // Ends construction with the flags at 0x1 and a rebind requested, after every field is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guards the flag word shared with hasPendingBindings and executeBindings.
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from the constructor until the first executeBindings; no field change can
        // set the flag again, so it becomes true again only through another invalidateAll.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, though nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because none is registered (the zero passed to super).
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole effect, as there are no expressions to apply.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The returned binding comes from DataBindingUtil, which inflates into root and attaches
        // only if attachToRoot is true.
        return android.databinding.DataBindingUtil.<ExpressBinding>inflate(inflater, com.rennelio.R.layout.activity_express, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ExpressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, so layout parameters from a container are not applied; bind
        // still checks the tag.
        return bind(inflater.inflate(com.rennelio.R.layout.activity_express, null, false), bindingComponent);
    }
    @NonNull
    public static ExpressBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExpressBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying activity_express's layout tag is accepted. Any other view,
        // including one this class already bound, throws with the tag it found.
        if (!"layout/activity_express_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExpressBinding(bindingComponent, view);
    }

}
