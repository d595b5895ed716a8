/*
 * Maps the activity_area_deatils layout onto typed fields, among them an image cycle view, a list
 * and four tag text views. The id table assigns slots 1 to 13, mapBindings fills a 14-entry array
 * from the root view, and the constructor casts each entry. The constructor then tags the root and
 * schedules the first pass. No data is bound: the only state is mDirtyFlags under this object's
 * lock, and executeBindings just resets it. The factories and the tag check spell the layout
 * activity_area_deatils, and that spelling must match the resource exactly.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.CommodityImageCycleView;
import com.rennelio.view.custom.NoScrollListView;
import com.rennelio.view.custom.TitleBar;

public class ActivityAreaDetailsBinding extends android.databinding.ViewDataBinding  {
    
    
    
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags are mapped, so only the root and the views with ids are filled.
        sIncludes = null;
        // For example, R.id.iv goes to slot 6 and is cast to ImageView as ivImage, and R.id.join
        // at 13 becomes ivJoin. A view that is not in this table and has no binding tag gets no
        // slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel_bar, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.tv_choose, 3);
        sViewsWithIds.put(R.id.tv_other, 4);
        sViewsWithIds.put(R.id.imagecycle, 5);
        sViewsWithIds.put(R.id.iv, 6);
        sViewsWithIds.put(R.id.tv, 7);
        sViewsWithIds.put(R.id.tag1, 8);
        sViewsWithIds.put(R.id.tag2, 9);
        sViewsWithIds.put(R.id.tag3, 10);
        sViewsWithIds.put(R.id.tag4, 11);
        sViewsWithIds.put(R.id.listview, 12);
        sViewsWithIds.put(R.id.join, 13);
    }
    @NonNull
    public final CommodityImageCycleView imageCycle;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ImageView ivJoin;
    @NonNull
    public final NoScrollListView listview;
    /**
     * Starts at -1L, with every bit set, and is reset to 0x1 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout relBar;
    @NonNull
    public final TextView tag1;
    @NonNull
    public final TextView tag2;
    @NonNull
    public final TextView tag3;
    @NonNull
    public final TextView tag4;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tvChoose;
    @NonNull
    public final TextView tvOther;

    public ActivityAreaDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is 0: there are no observable local fields, so onFieldChange has
        // nothing to dispatch.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.imageCycle = (CommodityImageCycleView) bindings[5];
        this.ivImage = (ImageView) bindings[6];
        this.ivJoin = (ImageView) bindings[13];
        this.listview = (NoScrollListView) bindings[12];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root tag is cleared, so bind() cannot wrap this view a second time.
        this.rootLayout.setTag(null);
        this.relBar = (RelativeLayout) bindings[1];
        this.tag1 = (TextView) bindings[8];
        this.tag2 = (TextView) bindings[9];
        this.tag3 = (TextView) bindings[10];
        this.tag4 = (TextView) bindings[11];
        this.titleBar = (TitleBar) bindings[2];
        this.tv = (TextView) bindings[7];
        this.tvChoose = (TextView) bindings[3];
        this.tvOther = (TextView) bindings[4];
        // The root is tagged before invalidateAll, so the binding is attached before a pass is
        // scheduled.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a pass is still owed. Zero means executeBindings has run since
            // the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are reset under the lock. With no expressions to evaluate, this reset is
            // the only effect of the pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityAreaDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAreaDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityAreaDetailsBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_area_deatils, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAreaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAreaDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout detached from any parent, and then bind validates the root tag.
        return bind(inflater.inflate(R.layout.activity_area_deatils, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAreaDetailsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAreaDetailsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is not exactly this string, such as one from another layout or one
        // already bound, causes a RuntimeException.
        if (!"layout/activity_area_deatils_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAreaDetailsBinding(bindingComponent, view);
    }
}
