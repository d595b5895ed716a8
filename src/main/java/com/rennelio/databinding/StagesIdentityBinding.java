/*
 * Gives typed access to the root LinearLayout and the fourteen id-bearing views of the
 * activity_stages_identity layout, among them two EditTextWithDel fields, a Button and two plain
 * View fields. The static inflate and bind methods create an instance. The constructor maps the
 * view tree once, fills each final field from its slot, attaches itself to the root and marks
 * itself dirty. With no variables or observed fields, a rebind pass clears mDirtyFlags and writes
 * nothing to the views.
 */
package com.rennelio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.EditTextWithDel;
import com.rennelio.view.custom.TitleBar;

public class StagesIdentityBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the constructor's casts. For example, R.id.et_card is slot 12,
        // which becomes etIdCard, and R.id.btn_next is slot 14, the highest.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.iv1, 2);
        sViewsWithIds.put(R.id.iv2, 3);
        sViewsWithIds.put(R.id.tvr, 4);
        sViewsWithIds.put(R.id.tv, 5);
        sViewsWithIds.put(R.id.rel1, 6);
        sViewsWithIds.put(R.id.tv1, 7);
        sViewsWithIds.put(R.id.et_name, 8);
        sViewsWithIds.put(R.id.view1, 9);
        sViewsWithIds.put(R.id.rel2, 10);
        sViewsWithIds.put(R.id.tv2, 11);
        sViewsWithIds.put(R.id.et_card, 12);
        sViewsWithIds.put(R.id.view2, 13);
        sViewsWithIds.put(R.id.btn_next, 14);
    }
    /**
     * All bits set until the constructor's invalidateAll sets it to 1. It is read and written
     * under synchronized(this).
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final Button btnNext;
    @NonNull
    public final EditTextWithDel etIdCard;
    @NonNull
    public final EditTextWithDel etName;
    @NonNull
    public final ImageView ivFirst;
    @NonNull
    public final ImageView ivSecond;
    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    public final RelativeLayout relFirst;
    @NonNull
    public final RelativeLayout relSecond;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final View nameMask;
    @NonNull
    public final View idCardMask;

    public StagesIdentityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 15 slots, one more than the highest slot 14, with the root in slot 0. tvFirst and
        // tvSecond come from tv1 and tv2, and etName from et_name.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnNext = (Button) bindings[14];
        // Field names differ from the ids: ivFirst and ivSecond are iv1 and iv2, relFirst and
        // relSecond are rel1 and rel2, tvRight is tvr, tvLabel is tv, and nameMask and idCardMask
        // are view1 and view2.
        this.etIdCard = (EditTextWithDel) bindings[12];
        this.etName = (EditTextWithDel) bindings[8];
        this.ivFirst = (ImageView) bindings[2];
        this.ivSecond = (ImageView) bindings[3];
        this.mRoot = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, so binding this view again would throw.
        this.mRoot.setTag(null);
        this.relFirst = (RelativeLayout) bindings[6];
        this.relSecond = (RelativeLayout) bindings[10];
        this.titleBar = (TitleBar) bindings[1];
        this.tvLabel = (TextView) bindings[5];
        this.tvFirst = (TextView) bindings[7];
        this.tvSecond = (TextView) bindings[11];
        this.tvRight = (TextView) bindings[4];
        this.nameMask = (View) bindings[9];
        this.idCardMask = (View) bindings[13];
        // Keeps this binding on the root for later lookup. invalidateAll then schedules the first
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks a full rebind. requestRebind leads to executeBindings, which sets the flags
            // back to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction or invalidateAll until a rebind pass has run.
            if (this.mDirtyFlags != 0) {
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
        // The super call registered 0 observed fields, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags under the lock. No view is updated.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
    @NonNull
    public static StagesIdentityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StagesIdentityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation with a parent goes through DataBindingUtil, which builds this binding for
        // activity_stages_identity.
        return ((StagesIdentityBinding)DataBindingUtil.inflate(inflater, R.layout.activity_stages_identity, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static StagesIdentityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StagesIdentityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then sent through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_stages_identity, null, false), bindingComponent);
    }
    @NonNull
    public static StagesIdentityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StagesIdentityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not layout/activity_stages_identity_0, null included, makes this
        // throw a RuntimeException naming the tag.
        if (!"layout/activity_stages_identity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StagesIdentityBinding(bindingComponent, view);
    }
}
