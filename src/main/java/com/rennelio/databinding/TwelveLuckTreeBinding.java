/*
 * Binds R.layout.activity_twelvexi to typed fields: a title bar, a help image, counters and
 * labels, two rows each with a progress image and a number, a ListView and an empty-state
 * container. mapBindings fills a fifteen-slot array from the static id table, and the constructor
 * casts each slot into its field. Instances come from the static inflate and bind methods. The
 * layout has no variables, so the dirty-flag cycle runs empty passes and callers fill the views
 * themselves.
 */
package com.rennelio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class TwelveLuckTreeBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here belong to this table only. The same id can sit in a different slot
        // in another binding's table; listview and rl_null, for example, are 13 and 14 here but 14
        // and 15 in TwentyFourLuckTreeBinding.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.img_help, 2);
        sViewsWithIds.put(R.id.tv_12, 3);
        // tv_12num in slot 4 becomes the field tv12Num, and tv_numre in slot 12 becomes tvNumRe.
        sViewsWithIds.put(R.id.tv_12num, 4);
        sViewsWithIds.put(R.id.tv_1, 5);
        sViewsWithIds.put(R.id.rl_addlucktree, 6);
        sViewsWithIds.put(R.id.img_progress, 7);
        sViewsWithIds.put(R.id.tv_numadd, 8);
        sViewsWithIds.put(R.id.tv_2, 9);
        sViewsWithIds.put(R.id.rl_readsulucktree, 10);
        sViewsWithIds.put(R.id.img_readsuprogress, 11);
        sViewsWithIds.put(R.id.tv_numre, 12);
        sViewsWithIds.put(R.id.listview, 13);
        sViewsWithIds.put(R.id.rl_null, 14);

    }
    /**
     * All ones until the first pass, so hasPendingBindings answers true for a binding that has not
     * run yet.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView imgHelp;
    @NonNull
    public final ImageView imgProgress;
    @NonNull
    public final ImageView imgReadSuProgress;
    @NonNull
    public final ListView listView;
    @NonNull
    public final RelativeLayout rlAddLuckTree;
    @NonNull
    public final RelativeLayout rlNull;
    @NonNull
    public final RelativeLayout rlReadSuLuckTree;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv12;
    @NonNull
    public final TextView tv12Num;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tvNumAdd;
    @NonNull
    public final TextView tvNumRe;
    @NonNull
    private final LinearLayout rootLayout;

    public TwelveLuckTreeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 15 slots: root at 0 and ids 1 to 14. A slot with no matching view in the layout would
        // leave its field null, despite @NonNull.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        
        this.imgHelp = (ImageView) bindings[2];
        this.imgProgress = (ImageView) bindings[7];
        this.imgReadSuProgress = (ImageView) bindings[11];
        this.listView = (ListView) bindings[13];
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the layout marker from the root's tag after mapping has used it. setRootTag then
        // stores this binding on the root.
        this.rootLayout.setTag(null);
        this.rlAddLuckTree = (RelativeLayout) bindings[6];
        this.rlNull = (RelativeLayout) bindings[14];
        this.rlReadSuLuckTree = (RelativeLayout) bindings[10];
        this.titleBar = (TitleBar) bindings[1];
        this.tv1 = (TextView) bindings[5];
        this.tv12 = (TextView) bindings[3];
        this.tv12Num = (TextView) bindings[4];
        this.tv2 = (TextView) bindings[9];
        this.tvNumAdd = (TextView) bindings[8];
        this.tvNumRe = (TextView) bindings[12];
        setRootTag(root);
        // Requests the first pass, which leaves mDirtyFlags at 0x1 until executeBindings runs.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Scheduling comes after the locked write, so the requested pass sees the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending means any dirty bit is still set. After executeBindings zeroes the flags,
            // the method returns false until invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing can be set on this layout; every id is reported as set and the value is dropped.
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
            // Swap-and-clear under the lock keeps a flag set by another thread during the swap for
            // the next pass. No view is written because nothing is bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static TwelveLuckTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TwelveLuckTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates the layout, optionally attaches it to root,
        // and creates this binding for it.
        return (TwelveLuckTreeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_twelvexi, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TwelveLuckTreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TwelveLuckTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so layout parameters from a container are not applied, then
        // binds the result.
        return bind(inflater.inflate(R.layout.activity_twelvexi, null, false), bindingComponent);
    }

    @NonNull
    public static TwelveLuckTreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TwelveLuckTreeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as this layout's root, null tags included, with a
        // RuntimeException naming the tag.
        if (!"layout/activity_twelvexi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TwelveLuckTreeBinding(bindingComponent, view);
    }
}
