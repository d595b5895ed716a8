/*
 * Holds the views of the activity_forgetpwdone layout: a title bar, a phone TextView, six EditText
 * fields and the view with id tv_get_code, all fixed at construction. The constructor builds each
 * instance and is reached either from the inflate overloads or from bind on a root tagged for this
 * layout. Nothing is data-bound; mDirtyFlags alone tracks whether a pass is due, and
 * executeBindings only clears it.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class ForgetPwdOneBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ten slots in all: 0 is the root, 1 and 2 are the title bar and phone text, 3 to 8 are
        // the EditText fields in order et_one through et_six, and 9 is the code view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_phone, 2);
        sViewsWithIds.put(R.id.et_one, 3);
        sViewsWithIds.put(R.id.et_two, 4);
        sViewsWithIds.put(R.id.et_three, 5);
        sViewsWithIds.put(R.id.et_fouur, 6);
        sViewsWithIds.put(R.id.et_five, 7);
        sViewsWithIds.put(R.id.et_six, 8);
        sViewsWithIds.put(R.id.tv_get_code, 9);
    }
    @NonNull
    public final EditText etFive;
    @NonNull
    public final EditText etFouur;
    @NonNull
    public final EditText etOne;
    @NonNull
    public final EditText etSix;
    @NonNull
    public final EditText etThree;
    @NonNull
    public final EditText etTwo;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final Button btnGetCode;
    @NonNull
    public final TextView tvPhone;
    
    public ForgetPwdOneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are registered, hence the 0.
        super(bindingComponent, root, 0);
        // The 10 must equal the highest slot in sViewsWithIds plus one, here 9 + 1; a smaller
        // count would leave the array too short for bindings[9].
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.etFive = (EditText) bindings[7];
        this.etFouur = (EditText) bindings[6];
        this.etOne = (EditText) bindings[3];
        this.etSix = (EditText) bindings[8];
        this.etThree = (EditText) bindings[5];
        this.etTwo = (EditText) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // The marker tag that bind checks is removed from the root before setRootTag attaches this
        // binding.
        this.rootLayout.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        // The view with id tv_get_code is cast to Button, so in the layout it must be a Button or
        // a subclass of it.
        this.btnGetCode = (Button) bindings[9];
        this.tvPhone = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only bit this binding uses; it overwrites the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers hold; any nonzero value means a pass is
        // due.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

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
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is all the pass does, because no view properties are bound.
            mDirtyFlags = 0;
        }
    }
    
    /**
     * Holds all ones only until the constructor's invalidateAll sets 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ForgetPwdOneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ForgetPwdOneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ForgetPwdOneBinding)DataBindingUtil.inflate(inflater, R.layout.activity_forgetpwdone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ForgetPwdOneBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ForgetPwdOneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating without a parent and then calling bind keeps the layout tag check on this path
        // too.
        return bind(inflater.inflate(R.layout.activity_forgetpwdone, null, false), bindingComponent);
    }
    @NonNull
    public static ForgetPwdOneBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ForgetPwdOneBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException quoting the tag it found when the root is not marked for
        // activity_forgetpwdone, a null tag included.
        if (!"layout/activity_forgetpwdone_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new ForgetPwdOneBinding(bindingComponent, view);
    }
    
    
    
}
