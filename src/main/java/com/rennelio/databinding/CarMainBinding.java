/*
 * Gives typed access to the views of R.layout.activity_car_main. The static inflate and bind
 * factories either inflate the layout or check an already inflated tree, then call the
 * constructor. The constructor walks the tree once through mapBindings and stores each view in a
 * final field, using the slot number given in viewsWithIds. The layout has no variables or
 * expressions, so the dirty-flag methods only record whether a rebind is pending. invalidateAll
 * sets the flag, the base class later runs executeBindings, and that clears it, all under the
 * instance lock.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennelio.R;

public class CarMainBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts, so mapBindings resolves only the ids registered in viewsWithIds.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so
        // these six ids take slots 1 to 6 and the array needs 7 entries.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rel_top, 1);
        viewsWithIds.put(R.id.title_bar, 2);
        viewsWithIds.put(R.id.tv_help, 3);
        viewsWithIds.put(R.id.iv1, 4);
        viewsWithIds.put(R.id.jihuo, 5);
        viewsWithIds.put(R.id.shenling, 6);
    }
    // views
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView activateText;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout topLayout;
    @NonNull
    public final android.widget.Button shenlingButton;
    @NonNull
    public final com.rennelio.view.custom.TitleBar titleBar;
    @NonNull
    public final android.widget.ImageView helpIcon;

    public CarMainBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 0 is the number of observable fields to watch, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0);
        // 7 is the highest slot in viewsWithIds (6, shenling) plus one. A smaller count would put
        // that slot outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.iconImage = (android.widget.ImageView) bindings[4];
        this.activateText = (android.widget.TextView) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the view in slot 0, which is the tag bind() checks. A later
        // bind() on that same view therefore no longer passes the tag check.
        this.rootLayout.setTag(null);
        this.topLayout = (android.widget.RelativeLayout) bindings[1];
        this.shenlingButton = (android.widget.Button) bindings[6];
        this.titleBar = (com.rennelio.view.custom.TitleBar) bindings[2];
        this.helpIcon = (android.widget.ImageView) bindings[3];
        // Registers this binding on the root view through the base class, so the binding can be
        // found from the view afterwards.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The initial -1 is nonzero, which already means pending. The constructor's invalidateAll then
     * narrows it to the single flag 0x1.
     */
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Snapshot and reset happen under one lock, so a concurrent invalidateAll is either taken
        // by this run or leaves its flag for the next one. No view is written, because the layout
        // binds no data.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static CarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_car_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CarMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_car_main, null, false), bindingComponent);
    }

    @NonNull
    public static CarMainBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CarMainBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag must equal the string exactly. A null tag or one from another layout throws, and
        // the message includes the tag that was found.
        if (!"layout/activity_car_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CarMainBinding(bindingComponent, view);
    }
}
