/*
 * Gives typed, final references to the views of the activity_coin_main layout: a top area with a
 * TabLayout, two input panels (lin_ttc and lin_ctt) with EditTexts, help icons and two confirm
 * buttons, plus several text views. Twenty-two ids take slots 1 to 22 and the RelativeLayout root
 * takes slot 0. The constructor casts each entry of the 23-slot array from one tree walk into a
 * field. The inflate overloads fill in the default component and either defer to DataBindingUtil
 * or inflate detached and go through bind, which checks the layout tag. No variables exist, so the
 * dirty-flag methods only schedule and clear a rebind that applies nothing.
 */
package com.rennelio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class ActivityCoinMainBinding extends ViewDataBinding {
    
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Each id maps to a unique slot from 1 to 22; a new id needs the next free slot and a larger
     * count in mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rel_top, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.tv_info, 3);
        sViewsWithIds.put(R.id.iv_top, 4);
        sViewsWithIds.put(R.id.tablayout, 5);
        sViewsWithIds.put(R.id.lin_ttc, 6);
        sViewsWithIds.put(R.id.iv_help1, 7);
        sViewsWithIds.put(R.id.et_input, 8);
        sViewsWithIds.put(R.id.et_num, 9);
        sViewsWithIds.put(R.id.tv_tree_num, 10);
        sViewsWithIds.put(R.id.tv_tree_all, 11);
        sViewsWithIds.put(R.id.btn_sure, 12);
        sViewsWithIds.put(R.id.lin_ctt, 13);
        sViewsWithIds.put(R.id.et_num2, 14);
        sViewsWithIds.put(R.id.iv_help2, 15);
        sViewsWithIds.put(R.id.rel_img, 16);
        sViewsWithIds.put(R.id.iv_img, 17);
        sViewsWithIds.put(R.id.iv_help3, 18);
        sViewsWithIds.put(R.id.tv_offical, 19);
        sViewsWithIds.put(R.id.view, 20);
        sViewsWithIds.put(R.id.tv_fz, 21);
        sViewsWithIds.put(R.id.btn_sure2, 22);
    }
    /**
     * Each field is assigned once from a fixed slot; a type change in the XML without a matching
     * cast here fails in the constructor.
     */
    @NonNull
    public final Button btnSure;
    @NonNull
    public final Button btnSure2;
    @NonNull
    public final EditText etInput;
    @NonNull
    public final EditText etNum;
    @NonNull
    public final EditText etNum2;
    @NonNull
    public final ImageView ivHelp1;
    @NonNull
    public final ImageView ivHelp2;
    @NonNull
    public final ImageView ivHelp3;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final LinearLayout linCtt;
    @NonNull
    public final LinearLayout linTtc;
    /**
     * Slot 0, the tagged root, reachable through getRoot().
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout relImg;
    @NonNull
    public final RelativeLayout relTop;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvFz;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvOffical;
    @NonNull
    public final TextView tvTreeAll;
    @NonNull
    public final TextView tvTreeNum;
    /**
     * Typed as plain View because its XML element is used only as a view, here the one with id
     * view at slot 20.
     */
    @NonNull
    public final View view;

    public ActivityCoinMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields, hence the 0.
        super(bindingComponent, root, 0);
        // 23 slots: the highest index, 22, plus one for the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.btnSure = (Button) bindings[12];
        this.btnSure2 = (Button) bindings[22];
        this.etInput = (EditText) bindings[8];
        this.etNum = (EditText) bindings[9];
        this.etNum2 = (EditText) bindings[14];
        this.ivHelp1 = (ImageView) bindings[7];
        this.ivHelp2 = (ImageView) bindings[15];
        this.ivHelp3 = (ImageView) bindings[18];
        this.ivImg = (ImageView) bindings[17];
        this.ivTop = (ImageView) bindings[4];
        this.linCtt = (LinearLayout) bindings[13];
        this.linTtc = (LinearLayout) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's layout tag has served bind's check and is cleared here.
        this.rootLayout.setTag(null);
        this.relImg = (RelativeLayout) bindings[16];
        this.relTop = (RelativeLayout) bindings[1];
        this.tabLayout = (TabLayout) bindings[5];
        this.titleBar = (TitleBar) bindings[2];
        this.tvFz = (TextView) bindings[21];
        this.tvInfo = (TextView) bindings[3];
        this.tvOffical = (TextView) bindings[19];
        this.tvTreeAll = (TextView) bindings[11];
        this.tvTreeNum = (TextView) bindings[10];
        this.view = (View) bindings[20];
        // Tags the root with this binding so it can be looked up from the view.
        setRootTag(root);
        // Overrides the all-ones value set by the field initializer with 0x1 and requests a
        // rebind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Synchronized with hasPendingBindings and executeBindings so the flag is changed under
        // one lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Reports pending work only between invalidateAll and the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and value and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields whose changes could trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and zeroes the flags under the lock. No bound expressions follow, so nothing
        // is written to the views.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ActivityCoinMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCoinMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast is sound because this layout id maps to this binding class.
        return (ActivityCoinMainBinding)DataBindingUtil.inflate(inflater, R.layout.activity_coin_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCoinMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCoinMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the caller must add the root to a container itself.
        return bind(inflater.inflate(R.layout.activity_coin_main, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCoinMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCoinMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root carries exactly layout/activity_coin_main_0; a null tag also
        // fails because equals is called on the literal.
        if (!"layout/activity_coin_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCoinMainBinding(bindingComponent, view);
    }
}
