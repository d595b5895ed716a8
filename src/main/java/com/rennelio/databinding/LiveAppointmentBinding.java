/*
 * Wraps the activity_live_appointment layout, whose root is a RelativeLayout, in a binding object
 * exposing its 13 id-tagged views as typed fields. The layout binds no variables, so the binding
 * only tracks one dirty flag. The inflate overloads either delegate to DataBindingUtil.inflate or
 * inflate directly and pass the view to bind, which checks the root tag before calling the
 * constructor. The constructor maps views into a 14-slot array, assigns them, then calls
 * invalidateAll, whose rebind request leads to executeBindings clearing the flag.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.ImageViewCircle;

public class LiveAppointmentBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.view_top, 3);
        sViewsWithIds.put(R.id.iv_head, 4);
        sViewsWithIds.put(R.id.view_1, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_location, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.btn_tip_play, 9);
        sViewsWithIds.put(R.id.lv_product, 10);
        sViewsWithIds.put(R.id.view_shopping_car, 11);
        sViewsWithIds.put(R.id.iv_shopping_car, 12);
        sViewsWithIds.put(R.id.tv_shopping_car_number, 13);
    }
    // views
    @NonNull
    public final ImageView background;
    @NonNull
    public final Button btnTipPlay;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageViewCircle ivHead;
    @NonNull
    public final ImageView ivShoppingCar;
    @NonNull
    public final ListView lvProduct;
    /**
     * A RelativeLayout taken from slot 0, unlike the LinearLayout roots used elsewhere.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvShoppingCarNumber;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final LinearLayout view1;
    @NonNull
    public final RelativeLayout viewShoppingCar;
    @NonNull
    public final RelativeLayout viewTop;


    /**
     * Starts with all bits set, becomes 1 in invalidateAll and 0 in executeBindings; nonzero means
     * a pass is pending.
     */
    private long dirtyFlags = -1;

    public LiveAppointmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields are registered, so onFieldChange never has work to do.
        super(bindingComponent, root, 0);
        // Builds a 14-slot array: the root at 0 and each listed view at its mapped index. Each
        // cast below requires the layout's view at that index to have the matching type.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.background = (ImageView) bindings[1];
        this.btnTipPlay = (Button) bindings[9];
        this.ivClose = (ImageView) bindings[2];
        // Slot 4 must hold the custom ImageViewCircle view, or this cast throws.
        this.ivHead = (ImageViewCircle) bindings[4];
        this.ivShoppingCar = (ImageView) bindings[12];
        this.lvProduct = (ListView) bindings[10];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the root's layout tag makes a second bind() on this view throw.
        this.rootLayout.setTag(null);
        this.tvLocation = (TextView) bindings[7];
        this.tvName = (TextView) bindings[6];
        this.tvShoppingCarNumber = (TextView) bindings[13];
        this.tvTime = (TextView) bindings[8];
        this.view1 = (LinearLayout) bindings[5];
        this.viewShoppingCar = (RelativeLayout) bindings[11];
        this.viewTop = (RelativeLayout) bindings[3];
        // Associates this binding with the root view for later lookup from the view.
        setRootTag(root);
        // Starts the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // the layout has no bound variables, so only the dirty flags are cleared
        long dirtyFlags;
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings report false after this pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }


    @NonNull
    public static LiveAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LiveAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil resolving R.layout.activity_live_appointment to this
        // class.
        return (LiveAppointmentBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_live_appointment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LiveAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LiveAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout_ attributes are not applied, then checks
        // the tag in bind.
        return bind(inflater.inflate(R.layout.activity_live_appointment, null, false), bindingComponent);
    }
    @NonNull
    public static LiveAppointmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LiveAppointmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A missing or foreign tag throws; equals on a null tag returns false rather than failing.
        if (!"layout/activity_live_appointment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LiveAppointmentBinding(bindingComponent, view);
    }

}
