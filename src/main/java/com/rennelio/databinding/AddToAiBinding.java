/*
 * Gives typed access to the views of the activity_add_to_ai layout, which has no binding
 * expressions. Callers get an instance from an inflate overload or from bind, which checks the
 * root's layout tag before running the constructor. The constructor has mapBindings collect the
 * root and eight views that have ids into a nine-slot array, then copies each slot into a public
 * field. After that, invalidateAll, hasPendingBindings and executeBindings share the dirtyFlags
 * word under the instance lock, and a binding pass only clears it.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.EditTextWithDel;
import com.rennelio.view.custom.TitleBar;

public class AddToAiBinding extends ViewDataBinding {

	/**
	 * Null because the layout includes no other layouts, so mapBindings has nothing to resolve for
	 * includes.
	 */
	@Nullable
	private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * the ids use slots 1 to 8 and the size passed to mapBindings is 9; for example, R.id.et_input
     * goes to slot 3 and ends up in etInput.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv1, 2);
        sViewsWithIds.put(R.id.et_input, 3);
        sViewsWithIds.put(R.id.tv2, 4);
        sViewsWithIds.put(R.id.tv_del, 5);
        sViewsWithIds.put(R.id.et_count, 6);
        sViewsWithIds.put(R.id.tv_add, 7);
        sViewsWithIds.put(R.id.btn_sure, 8);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public AddToAiBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange never has work to do.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Each cast must match the view class declared in the layout, or construction fails with a
        // ClassCastException.
        this.btnSure = (Button) bindings[8];
        this.etCount = (EditText) bindings[6];
        this.etInput = (EditTextWithDel) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, once mapping has used it.
        this.rootLayout.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        // The view with id tv1 is exposed as tvLabel1, and tv2 as tvLabel2.
        this.tvLabel1 = (TextView) bindings[2];
        this.tvLabel2 = (TextView) bindings[4];
        this.tvAdd = (TextView) bindings[7];
        this.tvDel = (TextView) bindings[5];
        // Attaches this binding to the root view through the base class, after every field is set.
        setRootTag(root);
        // Schedules the first binding pass and replaces the all-ones initial flags with 0x1.
        invalidateAll();
    }

    /**
     * Instance initializers run right after super returns, so this all-ones value is set before
     * mapBindings and is overwritten by invalidateAll before the constructor ends.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        // The lock on this guards dirtyFlags, which executeBindings reads and clears under the
        // same lock.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first binding pass, and again after each
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // The layout declares no variables, so the value is ignored and true is returned for every
        // id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and resets the flags in one locked step. A concurrent invalidateAll that lands
            // before the swap is consumed here; one that lands after it stays pending.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }
@NonNull
    public static AddToAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddToAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class for this layout id, so the cast holds only when
        // that class is AddToAiBinding.
        return (AddToAiBinding)DataBindingUtil.inflate(inflater, R.layout.activity_add_to_ai, root, attachToRoot, bindingComponent);
    }
        @NonNull
    public static AddToAiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddToAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.activity_add_to_ai, null, false), bindingComponent);
    }
    @NonNull
    public static AddToAiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddToAiBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or a root whose tag the constructor has already
        // cleared, fails this check.
        if (!"layout/activity_add_to_ai_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddToAiBinding(bindingComponent, view);
    }
	/**
	 * Each field is final and holds the view from the array slot assigned in the constructor.
	 */
	public final @NonNull Button btnSure;
	public final @NonNull EditText etCount;
	public final @NonNull EditTextWithDel etInput;
	public final @NonNull TitleBar titleBar;
	public final @NonNull TextView tvAdd;
	public final @NonNull TextView tvDel;
	public final @NonNull TextView tvLabel1;
	public final @NonNull TextView tvLabel2;
}
