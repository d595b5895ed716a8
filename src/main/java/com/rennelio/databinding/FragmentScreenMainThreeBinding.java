/*
 * Provides typed fields for the twelve id-bearing views of the fragment_screen_main_three layout
 * and its root, with no variables or included layouts. The constructor maps each id to its slot in
 * a 13-entry array and casts the entries into fields. It then removes the root's layout tag,
 * stores the binding on the root and marks it dirty. mDirtyFlags, accessed under this object's
 * lock, is the single piece of state: invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings clears it. The static inflate and bind methods create instances, with bind
 * guarding the root's tag.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennelio.R;

public class FragmentScreenMainThreeBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null, as no layout is included.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Puts 12 ids into slots 1 to 12; after the pinpai group at 5 to 8, lin takes 9, tv_chongzhi
     * 10, tv_sure 11 and drawer_main 12.
     */
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS =
        new android.util.SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.rel, 1);
        VIEWS_WITH_IDS.put(R.id.tv_title, 2);
        VIEWS_WITH_IDS.put(R.id.tv_address, 3);
        VIEWS_WITH_IDS.put(R.id.cb_youwu, 4);
        VIEWS_WITH_IDS.put(R.id.rel_pinpai, 5);
        VIEWS_WITH_IDS.put(R.id.tv1, 6);
        VIEWS_WITH_IDS.put(R.id.tv_pingpai, 7);
        VIEWS_WITH_IDS.put(R.id.gridview_pp, 8);
        VIEWS_WITH_IDS.put(R.id.lin, 9);
        VIEWS_WITH_IDS.put(R.id.tv_chongzhi, 10);
        VIEWS_WITH_IDS.put(R.id.tv_sure, 11);
        VIEWS_WITH_IDS.put(R.id.drawer_main, 12);
    }
    /**
     * Initially every bit is set, and the constructor's invalidateAll reduces it to 0x1; read and
     * written only under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.CheckBox onlyYhCheck;
    @NonNull
    public final android.widget.FrameLayout drawerMain;
    @NonNull
    public final com.rennelio.view.custom.NoScrollGridView pinpaiGridView;
    @NonNull
    public final android.widget.LinearLayout linLayout;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout titleLayout;
    @NonNull
    public final android.widget.RelativeLayout pinpaiLayout;
    /**
     * Comes from R.id.tv1 at slot 6; pinpaiText is R.id.tv_pingpai at slot 7.
     */
    @NonNull
    public final android.widget.TextView pinpaiLabel;
    @NonNull
    public final android.widget.TextView addressText;
    @NonNull
    public final android.widget.TextView chongzhiText;
    @NonNull
    public final android.widget.TextView pinpaiText;
    @NonNull
    public final android.widget.TextView sureText;
    @NonNull
    public final android.widget.TextView titleText;

    public FragmentScreenMainThreeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields.
        super(bindingComponent, root, 0);
        // 13 entries: the root at 0 plus the 12 mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS_WITH_IDS);
        this.onlyYhCheck = (android.widget.CheckBox) bindings[4];
        this.drawerMain = (android.widget.FrameLayout) bindings[12];
        this.pinpaiGridView = (com.rennelio.view.custom.NoScrollGridView) bindings[8];
        this.linLayout = (android.widget.LinearLayout) bindings[9];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout tag, so this root no longer passes bind's check.
        this.rootLayout.setTag(null);
        this.titleLayout = (android.widget.RelativeLayout) bindings[1];
        this.pinpaiLayout = (android.widget.RelativeLayout) bindings[5];
        this.pinpaiLabel = (android.widget.TextView) bindings[6];
        this.addressText = (android.widget.TextView) bindings[3];
        this.chongzhiText = (android.widget.TextView) bindings[10];
        this.pinpaiText = (android.widget.TextView) bindings[7];
        this.sureText = (android.widget.TextView) bindings[11];
        this.titleText = (android.widget.TextView) bindings[2];
        // Makes the binding retrievable from its root view.
        setRootTag(root);
        // Starts with a pending rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is still owed.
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
        // Nothing is observed, so every change is reported as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the same lock invalidateAll uses; there is nothing to
        // apply to views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentScreenMainThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentScreenMainThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates fragment_screen_main_three into root when one is given, attaching it if
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<FragmentScreenMainThreeBinding>inflate(inflater, R.layout.fragment_screen_main_three, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentScreenMainThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentScreenMainThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then applies the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_screen_main_three, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentScreenMainThreeBinding bind(@NonNull android.view.View view) {
        // Uses the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentScreenMainThreeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only this exact tag passes; a null tag or one from another layout throws, and the
        // message shows it.
        if (!"layout/fragment_screen_main_three_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentScreenMainThreeBinding(bindingComponent, view);
    }
    
    
}
