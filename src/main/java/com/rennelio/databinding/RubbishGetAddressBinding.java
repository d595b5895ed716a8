/*
 * Turns the activity_rubbish_get_address layout into a set of typed view fields; the layout
 * declares no variables. Callers reach the constructor through an inflate overload or through
 * bind, which rejects a root without this layout's tag. The constructor fills an eleven-slot array
 * through mapBindings, with a RelativeLayout root in slot 0 and ten views with ids after it, and
 * copies the slots into public fields. A single dirty bit, set by invalidateAll and cleared by
 * executeBindings under the instance lock, drives hasPendingBindings.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class RubbishGetAddressBinding extends ViewDataBinding {

	@Nullable
	private static final IncludedLayouts sIncludes = null;
    /**
     * Built once in the static block below and shared by every instance.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The order here sets the slot numbers: rel_top takes slot 1 ahead of title_bar in slot 2,
        // and the constructor reads them as relTop and titleBar accordingly.
        sViewsWithIds.put(R.id.rel_top, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.rel_add_n, 3);
        sViewsWithIds.put(R.id.rel_add_y, 4);
        sViewsWithIds.put(R.id.rl_address, 5);
        sViewsWithIds.put(R.id.tv1, 6);
        sViewsWithIds.put(R.id.order_address_name, 7);
        sViewsWithIds.put(R.id.order_address_phone, 8);
        sViewsWithIds.put(R.id.order_address_adrname, 9);
        sViewsWithIds.put(R.id.shenling, 10);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public RubbishGetAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size of 11 is ten mapped ids plus the root in slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // The root here is a RelativeLayout, so the layout's top element must be a RelativeLayout
        // or the cast throws.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderAddressAdrname = (TextView) bindings[9];
        this.orderAddressName = (TextView) bindings[7];
        this.orderAddressPhone = (TextView) bindings[8];
        // Slots 3 and 4 hold rel_add_n and rel_add_y, exposed as relAddN and relAddY.
        this.relAddN = (RelativeLayout) bindings[3];
        this.relAddY = (RelativeLayout) bindings[4];
        this.relTop = (RelativeLayout) bindings[1];
        this.rlAddress = (LinearLayout) bindings[5];
        // The view with id shenling is exposed as btnShenling and must be declared as a Button.
        this.btnShenling = (Button) bindings[10];
        this.titleBar = (TitleBar) bindings[2];
        // The view with id tv1 is exposed as tvAddressLabel.
        this.tvAddressLabel = (TextView) bindings[6];
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled pass starts from a fully
        // built binding.
        invalidateAll();
    }

    /**
     * Replaced by 0x1 in the constructor, because field initializers run after super and before
     * the constructor body.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one flag bit this class uses, under the same lock that executeBindings
            // uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports a pending pass from construction until the first executeBindings, and after
            // each later invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // No variable ids are handled, and every call returns true without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change can make the binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing together means an invalidateAll from another thread either lands
            // before the swap and is consumed or lands after it and stays pending.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }
@NonNull
    public static RubbishGetAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RubbishGetAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with this layout id, and the cast depends on the id being
        // mapped to this class.
        return (RubbishGetAddressBinding)DataBindingUtil.inflate(inflater, R.layout.activity_rubbish_get_address, root, attachToRoot, bindingComponent);
    }
        @NonNull
    public static RubbishGetAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RubbishGetAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_rubbish_get_address, null, false), bindingComponent);
    }
    @NonNull
    public static RubbishGetAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RubbishGetAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root inflated from another layout, or one already bound here whose tag was cleared,
        // fails this check.
        if (!"layout/activity_rubbish_get_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RubbishGetAddressBinding(bindingComponent, view);
    }
	/**
	 * Final references set once in the constructor from the slots listed in the static block.
	 */
	public final @NonNull TextView orderAddressAdrname;
	public final @NonNull TextView orderAddressName;
	public final @NonNull TextView orderAddressPhone;
	public final @NonNull RelativeLayout relAddN;
	public final @NonNull RelativeLayout relAddY;
	public final @NonNull RelativeLayout relTop;
	public final @NonNull LinearLayout rlAddress;
	public final @NonNull Button btnShenling;
	public final @NonNull TitleBar titleBar;
	public final @NonNull TextView tvAddressLabel;
}
