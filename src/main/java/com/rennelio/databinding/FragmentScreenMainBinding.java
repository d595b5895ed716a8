/*
 * Holds references to the views of the fragment_screen_main layout for 16 ids. These are title and
 * address texts, a CheckBox, two sections each with a RelativeLayout, a label, a value text and a
 * NoScrollGridView, a LinearLayout, two more TextViews and a FrameLayout. The constructor places
 * each id at its slot, casts the slots into fields, clears the root's layout tag, stores the
 * binding on the root and marks it dirty. mDirtyFlags is the only state; it is locked on this
 * object, set by invalidateAll, tested by hasPendingBindings and cleared by executeBindings.
 * Instances come from the static inflate and bind methods, and bind guards the root's tag.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennelio.R;

public class FragmentScreenMainBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Sections use consecutive slots: pinpai at 5 to 8 and fenlei at 9 to 12, each with a
     * RelativeLayout, label, value text and grid. Each fenlei id sits four slots after its pinpai
     * counterpart, for example gridview_pp at 8 and gridview_fl at 12.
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
        VIEWS_WITH_IDS.put(R.id.rel_fenlei, 9);
        VIEWS_WITH_IDS.put(R.id.tv2, 10);
        VIEWS_WITH_IDS.put(R.id.tv_fenlei, 11);
        VIEWS_WITH_IDS.put(R.id.gridview_fl, 12);
        VIEWS_WITH_IDS.put(R.id.lin, 13);
        VIEWS_WITH_IDS.put(R.id.tv_chongzhi, 14);
        VIEWS_WITH_IDS.put(R.id.tv_sure, 15);
        VIEWS_WITH_IDS.put(R.id.drawer_main, 16);
    }
    /**
     * Starts with all bits set, and invalidateAll in the constructor sets it to 0x1; touched only
     * inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.CheckBox cbOnlyYH;
    @NonNull
    public final android.widget.FrameLayout drawerMain;
    @NonNull
    public final com.rennelio.view.custom.NoScrollGridView fenleiGridView;
    @NonNull
    public final com.rennelio.view.custom.NoScrollGridView pinpaiGridView;
    @NonNull
    public final android.widget.LinearLayout linLayout;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout titleLayout;
    @NonNull
    public final android.widget.RelativeLayout fenleiLayout;
    @NonNull
    public final android.widget.RelativeLayout pinpaiLayout;
    /**
     * Comes from R.id.tv1 (slot 6), while pinpaiText comes from R.id.tv_pingpai (slot 7).
     */
    @NonNull
    public final android.widget.TextView pinpaiLabel;
    /**
     * Comes from R.id.tv2 (slot 10); fenleiText is R.id.tv_fenlei (slot 11).
     */
    @NonNull
    public final android.widget.TextView fenleiLabel;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView chongzhiText;
    @NonNull
    public final android.widget.TextView fenleiText;
    @NonNull
    public final android.widget.TextView pinpaiText;
    @NonNull
    public final android.widget.TextView sureText;
    @NonNull
    public final android.widget.TextView titleText;

    public FragmentScreenMainBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed fields; nothing is registered for change callbacks.
        super(bindingComponent, root, 0);
        // 17 slots: the root at 0 and ids 1 to 16.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, INCLUDES, VIEWS_WITH_IDS);
        this.cbOnlyYH = (android.widget.CheckBox) bindings[4];
        this.drawerMain = (android.widget.FrameLayout) bindings[16];
        this.fenleiGridView = (com.rennelio.view.custom.NoScrollGridView) bindings[12];
        this.pinpaiGridView = (com.rennelio.view.custom.NoScrollGridView) bindings[8];
        this.linLayout = (android.widget.LinearLayout) bindings[13];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag once mapping is done, so a second bind on this root throws.
        this.rootLayout.setTag(null);
        this.titleLayout = (android.widget.RelativeLayout) bindings[1];
        this.fenleiLayout = (android.widget.RelativeLayout) bindings[9];
        this.pinpaiLayout = (android.widget.RelativeLayout) bindings[5];
        this.pinpaiLabel = (android.widget.TextView) bindings[6];
        this.fenleiLabel = (android.widget.TextView) bindings[10];
        this.tvAddress = (android.widget.TextView) bindings[3];
        this.chongzhiText = (android.widget.TextView) bindings[14];
        this.fenleiText = (android.widget.TextView) bindings[11];
        this.pinpaiText = (android.widget.TextView) bindings[7];
        this.sureText = (android.widget.TextView) bindings[15];
        this.titleText = (android.widget.TextView) bindings[2];
        // Stores this binding on the root.
        setRootTag(root);
        // Flags work as pending and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x1 is the sole bit.
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to the library's scheduling.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, the initial -1L included, reads as pending.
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
        // Returns false for every field id, since no observable is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Consumes the flags under the lock; with no expressions, no view is written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentScreenMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component form of the four-argument inflate.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentScreenMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates fragment_screen_main into the given parent, attaching when asked, and builds
        // the binding.
        return android.databinding.DataBindingUtil.<FragmentScreenMainBinding>inflate(inflater, R.layout.fragment_screen_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentScreenMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentScreenMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.fragment_screen_main, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentScreenMainBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentScreenMainBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must equal this string exactly; otherwise, a null tag included, a
        // RuntimeException reports the tag seen.
        if (!"layout/fragment_screen_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentScreenMainBinding(bindingComponent, view);
    }
    
    
}
