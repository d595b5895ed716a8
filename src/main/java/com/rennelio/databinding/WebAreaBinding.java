/*
 * Exposes the twelve id-bearing views of the activity_web_area layout as fields. These include a
 * bar with title and two texts, a web view with a video container and progress bar, and an error
 * layout with an image, text and button. Every static inflate and bind route ends in the
 * constructor, which fills all fields from one walk of the tree. The constructor then stores the
 * binding on the root and marks it dirty. Rebinding moves no data into these views and only clears
 * the dirty bits.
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
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class WebAreaBinding extends ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps twelve ids to slots 1 to 12 in tree order. rel_bar holds slot 1 and title_bar slot 2,
     * and the error group takes slots 9 to 12.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rel_bar, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.tv_choose, 3);
        sViewsWithIds.put(R.id.tv_other, 4);
        sViewsWithIds.put(R.id.rel, 5);
        sViewsWithIds.put(R.id.webview, 6);
        sViewsWithIds.put(R.id.videoContainer, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.rel_error, 9);
        sViewsWithIds.put(R.id.iv, 10);
        sViewsWithIds.put(R.id.tv, 11);
        sViewsWithIds.put(R.id.btn, 12);
    }
    // views
    @NonNull
    public final Button button;
    @NonNull
    public final ImageView image;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout relLayout;
    @NonNull
    public final RelativeLayout barLayout;
    @NonNull
    public final RelativeLayout errorLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView chooseText;
    @NonNull
    public final TextView otherText;
    @NonNull
    public final FrameLayout videoContainer;
    @NonNull
    public final WebView webView;

    /**
     * All bits are set at first. The constructor's invalidateAll then sets the value to 1, which
     * stays until executeBindings zeroes it.
     */
    private long dirtyFlags = -1L;

    public WebAreaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 13 slots are the root plus twelve ids. For example, R.id.btn maps to 12, giving
        // button, and R.id.videoContainer maps to 7, giving a FrameLayout. Adding an id needs both
        // a slot here and a larger count.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.button = (Button) bindings[12];
        this.image = (ImageView) bindings[10];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout/activity_web_area_0 tag, so bind rejects this root on a second call.
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[8];
        this.relLayout = (RelativeLayout) bindings[5];
        this.barLayout = (RelativeLayout) bindings[1];
        this.errorLayout = (RelativeLayout) bindings[9];
        this.titleBar = (TitleBar) bindings[2];
        this.textView = (TextView) bindings[11];
        this.chooseText = (TextView) bindings[3];
        this.otherText = (TextView) bindings[4];
        this.videoContainer = (FrameLayout) bindings[7];
        this.webView = (WebView) bindings[6];
        // Runs after every field is assigned, so the binding stored on the root is complete.
        setRootTag(root);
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
            // Any nonzero value, whether the initial -1 or the 1 from invalidateAll, counts as
            // pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variable id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and resets the bits in one locked step. Nothing is applied to the views
            // afterward.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static WebAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WebAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When a parent is supplied, the library mapper creates the binding. The cast assumes the
        // mapper returns this class for activity_web_area.
        return (WebAreaBinding)DataBindingUtil.inflate(inflater, R.layout.activity_web_area, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WebAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WebAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and no attach sends the root through bind, so the tag check
        // runs here too.
        return bind(inflater.inflate(R.layout.activity_web_area, null, false), bindingComponent);
    }
    @NonNull
    public static WebAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WebAreaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry layout/activity_web_area_0. Otherwise, including when the tag is
        // null, a RuntimeException stops construction.
        if (!"layout/activity_web_area_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WebAreaBinding(bindingComponent, view);
    }
}
