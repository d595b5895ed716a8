/*
 * Exposes the views of the activity_rubbish_receive_record layout as typed fields; the layout has
 * no variables or expressions. Every inflate overload ends in the constructor, either through
 * DataBindingUtil or through bind, which first checks the root's layout tag. The constructor gets
 * a five-slot array from mapBindings, with the root in slot 0 and four views with ids in slots 1
 * to 4, and assigns each field from it. The dirtyFlags word, guarded by the lock on this, is set
 * by invalidateAll and cleared by executeBindings.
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
import android.widget.LinearLayout;
import android.widget.ListView;

import com.rennelio.R;
import com.rennelio.view.custom.SwipeRefreshView;
import com.rennelio.view.custom.TitleBar;

public class RubbishReceiveRecordBinding extends ViewDataBinding {

	@Nullable
	private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the ids title_bar, swipe, listview and lin_null to slots 1 to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.swipe, 2);
        sViewsWithIds.put(R.id.listview, 3);
        sViewsWithIds.put(R.id.lin_null, 4);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public RubbishReceiveRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the four mapped ids plus the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.linNull = (LinearLayout) bindings[4];
        // The view with id listview lands in slot 3 and is exposed as listView.
        this.listView = (ListView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The view with id swipe is exposed as swipeRefresh and must be a SwipeRefreshView, or the
        // cast throws.
        this.swipeRefresh = (SwipeRefreshView) bindings[2];
        this.titleBar = (TitleBar) bindings[1];
        // Clearing the root's tag first and then attaching the binding leaves the root with no
        // layout tag for bind to match again.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Never observed by callers, because the constructor's invalidateAll overwrites it with 0x1.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock on this keeps this write from interleaving with the read and reset in
            // executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means a pass is still pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // With no declared variables, every id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this reports false for every change.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swaps the flags to zero inside the lock, so hasPendingBindings returns false once
            // this pass has run.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }
@NonNull
    public static RubbishReceiveRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RubbishReceiveRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil maps this layout id to this class.
        return (RubbishReceiveRecordBinding)DataBindingUtil.inflate(inflater, R.layout.activity_rubbish_receive_record, root, attachToRoot, bindingComponent);
    }
        @NonNull
    public static RubbishReceiveRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RubbishReceiveRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent leaves attaching to the caller; bind still verifies the tag.
        return bind(inflater.inflate(R.layout.activity_rubbish_receive_record, null, false), bindingComponent);
    }
    @NonNull
    public static RubbishReceiveRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RubbishReceiveRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException that includes the tag found whenever it differs from this
        // layout's literal tag.
        if (!"layout/activity_rubbish_receive_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RubbishReceiveRecordBinding(bindingComponent, view);
    }
	/**
	 * Set once in the constructor; each refers to a view inside the inflated root.
	 */
	public final @NonNull LinearLayout linNull;
	public final @NonNull ListView listView;
	public final @NonNull SwipeRefreshView swipeRefresh;
	public final @NonNull TitleBar titleBar;
}
