/*
 * Binds the activity_refund_reason layout: a title bar, a SwipeRefreshView, eight rows each made
 * of a RelativeLayout, a TextView and a CheckBox, and a confirm button. Each view id gets a fixed
 * slot in the array filled by mapBindings, and the constructor casts every slot into a public
 * final field for callers to use directly. Nothing is data-bound, so the dirty flag set by
 * invalidateAll is simply cleared when executeBindings runs. The rows are only exposed as separate
 * views; no code here links a row's text to its checkbox.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.SwipeRefreshView;
import com.rennelio.view.custom.TitleBar;

public class RefundReasonBinding extends android.databinding.ViewDataBinding  {
    
     /**
      * Null because no included binding layouts exist, so mapBindings creates no nested bindings.
      */
     private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
     private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Rows follow a fixed pattern where row k uses slots 3k, 3k+1 and 3k+2 for rel, tv and cb.
        // Row 1 uses 3, 4 and 5, and row 8 uses 24, 25 and 26. Slot 27 is the ok button, so 27 ids
        // plus the root in slot 0 give the count of 28.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.swipe, 2);
        sViewsWithIds.put(R.id.rel1, 3);
        sViewsWithIds.put(R.id.tv1, 4);
        sViewsWithIds.put(R.id.cb1, 5);
        sViewsWithIds.put(R.id.rel2, 6);
        sViewsWithIds.put(R.id.tv2, 7);
        sViewsWithIds.put(R.id.cb2, 8);
        sViewsWithIds.put(R.id.rel3, 9);
        sViewsWithIds.put(R.id.tv3, 10);
        sViewsWithIds.put(R.id.cb3, 11);
        sViewsWithIds.put(R.id.rel4, 12);
        sViewsWithIds.put(R.id.tv4, 13);
        sViewsWithIds.put(R.id.cb4, 14);
        sViewsWithIds.put(R.id.rel5, 15);
        sViewsWithIds.put(R.id.tv5, 16);
        sViewsWithIds.put(R.id.cb5, 17);
        sViewsWithIds.put(R.id.rel6, 18);
        sViewsWithIds.put(R.id.tv6, 19);
        sViewsWithIds.put(R.id.cb6, 20);
        sViewsWithIds.put(R.id.rel7, 21);
        sViewsWithIds.put(R.id.tv7, 22);
        sViewsWithIds.put(R.id.cb7, 23);
        sViewsWithIds.put(R.id.rel8, 24);
        sViewsWithIds.put(R.id.tv8, 25);
        sViewsWithIds.put(R.id.cb8, 26);
        // Adding a view id means giving it the next slot and raising the count passed to
        // mapBindings, since that count sizes the array.
        sViewsWithIds.put(R.id.ok, 27);
    }
    // views
    @NonNull
    public final CheckBox checkBox1;
    @NonNull
    public final CheckBox checkBox2;
    @NonNull
    public final CheckBox checkBox3;
    @NonNull
    public final CheckBox checkBox4;
    @NonNull
    public final CheckBox checkBox5;
    @NonNull
    public final CheckBox checkBox6;
    @NonNull
    public final CheckBox checkBox7;
    @NonNull
    public final CheckBox checkBox8;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final Button okButton;
    @NonNull
    public final RelativeLayout rel1;
    @NonNull
    public final RelativeLayout rel2;
    @NonNull
    public final RelativeLayout rel3;
    @NonNull
    public final RelativeLayout rel4;
    @NonNull
    public final RelativeLayout rel5;
    @NonNull
    public final RelativeLayout rel6;
    @NonNull
    public final RelativeLayout rel7;
    @NonNull
    public final RelativeLayout rel8;
    @NonNull
    public final SwipeRefreshView swipeRefresh;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv4;
    @NonNull
    public final TextView tv5;
    @NonNull
    public final TextView tv6;
    @NonNull
    public final TextView tv7;
    @NonNull
    public final TextView tv8;
    // dirty flags, -1 until the first invalidation
    private long mDirtyFlags = -1L;

    public RefundReasonBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Passes 28, one more than the highest slot 27, because slot 0 holds the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        // Checkbox slots step by three from 5 to 26, each sitting one slot after its row's
        // TextView.
        this.checkBox1 = (CheckBox) bindings[5];
        this.checkBox2 = (CheckBox) bindings[8];
        this.checkBox3 = (CheckBox) bindings[11];
        this.checkBox4 = (CheckBox) bindings[14];
        this.checkBox5 = (CheckBox) bindings[17];
        this.checkBox6 = (CheckBox) bindings[20];
        this.checkBox7 = (CheckBox) bindings[23];
        this.checkBox8 = (CheckBox) bindings[26];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the plain root tag once mapping is done, so bind on this same root afterwards
        // fails its tag check and throws.
        this.rootLayout.setTag(null);
        this.okButton = (Button) bindings[27];
        // RelativeLayout slots run from 3 to 24 in steps of three, one slot before each row's
        // TextView.
        this.rel1 = (RelativeLayout) bindings[3];
        this.rel2 = (RelativeLayout) bindings[6];
        this.rel3 = (RelativeLayout) bindings[9];
        this.rel4 = (RelativeLayout) bindings[12];
        this.rel5 = (RelativeLayout) bindings[15];
        this.rel6 = (RelativeLayout) bindings[18];
        this.rel7 = (RelativeLayout) bindings[21];
        this.rel8 = (RelativeLayout) bindings[24];
        // The swipe container takes slot 2, right after the title bar in slot 1.
        this.swipeRefresh = (SwipeRefreshView) bindings[2];
        this.titleBar = (TitleBar) bindings[1];
        // TextView slots run from 4 to 25, between each row's container and checkbox.
        this.tv1 = (TextView) bindings[4];
        this.tv2 = (TextView) bindings[7];
        this.tv3 = (TextView) bindings[10];
        this.tv4 = (TextView) bindings[13];
        this.tv5 = (TextView) bindings[16];
        this.tv6 = (TextView) bindings[19];
        this.tv7 = (TextView) bindings[22];
        this.tv8 = (TextView) bindings[25];
        setRootTag(root);
        // Sets the flag so the first rebind runs; until then hasPendingBindings reports true.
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
            // True for any nonzero flag, including the -1 that the constructor starts from.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no declared variables, any id is accepted and ignored, and true is returned.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change because the constructor registered no observable fields.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Capturing and zeroing inside the lock keeps an invalidateAll from another thread
            // from being cleared before it is seen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static RefundReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RefundReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast is valid because DataBindingUtil maps this layout id to this binding class.
        return (RefundReasonBinding)android.databinding.DataBindingUtil.inflate(inflater, com.rennelio.R.layout.activity_refund_reason, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RefundReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RefundReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated detached with a null parent, so no parent layout params apply. bind then checks
        // the root tag.
        return bind(inflater.inflate(com.rennelio.R.layout.activity_refund_reason, null, false), bindingComponent);
    }
    @NonNull
    public static RefundReasonBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RefundReasonBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view not inflated from activity_refund_reason fails this check. A null tag is
        // handled because equals is called on the literal.
        if (!"layout/activity_refund_reason_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RefundReasonBinding(bindingComponent, view);
    }
}
