/*
 * Holds typed references to the movie-order detail screen's views: the poster and film details,
 * four seat labels, the cinema address, order number, status and amount, and the bottom confirm
 * and pay controls. The static inflate and bind factories converge on the constructor, where
 * mapBindings fills a 31-slot array using viewsWithIds and each slot is cast into its public
 * field. dirtyFlags carries the only state: invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings clears it under the instance lock. The views themselves are not written here.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class OrderMovieBinding extends ViewDataBinding {

    /**
     * Null, so mapBindings resolves no included layouts for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Id-to-slot table read by mapBindings; its 30 entries use slots 1 to 30, leaving 0 for the
     * root.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    @NonNull
    public final ImageView ivCoefficient;
    @NonNull
    public final ImageView ivPhone;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final LinearLayout linConfirm;
    @NonNull
    public final LinearLayout linPay;
    @NonNull
    public final LinearLayout linTop;
    /**
     * The outermost LinearLayout, read from slot 0 and kept private; callers reach the tree
     * through the base class's root accessor.
     */
    @NonNull

    private final LinearLayout root;
    @NonNull
    public final RelativeLayout relBottom;
    @NonNull
    public final TextView serviceKefu;
    /**
     * A custom TitleBar rather than a plain view, so the cast of slot 1 succeeds only if the
     * layout uses that class at R.id.titleBar.
     */
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvAddr;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvCinemaName1;
    @NonNull
    public final TextView tvCinemaName2;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvFilmName;
    @NonNull
    public final TextView tvFilmSize;
    @NonNull
    public final TextView tvFuzhi;
    @NonNull
    public final TextView tvMoneyCount;
    @NonNull
    public final TextView tvNotification;
    @NonNull
    public final TextView tvNumTitle;
    @NonNull
    public final TextView tvOrderNum;
    @NonNull
    public final TextView tvPay;
    @NonNull
    public final TextView tvPhoneNum;
    /**
     * Four separate seat labels in slots 9 to 12; this binding exposes no more than these four
     * seat positions.
     */
    @NonNull
    public final TextView tvSeat1;
    @NonNull
    public final TextView tvSeat2;
    @NonNull
    public final TextView tvSeat3;
    @NonNull
    public final TextView tvSeat4;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;
    /**
     * -1 sets every bit, so the binding is pending from creation until its first executeBindings.
     */
    private long dirtyFlags = -1;
    static {
        viewsWithIds.put(R.id.titleBar, 1);
        viewsWithIds.put(R.id.iv_pic, 2);
        viewsWithIds.put(R.id.lin_top, 3);
        viewsWithIds.put(R.id.tv_film_name, 4);
        viewsWithIds.put(R.id.iv_coefficient, 5);
        viewsWithIds.put(R.id.tv_time, 6);
        viewsWithIds.put(R.id.tv_cinema_name1, 7);
        viewsWithIds.put(R.id.tv_film_size, 8);
        viewsWithIds.put(R.id.tv_seat1, 9);
        viewsWithIds.put(R.id.tv_seat2, 10);
        viewsWithIds.put(R.id.tv_seat3, 11);
        viewsWithIds.put(R.id.tv_seat4, 12);
        viewsWithIds.put(R.id.tv_cinema_name2, 13);
        viewsWithIds.put(R.id.tv_addr, 14);
        viewsWithIds.put(R.id.iv_phone, 15);
        viewsWithIds.put(R.id.tv_num_title, 16);
        viewsWithIds.put(R.id.tv_order_num, 17);
        viewsWithIds.put(R.id.tv_fuzhi, 18);
        viewsWithIds.put(R.id.tv_status, 19);
        viewsWithIds.put(R.id.tv_create_time, 20);
        viewsWithIds.put(R.id.tv_phone_num, 21);
        viewsWithIds.put(R.id.tv_money_count, 22);
        viewsWithIds.put(R.id.service_kefu, 23);
        viewsWithIds.put(R.id.tv_notification, 24);
        // The bottom bar and its confirm and pay groups take the last slots, 25 to 30; tv_pay at
        // 30 is the highest index, which is why the array holds 31 entries.
        viewsWithIds.put(R.id.rel_bottom, 25);
        viewsWithIds.put(R.id.lin_confirm, 26);
        viewsWithIds.put(R.id.tv_confirm, 27);
        viewsWithIds.put(R.id.lin_pay, 28);
        viewsWithIds.put(R.id.tv_cancel, 29);
        viewsWithIds.put(R.id.tv_pay, 30);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Schedules executeBindings through the base class; it runs after the locked write so the
        // scheduled pass finds dirtyFlags non-zero.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings has run once after the most recent invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Every variable id is reported as accepted, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps dirtyFlags to zero atomically, so a concurrent invalidateAll is either seen here
        // or left pending, never lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public OrderMovieBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 31 slots: the root at 0, then each id at its viewsWithIds index, e.g. R.id.tv_fuzhi goes
        // to 18 and becomes tvFuzhi below.
        final Object[] bindings = mapBindings(bindingComponent, root, 31, includedLayouts, viewsWithIds);
        this.ivCoefficient = (ImageView) bindings[5];
        this.ivPhone = (ImageView) bindings[15];
        this.ivPic = (ImageView) bindings[2];
        this.linConfirm = (LinearLayout) bindings[26];
        this.linPay = (LinearLayout) bindings[28];
        this.linTop = (LinearLayout) bindings[3];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.relBottom = (RelativeLayout) bindings[25];
        this.serviceKefu = (TextView) bindings[23];
        this.titleBar = (TitleBar) bindings[1];
        this.tvAddr = (TextView) bindings[14];
        this.tvCancel = (TextView) bindings[29];
        this.tvCinemaName1 = (TextView) bindings[7];
        this.tvCinemaName2 = (TextView) bindings[13];
        this.tvConfirm = (TextView) bindings[27];
        this.tvCreateTime = (TextView) bindings[20];
        this.tvFilmName = (TextView) bindings[4];
        this.tvFilmSize = (TextView) bindings[8];
        this.tvFuzhi = (TextView) bindings[18];
        this.tvMoneyCount = (TextView) bindings[22];
        this.tvNotification = (TextView) bindings[24];
        this.tvNumTitle = (TextView) bindings[16];
        this.tvOrderNum = (TextView) bindings[17];
        this.tvPay = (TextView) bindings[30];
        this.tvPhoneNum = (TextView) bindings[21];
        this.tvSeat1 = (TextView) bindings[9];
        this.tvSeat2 = (TextView) bindings[10];
        this.tvSeat3 = (TextView) bindings[11];
        this.tvSeat4 = (TextView) bindings[12];
        this.tvStatus = (TextView) bindings[19];
        this.tvTime = (TextView) bindings[6];
        // Uses the constructor's View parameter, the same root, to link this binding to the view.
        setRootTag(root);
        invalidateAll();
    }
    @NonNull
    public static OrderMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id, so this cast depends on
        // passing activity_order_movie.
        return (OrderMovieBinding)DataBindingUtil.inflate(inflater, R.layout.activity_order_movie, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderMovieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment; bind then checks the root tag before
        // constructing.
        return bind(inflater.inflate(R.layout.activity_order_movie, null, false), bindingComponent);
    }
    @NonNull
    public static OrderMovieBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderMovieBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws with the actual tag when the view comes from another layout, rather than failing
        // later on a cast.
        if (!"layout/activity_order_movie_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderMovieBinding(bindingComponent, view);
    }
}
