/*
 * Exposes the views of activity_ecardandyue_list under a RelativeLayout root: a top
 * RelativeLayout, a TitleBar, a type TextView, a SwipeRefreshView, a ListView and a linNull
 * LinearLayout. sViewsWithIds tells mapBindings which slot each id fills, and the constructor
 * casts slots 1 to 6 into fields. The static inflate and bind overloads reach that constructor
 * only after the root tag is checked. With no variables or observed fields, dirtyFlags only
 * records whether a rebind is pending.
 */
package com.rennelio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.SwipeRefreshView;
import com.rennelio.view.custom.TitleBar;

public class EcardAndYueListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout linNull;
    @NonNull
    public final ListView listview;
    /**
     * Slot 0. The cast requires the layout's root to be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout relTop;
    @NonNull
    public final SwipeRefreshView swipe;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView type;
    /**
     * All bits are set at first; the constructor's invalidateAll replaces them with 1.
     */
    private long dirtyFlags = -1L;

    public EcardAndYueListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Seven slots. The numbers follow sViewsWithIds, so rel_top is 1 and title_bar is 2,
        // giving relTop and titleBar.
        Object[] bindings = mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds);
        this.linNull = (LinearLayout) bindings[6];
        this.listview = (ListView) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the layout tag from the root once mapping is done; setRootTag then stores this
        // binding on it.
        this.rootLayout.setTag(null);
        this.relTop = (RelativeLayout) bindings[1];
        // Slot 4 holds R.id.swipe and must be a SwipeRefreshView for this cast to pass.
        this.swipe = (SwipeRefreshView) bindings[4];
        this.titleBar = (TitleBar) bindings[2];
        this.type = (TextView) bindings[3];
        setRootTag(view);
        // Starts dirty, so a first executeBindings pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        // Requested after the lock is released; only the flag write is synchronized.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True between invalidateAll and the reset in executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps no variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (super got 0), so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            // The only work in the pass is clearing the flags.
            this.dirtyFlags = 0L;
        }

    }

    @NonNull
    public static EcardAndYueListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EcardAndYueListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Honours root and attachToRoot; the cast expects this class back for
        // activity_ecardandyue_list.
        return (EcardAndYueListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_ecardandyue_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EcardAndYueListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EcardAndYueListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and hands the view to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.activity_ecardandyue_list, null, false), bindingComponent);
    }

    @NonNull
    public static EcardAndYueListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EcardAndYueListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or different root tag throws, and the message shows the tag found.
        if (!"layout/activity_ecardandyue_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new EcardAndYueListBinding(bindingComponent, view);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // The order follows the slots, not the fields: rel_top at 1 comes before title_bar at 2,
        // and the constructor's casts rely on these exact numbers.
        sViewsWithIds.put(R.id.rel_top, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.tv_type, 3);
        sViewsWithIds.put(R.id.swipe, 4);
        sViewsWithIds.put(R.id.listview, 5);
        sViewsWithIds.put(R.id.lin_null, 6);
    }
}
