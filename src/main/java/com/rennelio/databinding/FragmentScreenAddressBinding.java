/*
 * Exposes the views of the fragment_screen_address layout as fields: a title bar, four similar
 * groups each made of a RelativeLayout, a TextView and a View, and four ListViews. There is
 * nothing to bind, so the work is all in construction. Ids go to slots through VIEWS_WITH_IDS,
 * slots are cast into fields, the binding is stored on the root, and invalidateAll marks it dirty.
 * mDirtyFlags, held under this object's lock, is the only mutable state; hasPendingBindings reads
 * it and executeBindings clears it. Every static inflate overload ends in DataBindingUtil.inflate
 * or in the tag-checking bind.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennelio.R;

public class FragmentScreenAddressBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null, because this layout includes no other layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Group n's RelativeLayout sits at slot 3n-1, its TextView at 3n and its View at 3n+1, and
     * list n at 13+n. For n=3 that gives rel3 at 8, tv_add3 at 9, view3 at 10 and listview3 at 16.
     */
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS =
        new android.util.SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.title_bar, 1);
        VIEWS_WITH_IDS.put(R.id.rel1, 2);
        VIEWS_WITH_IDS.put(R.id.tv_add1, 3);
        VIEWS_WITH_IDS.put(R.id.view1, 4);
        VIEWS_WITH_IDS.put(R.id.rel2, 5);
        VIEWS_WITH_IDS.put(R.id.tv_add2, 6);
        VIEWS_WITH_IDS.put(R.id.view2, 7);
        VIEWS_WITH_IDS.put(R.id.rel3, 8);
        VIEWS_WITH_IDS.put(R.id.tv_add3, 9);
        VIEWS_WITH_IDS.put(R.id.view3, 10);
        VIEWS_WITH_IDS.put(R.id.rel4, 11);
        VIEWS_WITH_IDS.put(R.id.tv_add4, 12);
        VIEWS_WITH_IDS.put(R.id.view4, 13);
        VIEWS_WITH_IDS.put(R.id.listview1, 14);
        VIEWS_WITH_IDS.put(R.id.listview2, 15);
        VIEWS_WITH_IDS.put(R.id.listview3, 16);
        VIEWS_WITH_IDS.put(R.id.listview4, 17);
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows it to 0x1; guarded by
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.ListView listView1;
    @NonNull
    public final android.widget.ListView listView2;
    @NonNull
    public final android.widget.ListView listView3;
    @NonNull
    public final android.widget.ListView listView4;
    /**
     * Slot 0, kept private.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout rel1Layout;
    @NonNull
    public final android.widget.RelativeLayout rel2Layout;
    @NonNull
    public final android.widget.RelativeLayout rel3Layout;
    @NonNull
    public final android.widget.RelativeLayout rel4Layout;
    /**
     * Custom TitleBar view taken from slot 1.
     */
    @NonNull
    public final com.rennelio.view.custom.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView addText1;
    @NonNull
    public final android.widget.TextView addText2;
    @NonNull
    public final android.widget.TextView addText3;
    @NonNull
    public final android.widget.TextView addText4;
    @NonNull
    public final android.view.View view1;
    @NonNull
    public final android.view.View view2;
    @NonNull
    public final android.view.View view3;
    @NonNull
    public final android.view.View view4;

    public FragmentScreenAddressBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no observable fields, hence 0.
        super(bindingComponent, root, 0);
        // 18 slots: the root at 0 plus the 17 mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, INCLUDES, VIEWS_WITH_IDS);
        // The four lists take slots 14 to 17, right after the last group at 11 to 13.
        this.listView1 = (android.widget.ListView) bindings[14];
        this.listView2 = (android.widget.ListView) bindings[15];
        this.listView3 = (android.widget.ListView) bindings[16];
        this.listView4 = (android.widget.ListView) bindings[17];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag after it has been read, so the same root cannot pass bind's tag
        // check twice.
        this.rootLayout.setTag(null);
        // Group RelativeLayouts at 2, 5, 8 and 11, three slots apart.
        this.rel1Layout = (android.widget.RelativeLayout) bindings[2];
        this.rel2Layout = (android.widget.RelativeLayout) bindings[5];
        this.rel3Layout = (android.widget.RelativeLayout) bindings[8];
        this.rel4Layout = (android.widget.RelativeLayout) bindings[11];
        this.titleBar = (com.rennelio.view.custom.TitleBar) bindings[1];
        // Group TextViews at 3, 6, 9 and 12, one past their RelativeLayout.
        this.addText1 = (android.widget.TextView) bindings[3];
        this.addText2 = (android.widget.TextView) bindings[6];
        this.addText3 = (android.widget.TextView) bindings[9];
        this.addText4 = (android.widget.TextView) bindings[12];
        // Group Views at 4, 7, 10 and 13, closing each three-slot group.
        this.view1 = (android.view.View) bindings[4];
        this.view2 = (android.view.View) bindings[7];
        this.view3 = (android.view.View) bindings[10];
        this.view4 = (android.view.View) bindings[13];
        // Ties this binding to the root view for later lookup.
        setRootTag(root);
        // Leaves a pending rebind from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit used; any nonzero value means pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step; no view is updated, since there are no
        // expressions.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentScreenAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentScreenAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates fragment_screen_address, attached to root when requested, and returns its
        // binding.
        return android.databinding.DataBindingUtil.<FragmentScreenAddressBinding>inflate(inflater, R.layout.fragment_screen_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentScreenAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentScreenAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then applies the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_screen_address, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentScreenAddressBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentScreenAddressBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Requires an exact match on the tag string; a null tag or another layout's tag throws,
        // showing the tag found.
        if (!"layout/fragment_screen_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentScreenAddressBinding(bindingComponent, view);
    }
    
    
}
