/*
 * Gives typed access to the root LinearLayout and the six id-bearing views of the
 * activity_stages_apply_main layout, among them a Button and a WebView. The static inflate and
 * bind methods create an instance. The constructor maps the tree once, fills the final fields,
 * attaches itself to the root and marks itself dirty. There are no variables or observed fields,
 * so a rebind pass only clears mDirtyFlags.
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
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class StagesApplyMainBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the casts in the constructor. For example, R.id.webview in
        // slot 6 becomes webView, and tv1 and tv2 become tvFirst and tvSecond.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_title_right, 2);
        sViewsWithIds.put(R.id.btn, 3);
        sViewsWithIds.put(R.id.tv1, 4);
        sViewsWithIds.put(R.id.tv2, 5);
        sViewsWithIds.put(R.id.webview, 6);
    }
    /**
     * All ones at start. invalidateAll in the constructor sets it to 1, and executeBindings resets
     * it to 0, always under synchronized(this).
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final Button btn;
    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final TextView tvTitleRight;
    @NonNull
    public final WebView webView;

    public StagesApplyMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 slots: the root in slot 0 and the six ids in slots 1 to 6.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btn = (Button) bindings[3];
        this.mRoot = (LinearLayout) bindings[0];
        // Removes the layout tag that bind checked, so binding this view a second time throws.
        this.mRoot.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        this.tvFirst = (TextView) bindings[4];
        this.tvSecond = (TextView) bindings[5];
        this.tvTitleRight = (TextView) bindings[2];
        this.webView = (WebView) bindings[6];
        // Attaches this binding to the root view for later lookup, before the first rebind is
        // scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until a rebind pass has run.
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
        // No observed fields were registered in the super call, so no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags under the lock. No view is written.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
    @NonNull
    public static StagesApplyMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StagesApplyMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation against a parent goes through DataBindingUtil, which returns this binding type
        // for activity_stages_apply_main.
        return ((StagesApplyMainBinding)DataBindingUtil.inflate(inflater, R.layout.activity_stages_apply_main, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static StagesApplyMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StagesApplyMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and then passed through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_stages_apply_main, null, false), bindingComponent);
    }
    @NonNull
    public static StagesApplyMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StagesApplyMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag on the root, null included, makes this throw a RuntimeException naming
        // that tag.
        if (!"layout/activity_stages_apply_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StagesApplyMainBinding(bindingComponent, view);
    }
}
