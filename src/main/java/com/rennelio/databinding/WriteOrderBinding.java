/*
 * Gives typed access to 33 views of activity_write_order: a title bar, start and end blocks, price
 * texts, a passenger grid, contact fields, an insurance list, itinerary rows, totals and a submit
 * view. The sparseIds table assigns each id a slot. mapBindings then fills a 34-entry array with
 * the root at 0, and the constructor casts each slot into its field. Only a dirty flag is tracked:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and no variables or
 * observed fields feed it.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.MyGridView;
import com.rennelio.view.custom.NoScrollListView;
import com.rennelio.view.custom.TitleBar;

public class WriteOrderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray sparseIds;

    static {
        // Ids take slots 1 to 33 with no gaps. Each value must match the index the constructor
        // casts for that view, or the field gets the wrong view or a ClassCastException is thrown.
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.title_bar, 1);
        sparseIds.put(R.id.view_ticket_detail, 2);
        sparseIds.put(R.id.view_ticket_destination, 3);
        sparseIds.put(R.id.view_start, 4);
        sparseIds.put(R.id.tv_start_type, 5);
        sparseIds.put(R.id.tv_start_time, 6);
        sparseIds.put(R.id.tv_start_place_1, 7);
        sparseIds.put(R.id.tv_start_place_2, 8);
        sparseIds.put(R.id.view_end, 9);
        sparseIds.put(R.id.tv_end_type, 10);
        sparseIds.put(R.id.tv_end_time, 11);
        sparseIds.put(R.id.tv_end_place_1, 12);
        sparseIds.put(R.id.tv_end_place_2, 13);
        sparseIds.put(R.id.tv_ticket_price_des, 14);
        sparseIds.put(R.id.tv_ticket_price, 15);
        sparseIds.put(R.id.tv_ticket_des, 16);
        sparseIds.put(R.id.view_passenger, 17);
        sparseIds.put(R.id.tv_look_passenger, 18);
        sparseIds.put(R.id.gv_passenger, 19);
        sparseIds.put(R.id.edt_contact_name, 20);
        sparseIds.put(R.id.edt_contact_phone, 21);
        sparseIds.put(R.id.lv_insurance, 22);
        sparseIds.put(R.id.view_travel_itinerary, 23);
        sparseIds.put(R.id.tv_travel_itinerary, 24);
        sparseIds.put(R.id.iv_travel_itinerary_des, 25);
        sparseIds.put(R.id.chk_travel_itinerary_des, 26);
        sparseIds.put(R.id.view_travel_itinerary_detail, 27);
        sparseIds.put(R.id.tv_travel_itinerary_way, 28);
        sparseIds.put(R.id.tv_travel_itinerary_money, 29);
        sparseIds.put(R.id.tv_travel_itinerary_address_info, 30);
        sparseIds.put(R.id.tv_need_money, 31);
        sparseIds.put(R.id.tv_number_and_type, 32);
        sparseIds.put(R.id.btn_submit_order, 33);
    }

    /**
     * Read from slot 33 and typed as TextView, so any view class extending TextView in the layout
     * passes the cast.
     */
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final CheckBox travelItineraryCheck;
    @NonNull
    public final EditText contactNameEdit;
    /**
     * Slot 21 is held as a TextView while slot 20 is cast to EditText, so EditText-only methods
     * need a cast at the call site.
     */
    @NonNull
    public final TextView contactPhone;
    @NonNull
    public final MyGridView passengerGrid;
    @NonNull
    public final ImageView travelItineraryImage;
    @NonNull
    public final NoScrollListView insuranceList;
    /**
     * This is the root view from slot 0. It is private, so callers reach it through getRoot.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView endPlace1;
    @NonNull
    public final TextView endPlace2;
    @NonNull
    public final TextView endTime;
    @NonNull
    public final TextView endType;
    @NonNull
    public final TextView lookPassenger;
    @NonNull
    public final TextView needMoney;
    @NonNull
    public final TextView numberAndType;
    @NonNull
    public final TextView startPlace1;
    @NonNull
    public final TextView startPlace2;
    @NonNull
    public final TextView startTime;
    @NonNull
    public final TextView startType;
    @NonNull
    public final TextView ticketDes;
    @NonNull
    public final TextView ticketPrice;
    @NonNull
    public final TextView ticketPriceDes;
    @NonNull
    public final TextView travelItinerary;
    @NonNull
    public final TextView travelItineraryAddress;
    @NonNull
    public final TextView travelItineraryMoney;
    @NonNull
    public final TextView travelItineraryWay;
    @NonNull
    public final LinearLayout endLayout;
    @NonNull
    public final LinearLayout passengerLayout;
    @NonNull
    public final LinearLayout startLayout;
    @NonNull
    public final LinearLayout destinationLayout;
    @NonNull
    public final LinearLayout ticketDetailLayout;
    @NonNull
    public final LinearLayout travelItineraryLayout;
    @NonNull
    public final LinearLayout travelItineraryDetailLayout;
    /**
     * Set to -1, with every bit on, so the binding reports pending work until the first
     * executeBindings. It is guarded by this instance's lock.
     */
    private long dirtyFlags = -1;

    public WriteOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are 34 entries: slot 0 for the root and slots 1 to 33 for the table above. Adding
        // an id means raising this count and adding a matching field and cast.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 34, includes, sparseIds);
        this.submitButton = (TextView) bindings[33];
        this.travelItineraryCheck = (CheckBox) bindings[26];
        this.contactNameEdit = (EditText) bindings[20];
        this.contactPhone = (TextView) bindings[21];
        this.passengerGrid = (MyGridView) bindings[19];
        this.travelItineraryImage = (ImageView) bindings[25];
        this.insuranceList = (NoScrollListView) bindings[22];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag has already served mapBindings and is cleared here.
        this.rootLayout.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        this.endPlace1 = (TextView) bindings[12];
        this.endPlace2 = (TextView) bindings[13];
        this.endTime = (TextView) bindings[11];
        this.endType = (TextView) bindings[10];
        this.lookPassenger = (TextView) bindings[18];
        this.needMoney = (TextView) bindings[31];
        this.numberAndType = (TextView) bindings[32];
        this.startPlace1 = (TextView) bindings[7];
        this.startPlace2 = (TextView) bindings[8];
        this.startTime = (TextView) bindings[6];
        this.startType = (TextView) bindings[5];
        this.ticketDes = (TextView) bindings[16];
        this.ticketPrice = (TextView) bindings[15];
        this.ticketPriceDes = (TextView) bindings[14];
        this.travelItinerary = (TextView) bindings[24];
        this.travelItineraryAddress = (TextView) bindings[30];
        this.travelItineraryMoney = (TextView) bindings[29];
        this.travelItineraryWay = (TextView) bindings[28];
        this.endLayout = (LinearLayout) bindings[9];
        this.passengerLayout = (LinearLayout) bindings[17];
        this.startLayout = (LinearLayout) bindings[4];
        this.destinationLayout = (LinearLayout) bindings[3];
        this.ticketDetailLayout = (LinearLayout) bindings[2];
        this.travelItineraryLayout = (LinearLayout) bindings[23];
        this.travelItineraryDetailLayout = (LinearLayout) bindings[27];
        // Links the root view to this binding before invalidateAll, so DataBindingUtil lookups on
        // the root find it.
        setRootTag(root);
        // Placed after every cast, so the rebind it schedules runs on a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id returns true and the value is ignored, because the layout has no
        // variables to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observable fields, so there is no id to handle and nothing
        // marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the reset happen together under the lock, so a flag set by a
            // concurrent invalidateAll is not lost between the read and the clear.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static WriteOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WriteOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and attaches it under root when asked. The cast
        // expects it to return this class for this layout.
        return (WriteOrderBinding) DataBindingUtil.inflate(inflater, R.layout.activity_write_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WriteOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WriteOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses no parent and no attachment, and bind then runs the tag check on the new root.
        return bind(inflater.inflate(R.layout.activity_write_order, null, false), bindingComponent);
    }

    @NonNull
    public static WriteOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WriteOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not inflated from activity_write_order, including one with a null tag, raises a
        // RuntimeException that quotes the tag it found.
        if (!"layout/activity_write_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WriteOrderBinding(bindingComponent, view);
    }
}
