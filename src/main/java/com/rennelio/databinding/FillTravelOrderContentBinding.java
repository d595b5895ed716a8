/*
 * Gives callers typed view references for the travel order form layout, covering 28 views and the
 * root, with no findViewById lookups. A binding comes either from inflate(), which inflates
 * activity_fill_travel_order_content and passes the root on, or from bind() on a root that is
 * already inflated. bind() accepts the root only if its tag names this layout; the constructor
 * then pulls the views out through mapBindings() using the slot table built in the static block.
 * hasPendingBindings(), invalidateAll() and executeBindings() share mDirtyFlags under the instance
 * lock: it is nonzero from construction until the first binding pass resets it to 0.
 */
package com.rennelio.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TextViewtPrice;

/**
 * Typed handles to the id-bearing views of activity_fill_travel_order_content. No variables or
 * observable fields are bound, so mDirtyFlags never drives a view update here; executeBindings() only clears it.
 */
public class FillTravelOrderContentBinding extends ViewDataBinding {
    /**
     * Null, so mapBindings() is given no included-layout bindings to create for this root.
     */
    private static final ViewDataBinding.IncludedLayouts sBindingInfo = null;
    /**
     * Maps each view id to its slot in the array mapBindings() returns. Slot 0 belongs to the
     * root, so entries start at 1. Each slot number must match the index the constructor reads;
     * for example R.id.tv_price maps to 5, and objs[5] is cast to TextViewtPrice.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name_ticket, 1);
        sViewsWithIds.put(R.id.rel_time_travel, 2);
        sViewsWithIds.put(R.id.tv_time_title, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.tv_count_title, 6);
        sViewsWithIds.put(R.id.iv_reduce, 7);
        sViewsWithIds.put(R.id.tv_count, 8);
        sViewsWithIds.put(R.id.iv_add, 9);
        sViewsWithIds.put(R.id.tv_max_count, 10);
        sViewsWithIds.put(R.id.tv_addr_get, 11);
        sViewsWithIds.put(R.id.rel_person_msg, 12);
        sViewsWithIds.put(R.id.ed_name, 13);
        sViewsWithIds.put(R.id.ed_phone_get, 14);
        sViewsWithIds.put(R.id.ed_mail_get, 15);
        sViewsWithIds.put(R.id.rel_papers_type, 16);
        sViewsWithIds.put(R.id.tv_papers_type, 17);
        sViewsWithIds.put(R.id.ed_papers_num, 18);
        sViewsWithIds.put(R.id.rel_send_msg, 19);
        sViewsWithIds.put(R.id.ed_receiver, 20);
        sViewsWithIds.put(R.id.ed_phone_receiver, 21);
        sViewsWithIds.put(R.id.ed_addr_receiver, 22);
        sViewsWithIds.put(R.id.ed_mail_receiver, 23);
        sViewsWithIds.put(R.id.rel_fill_traveler_msg, 24);
        sViewsWithIds.put(R.id.tv_count_all, 25);
        sViewsWithIds.put(R.id.lin_check, 26);
        sViewsWithIds.put(R.id.checkbox, 27);
        sViewsWithIds.put(R.id.tv_book_notice, 28);
    }

    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final EditText edAddrReceiver;

    @NonNull
    public final EditText edMailGet;

    @NonNull
    public final EditText edMailReceiver;

    @NonNull
    public final EditText edName;

    @NonNull
    public final EditText edPapersNum;

    @NonNull
    public final EditText edPhoneGet;

    @NonNull
    public final EditText edPhoneReceiver;

    @NonNull
    public final EditText edReceiver;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivReduce;

    @NonNull
    public final LinearLayout linCheck;

    /**
     * Any nonzero value means a binding pass is still owed, and 1 is the only value set after
     * construction. The constructor writes it without the lock; every later read and write holds
     * the instance lock.
     */
    private long mDirtyFlags;

    /**
     * The root view from slot 0. It is private, but callers reach the same view through getRoot().
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final RelativeLayout relFillTravelerMsg;

    @NonNull
    public final RelativeLayout relPapersType;

    @NonNull
    public final RelativeLayout relPersonMsg;

    @NonNull
    public final RelativeLayout relSendMsg;

    @NonNull
    public final RelativeLayout relTimeTravel;

    @NonNull
    public final TextView tvAddrGet;

    @NonNull
    public final TextView tvBookNotice;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvCountAll;

    @NonNull
    public final TextView tvCountTitle;

    @NonNull
    public final TextView tvMaxCount;

    @NonNull
    public final TextView tvNameTicket;

    @NonNull
    public final TextView tvPapersType;

    @NonNull
    public final TextViewtPrice tvPrice;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTimeTitle;

    /**
     * Reached from bind() once the root's tag has matched. The 0 passed to super is the number of
     * observed fields, which is why onFieldChange() never has anything to act on.
     */
    public FillTravelOrderContentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits set until invalidateAll() below replaces them with 1.
        this.mDirtyFlags = -1L;
        // 29 is the slot count: the root plus the 28 ids registered in sViewsWithIds. It has to
        // reach the highest slot, 28, or tvBookNotice and the others near the top have no entry to
        // read.
        Object[] objs = mapBindings(bindingComponent, root, 29, sBindingInfo, sViewsWithIds);
        // Each cast relies on the view under that id having this type in the layout. A mismatch
        // throws ClassCastException here, while the binding is being built.
        this.checkbox = (CheckBox) objs[27];
        this.edAddrReceiver = (EditText) objs[22];
        this.edMailGet = (EditText) objs[15];
        this.edMailReceiver = (EditText) objs[23];
        this.edName = (EditText) objs[13];
        this.edPapersNum = (EditText) objs[18];
        this.edPhoneGet = (EditText) objs[14];
        this.edPhoneReceiver = (EditText) objs[21];
        this.edReceiver = (EditText) objs[20];
        this.ivAdd = (ImageView) objs[9];
        this.ivReduce = (ImageView) objs[7];
        this.linCheck = (LinearLayout) objs[26];
        this.rootLayout = (LinearLayout) objs[0];
        // Clears the layout tag string that bind() matched. A second bind() on this same root then
        // sees a null tag and throws.
        this.rootLayout.setTag(null);
        this.relFillTravelerMsg = (RelativeLayout) objs[24];
        this.relPapersType = (RelativeLayout) objs[16];
        this.relPersonMsg = (RelativeLayout) objs[12];
        this.relSendMsg = (RelativeLayout) objs[19];
        this.relTimeTravel = (RelativeLayout) objs[2];
        this.tvAddrGet = (TextView) objs[11];
        this.tvBookNotice = (TextView) objs[28];
        this.tvCount = (TextView) objs[8];
        this.tvCountAll = (TextView) objs[25];
        this.tvCountTitle = (TextView) objs[6];
        this.tvMaxCount = (TextView) objs[10];
        this.tvNameTicket = (TextView) objs[1];
        this.tvPapersType = (TextView) objs[17];
        this.tvPrice = (TextViewtPrice) objs[5];
        this.tvTime = (TextView) objs[4];
        this.tvTimeTitle = (TextView) objs[3];
        // Attaches this binding to the root so the data binding library can later look it up from
        // the view.
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and schedules a pass, so hasPendingBindings() is true until
        // executeBindings() runs.
        invalidateAll();
    }

    @NonNull
    public static FillTravelOrderContentBinding bind(@NonNull View view) {
        // Uses whatever default component DataBindingUtil currently holds.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FillTravelOrderContentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The string literal comes first, so a view with no tag yields false instead of a
        // NullPointerException and falls through to the exception. Its message shows the tag
        // actually found, "null" in that case.
        if ("layout/activity_fill_travel_order_content_0".equals(view.getTag())) {
            return new FillTravelOrderContentBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
    }

    @NonNull
    public static FillTravelOrderContentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FillTravelOrderContentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the root's layout_ attributes are not
        // resolved against any container. The root still goes through the same tag check in
        // bind().
        return bind(layoutInflater.inflate(R.layout.activity_fill_travel_order_content, null, false), bindingComponent);
    }

    @NonNull
    public static FillTravelOrderContentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FillTravelOrderContentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil maps the layout id to this binding class but returns the base type,
        // hence the cast.
        return (FillTravelOrderContentBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_fill_travel_order_content, viewGroup, attachToParent, bindingComponent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            // Read under the same lock that invalidateAll() and executeBindings() use. Without it a 64-bit write is not
            // guaranteed to be seen whole.
            boolean ret = this.mDirtyFlags != 0L;
            return ret;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this){
            this.mDirtyFlags = 1L;
        }
        // Called after the lock is released; it schedules the pass that ends in executeBindings().
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int id) {
        // No field is observed, so every change notification is reported as needing no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear happen in one locked block. An invalidateAll() call that lands afterwards leaves the
        // flag set for the next pass instead of being lost.
        synchronized(this){
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean setVariable(int i, @Nullable Object object) {
        // Accepts any variable id and value, stores nothing and returns true. This class has no
        // variables, so no view changes as a result.
        return true;
    }
}
