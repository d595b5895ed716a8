/*
 * Binds the activity_move_list layout. The root, a header, a SwipeRefreshView, a NoScrollListView,
 * a phone text view and a button are found once by id and kept in typed final fields. No
 * variables, includes or observed fields exist, so dirtyFlags is a single rebind flag, set by
 * invalidateAll and cleared by executeBindings under the instance lock. All inflate and bind
 * overloads lead to the constructor, which ends by invalidating everything.
 */
package com.rennelio.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.NoScrollListView;
import com.rennelio.view.custom.SwipeRefreshView;
import com.rennelio.view.custom.TitleBar;

public class MoveListBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null, since there are no include tags.
        sIncludes = null;
        // Slots 1 to 7 follow this order. Slot 0 is the root, so mapBindings gets 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel_top, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.tv_help, 3);
        sViewsWithIds.put(R.id.swipe, 4);
        sViewsWithIds.put(R.id.tv_phone, 5);
        sViewsWithIds.put(R.id.list, 6);
        sViewsWithIds.put(R.id.add, 7);
    }
    // views
    @NonNull
    public final Button addButton;
    @NonNull
    public final NoScrollListView listView;
    @NonNull
    private final RelativeLayout rootRel;
    @NonNull
    public final RelativeLayout relTop;
    @NonNull
    public final SwipeRefreshView swipeRefresh;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final ImageView ivHelp;
    @NonNull
    public final TextView tvPhone;

    /**
     * All bits stay set until the constructor's invalidateAll stores 0x1.
     */
    private long dirtyFlags = -1;
    public MoveListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Slot indices must agree with sViewsWithIds; for example, the id add maps to slot 7,
        // which is cast to Button here.
        this.addButton = (Button) bindings[7];
        this.listView = (NoScrollListView) bindings[6];
        this.rootRel = (RelativeLayout) bindings[0];
        // The root's layout tag is cleared once mapping is done.
        this.rootRel.setTag(null);
        this.relTop = (RelativeLayout) bindings[1];
        this.swipeRefresh = (SwipeRefreshView) bindings[4];
        this.titleBar = (TitleBar) bindings[2];
        this.ivHelp = (ImageView) bindings[3];
        this.tvPhone = (TextView) bindings[5];
        // Stores the binding on the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag, meaning a full rebind.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Set from invalidateAll until executeBindings clears it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observed fields, so this is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read-and-zero happens under the same lock as invalidateAll, so a rebind requested
        // during this pass is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static MoveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The parent gives layout params; attachToRoot says whether to add the view to it.
        return (MoveListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_move_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MoveListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the tag.
        return bind(inflater.inflate(R.layout.activity_move_list, null, false), bindingComponent);
    }

    @NonNull
    public static MoveListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoveListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any view whose tag is not this layout's root tag, a null tag included.
        if (!"layout/activity_move_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MoveListBinding(bindingComponent, view);
    }

}
