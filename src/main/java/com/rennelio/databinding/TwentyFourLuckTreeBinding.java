/*
 * Binds R.layout.activity_twentyfour to typed fields: a title bar, help image, labels and
 * counters, a LinearLayout exposed as contentLayout, two progress rows, a ListView and an
 * empty-state container. The static table places sixteen views in slots 0 to 15 for mapBindings,
 * and the constructor casts each slot into a field. Instances come through the static inflate and
 * bind methods. With no variables or observed fields, invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear the dirty flag.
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

public class TwentyFourLuckTreeBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.img_help, 2);
        sViewsWithIds.put(R.id.tv_24, 3);
        // The view with id linearLayout takes slot 4 and is exposed as the public field
        // contentLayout, while the root LinearLayout in slot 0 stays private.
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.tv_1, 5);
        sViewsWithIds.put(R.id.rl_addlucktree, 6);
        sViewsWithIds.put(R.id.img_progress, 7);
        sViewsWithIds.put(R.id.tv_numadd, 8);
        sViewsWithIds.put(R.id.tv_2, 9);
        sViewsWithIds.put(R.id.rl_readsulucktree, 10);
        sViewsWithIds.put(R.id.img_readsuprogress, 11);
        // tv_numreadsu in slot 12 becomes tvNumReadSu, and tv_24num in slot 13 becomes tv24Num;
        // the two are not adjacent to tv_24 in slot 3.
        sViewsWithIds.put(R.id.tv_numreadsu, 12);
        sViewsWithIds.put(R.id.tv_24num, 13);
        sViewsWithIds.put(R.id.listview, 14);
        sViewsWithIds.put(R.id.rl_null, 15);

    }
    /**
     * -1L sets every bit, so a binding counts as pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView imgHelp;
    @NonNull
    public final ImageView imgProgress;
    @NonNull
    public final ImageView imgReadSuProgress;
    @NonNull
    public final LinearLayout contentLayout;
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
    public final TextView tv2;
    @NonNull
    public final TextView tv24;
    @NonNull
    public final TextView tv24Num;
    @NonNull
    public final TextView tvNumAdd;
    @NonNull
    public final TextView tvNumReadSu;
    @NonNull
    private final LinearLayout rootLayout;

    public TwentyFourLuckTreeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 16 slots: the root plus ids 1 to 15. Adding an id at 16 would need this count raised to
        // 17.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        
        this.imgHelp = (ImageView) bindings[2];
        this.imgProgress = (ImageView) bindings[7];
        this.imgReadSuProgress = (ImageView) bindings[11];
        this.contentLayout = (LinearLayout) bindings[4];
        this.listView = (ListView) bindings[14];
        this.rootLayout = (LinearLayout) bindings[0];
        // After mapping, the root no longer needs its layout marker tag. setRootTag then attaches
        // this binding to the root so it can be found from the view.
        this.rootLayout.setTag(null);
        this.rlAddLuckTree = (RelativeLayout) bindings[6];
        this.rlNull = (RelativeLayout) bindings[15];
        this.rlReadSuLuckTree = (RelativeLayout) bindings[10];
        this.titleBar = (TitleBar) bindings[1];
        this.tv1 = (TextView) bindings[5];
        this.tv2 = (TextView) bindings[9];
        this.tv24 = (TextView) bindings[3];
        this.tv24Num = (TextView) bindings[13];
        this.tvNumAdd = (TextView) bindings[8];
        this.tvNumReadSu = (TextView) bindings[12];
        setRootTag(root);
        // Leaves the flags at 0x1 and requests a pass, so executeBindings runs once after
        // construction.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind does not run the pass itself; executeBindings runs later and clears the
        // flag set just above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables; the method keeps nothing and reports true whatever id or
        // value it is given.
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
            // Copies and clears the flags in one locked block, so a concurrent invalidateAll
            // either lands before the copy or stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static TwentyFourLuckTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TwentyFourLuckTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root when attachToRoot is true and returns the
        // binding made for its root.
        return (TwentyFourLuckTreeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_twentyfour, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TwentyFourLuckTreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TwentyFourLuckTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and binds the root directly, without going through
        // DataBindingUtil.inflate.
        return bind(inflater.inflate(R.layout.activity_twentyfour, null, false), bindingComponent);
    }

    @NonNull
    public static TwentyFourLuckTreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TwentyFourLuckTreeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout has the tag "layout/activity_twentyfour_0". Anything else,
        // null included, raises a RuntimeException carrying the tag.
        if (!"layout/activity_twentyfour_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TwentyFourLuckTreeBinding(bindingComponent, view);
    }
}
