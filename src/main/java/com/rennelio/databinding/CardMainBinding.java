/*
 * Binds the views of R.layout.activity_card_main: a title bar, an input and a button, a
 * swipe-refresh container holding a list, and a separate linear layout with the id lin_null. Views
 * come from the layout either through the inflate factories or through bind(), which requires the
 * root's layout tag. The constructor maps all of them in one mapBindings pass and then marks the
 * binding pending. Because the layout binds no data, executeBindings only clears that flag, and
 * setVariable and onFieldChange never change state.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennelio.R;

public class CardMainBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Six ids take slots 1 to 6, with lin_null at 6. Slot 0 stays for the root, hence 7 slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title_bar, 1);
        viewsWithIds.put(R.id.et, 2);
        viewsWithIds.put(R.id.btn, 3);
        viewsWithIds.put(R.id.swipe, 4);
        viewsWithIds.put(R.id.listview, 5);
        viewsWithIds.put(R.id.lin_null, 6);
    }
    // views
    @NonNull
    public final android.widget.Button button;
    @NonNull
    public final android.widget.EditText editText;
    @NonNull
    public final android.widget.LinearLayout nullLayout;
    @NonNull
    public final android.widget.ListView listView;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * A custom class from com.rennelio.view.custom. The cast at slot 4 needs the layout to use
     * that class or a subclass of it.
     */
    @NonNull
    public final com.rennelio.view.custom.SwipeRefreshView swipeRefreshView;
    @NonNull
    public final com.rennelio.view.custom.TitleBar titleBar;

    public CardMainBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills the 7 slots in one tree walk. Each cast below relies on the layout's view types at
        // those slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.button = (android.widget.Button) bindings[3];
        this.editText = (android.widget.EditText) bindings[2];
        this.nullLayout = (android.widget.LinearLayout) bindings[6];
        this.listView = (android.widget.ListView) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the tag bind() checked from the slot-0 view once it has been verified.
        this.rootLayout.setTag(null);
        this.swipeRefreshView = (com.rennelio.view.custom.SwipeRefreshView) bindings[4];
        this.titleBar = (com.rennelio.view.custom.TitleBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * -1 makes the binding pending from field initialization until the first executeBindings.
     */
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        // The flag is written under the lock, and requestRebind then lets the base class schedule
        // executeBindings.
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only while a flag is set, that is, between an invalidateAll and the next
        // executeBindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id and ignores the value.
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
        // Snapshot and clear happen together under the lock, so no invalidateAll is lost between
        // the read and the reset.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static CardMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_card_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CardMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without attaching to a parent and checks the tag through bind().
        return bind(inflater.inflate(R.layout.activity_card_main, null, false), bindingComponent);
    }

    @NonNull
    public static CardMainBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardMainBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged layout/activity_card_main_0. Otherwise it throws with the
        // found tag in the message.
        if (!"layout/activity_card_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CardMainBinding(bindingComponent, view);
    }
}
