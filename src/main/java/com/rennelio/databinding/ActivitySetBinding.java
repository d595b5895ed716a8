/*
 * Binds the activity_set layout and exposes its twenty id-tagged views, RelativeLayout containers,
 * ImageViews, TextViews and the title bar, as typed fields; no variables are bound. Every static
 * inflate or bind path reaches the constructor. The constructor has the base class map the view
 * tree into a 21-slot array using sViewsWithIds and casts each slot to its field. mDirtyFlags,
 * under the instance lock, is the only mutable state: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class ActivitySetBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run 1 to 20 in put order, with slot 0 kept for the root; each number must
        // match the index the constructor casts for that view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.my_info, 2);
        sViewsWithIds.put(R.id.iv1, 3);
        sViewsWithIds.put(R.id.my_safe, 4);
        sViewsWithIds.put(R.id.my_aut, 5);
        sViewsWithIds.put(R.id.iv2, 6);
        sViewsWithIds.put(R.id.tv_aut, 7);
        sViewsWithIds.put(R.id.iv_aut, 8);
        sViewsWithIds.put(R.id.my_push, 9);
        sViewsWithIds.put(R.id.my_cache, 10);
        sViewsWithIds.put(R.id.tv_cache, 11);
        sViewsWithIds.put(R.id.iv3, 12);
        sViewsWithIds.put(R.id.my_about, 13);
        sViewsWithIds.put(R.id.iv_new, 14);
        sViewsWithIds.put(R.id.my_evaluate, 15);
        sViewsWithIds.put(R.id.my_fankui, 16);
        sViewsWithIds.put(R.id.my_yhfwxy, 17);
        sViewsWithIds.put(R.id.my_ysbhtk, 18);
        // The id here is R.id.Logout with a capital L; its field is logout.
        sViewsWithIds.put(R.id.Logout, 19);
        sViewsWithIds.put(R.id.tv_login, 20);
    }
    // views
    @NonNull
    public final RelativeLayout logout;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView iv2;
    @NonNull
    public final ImageView iv3;
    @NonNull
    public final ImageView ivAut;
    @NonNull
    public final ImageView ivNew;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout myAbout;
    @NonNull
    public final RelativeLayout myAut;
    @NonNull
    public final RelativeLayout myCache;
    @NonNull
    public final RelativeLayout myEvaluate;
    @NonNull
    public final RelativeLayout myFankui;
    @NonNull
    public final RelativeLayout myInfo;
    /**
     * Unlike the other my_ views, this one is an ImageView, matching the cast of slot 9 in the
     * constructor.
     */
    @NonNull
    public final ImageView myPush;
    @NonNull
    public final RelativeLayout mySafe;
    @NonNull
    public final RelativeLayout myYhfwxy;
    @NonNull
    public final RelativeLayout myYsbhtk;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvAut;
    @NonNull
    public final TextView tvCache;
    @NonNull
    public final TextView tvLogin;

    /**
     * -1 means every bit is set, so the binding reads as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public ActivitySetBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 21 is the root slot plus the 20 ids; for example, R.id.tv_cache is put at 11 and read
        // back as bindings[11] for tvCache.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        // Each cast must match the view class in the layout; a mismatch throws a
        // ClassCastException while the binding is built.
        this.logout = (RelativeLayout) bindings[19];
        this.iv1 = (ImageView) bindings[3];
        this.iv2 = (ImageView) bindings[6];
        this.iv3 = (ImageView) bindings[12];
        this.ivAut = (ImageView) bindings[8];
        this.ivNew = (ImageView) bindings[14];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain layout tag after mapping; bind compares that same tag, so a
        // second bind on this root throws.
        this.rootLayout.setTag(null);
        this.myAbout = (RelativeLayout) bindings[13];
        this.myAut = (RelativeLayout) bindings[5];
        this.myCache = (RelativeLayout) bindings[10];
        this.myEvaluate = (RelativeLayout) bindings[15];
        this.myFankui = (RelativeLayout) bindings[16];
        this.myInfo = (RelativeLayout) bindings[2];
        this.myPush = (ImageView) bindings[9];
        this.mySafe = (RelativeLayout) bindings[4];
        this.myYhfwxy = (RelativeLayout) bindings[17];
        this.myYsbhtk = (RelativeLayout) bindings[18];
        this.titleBar = (com.rennelio.view.custom.TitleBar) bindings[1];
        this.tvAut = (TextView) bindings[7];
        this.tvCache = (TextView) bindings[11];
        this.tvLogin = (TextView) bindings[20];
        // Attaches this binding to the root view so the library can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Shares the instance lock with hasPendingBindings and executeBindings so all
                // three see one consistent value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, the initial -1 or the 1 from invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as handled; the value is not stored anywhere.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can mark this binding dirty.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing in one locked step is this method's whole effect; no view is
            // updated.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the optional parent, attaching only when
        // attachToRoot is true, and returns the binding.
        return android.databinding.DataBindingUtil.<ActivitySetBinding>inflate(inflater, com.rennelio.R.layout.activity_set, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no parent layout params, then runs the tag
        // check in bind.
        return bind(inflater.inflate(com.rennelio.R.layout.activity_set, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySetBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The literal is compared first, so a null tag fails the check and throws the
        // RuntimeException instead of a NullPointerException.
        if (!"layout/activity_set_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySetBinding(bindingComponent, view);
    }
}
