/*
 * Binds the views of R.layout.activity_card_details to typed final fields: the title bar, two
 * alternative address rows, the address name, phone and text views, a titled row with an icon, a
 * divider, a text input, a counter and a confirm button. Creation always ends in the constructor,
 * reached through DataBindingUtil or through bind(), which first checks the root's layout tag. The
 * constructor resolves every view in one mapBindings pass. The layout binds no data, so the
 * remaining overrides keep only a pending flag under the instance lock and accept variables
 * without storing them.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennelio.R;

public class CardDetailsBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Sixteen ids take slots 1 to 16, with sure last at 16. With the root at 0, the array
        // holds 17.
        viewsWithIds.put(R.id.title_bar, 1);
        viewsWithIds.put(R.id.rel_add_n, 2);
        viewsWithIds.put(R.id.rel_add_y, 3);
        viewsWithIds.put(R.id.rl_address, 4);
        viewsWithIds.put(R.id.tv1, 5);
        viewsWithIds.put(R.id.order_address_name, 6);
        viewsWithIds.put(R.id.order_address_phone, 7);
        viewsWithIds.put(R.id.order_address_adrname, 8);
        viewsWithIds.put(R.id.rel, 9);
        viewsWithIds.put(R.id.iv, 10);
        viewsWithIds.put(R.id.title, 11);
        viewsWithIds.put(R.id.view, 12);
        viewsWithIds.put(R.id.et_textadvices, 13);
        viewsWithIds.put(R.id.rel2, 14);
        viewsWithIds.put(R.id.tv_num, 15);
        viewsWithIds.put(R.id.sure, 16);
    }
    // views
    @NonNull
    public final android.widget.EditText adviceEdit;
    @NonNull
    public final android.widget.ImageView iconImage;
    /**
     * The root here is a RelativeLayout. The cast at slot 0 is what fails if the layout's root
     * type changes, because bind() checks only the tag.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView addressText;
    @NonNull
    public final android.widget.TextView orderNameText;
    @NonNull
    public final android.widget.TextView orderPhoneText;
    @NonNull
    public final android.widget.RelativeLayout relLayout;
    @NonNull
    public final android.widget.RelativeLayout rel2Layout;
    @NonNull
    public final android.widget.RelativeLayout addNoLayout;
    @NonNull
    public final android.widget.RelativeLayout addYesLayout;
    @NonNull
    public final android.widget.LinearLayout addressLayout;
    @NonNull
    public final android.widget.Button sureButton;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final com.rennelio.view.custom.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView tv1Text;
    @NonNull
    public final android.widget.TextView numText;
    /**
     * Typed as plain View for R.id.view in slot 12, so only View methods are available without a
     * further cast.
     */
    @NonNull
    public final android.view.View divider;

    public CardDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One tree walk fills all 17 slots. Each cast below must match the type in the layout; a
        // mismatch throws a ClassCastException during construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, includes, viewsWithIds);
        this.adviceEdit = (android.widget.EditText) bindings[13];
        this.iconImage = (android.widget.ImageView) bindings[10];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout tag that bind() looked for from the slot-0 view, after the check has
        // passed.
        this.rootLayout.setTag(null);
        this.addressText = (android.widget.TextView) bindings[8];
        this.orderNameText = (android.widget.TextView) bindings[6];
        this.orderPhoneText = (android.widget.TextView) bindings[7];
        this.relLayout = (android.widget.RelativeLayout) bindings[9];
        this.rel2Layout = (android.widget.RelativeLayout) bindings[14];
        this.addNoLayout = (android.widget.RelativeLayout) bindings[2];
        this.addYesLayout = (android.widget.RelativeLayout) bindings[3];
        this.addressLayout = (android.widget.LinearLayout) bindings[4];
        this.sureButton = (android.widget.Button) bindings[16];
        this.titleText = (android.widget.TextView) bindings[11];
        this.titleBar = (com.rennelio.view.custom.TitleBar) bindings[1];
        this.tv1Text = (android.widget.TextView) bindings[5];
        this.numText = (android.widget.TextView) bindings[15];
        this.divider = (android.view.View) bindings[12];
        setRootTag(root);
        // Called last, so every field is set before a rebind is requested.
        invalidateAll();
    }
    /**
     * -1 is nonzero, so hasPendingBindings is true from field initialization on. invalidateAll
     * then replaces it with 0x1.
     */
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // A single flag bit is enough because the layout has nothing to update
                // selectively.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock so a flag being set or cleared on another thread is not half-seen.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id, reporting true, and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags to a local and zeroes the field under the lock. After this,
            // hasPendingBindings returns false until the next invalidateAll.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static CardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_card_details and returns the matching binding. With
        // attachToRoot false, root only supplies layout params.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_card_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and checks the result through bind(), so the tag rule applies
        // here as well.
        return bind(inflater.inflate(R.layout.activity_card_details, null, false), bindingComponent);
    }

    @NonNull
    public static CardDetailsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardDetailsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A tag other than layout/activity_card_details_0, including null, makes construction stop
        // with a RuntimeException naming the tag found.
        if (!"layout/activity_card_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CardDetailsBinding(bindingComponent, view);
    }
}
