/*
 * Provides fields for the activity_web layout's views, filled once by mapping the inflated tree by
 * id. These views are a bar with title and share image, a web view with video container and
 * progress bar, and an error layout with image, text and button. The static factories reach the
 * constructor either through the library mapper or through the tag check in bind. The constructor
 * then stores the binding on the root and requests a rebind. That rebind only resets the dirty
 * bits under the object lock.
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

public class WebBinding extends ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Eleven ids fill slots 1 to 11, with slot 0 for the root. share sits at 3, between title_bar
     * and rel.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rel_bar, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.share, 3);
        sViewsWithIds.put(R.id.rel, 4);
        sViewsWithIds.put(R.id.webview, 5);
        sViewsWithIds.put(R.id.videoContainer, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.rel_error, 8);
        sViewsWithIds.put(R.id.iv, 9);
        sViewsWithIds.put(R.id.tv, 10);
        sViewsWithIds.put(R.id.btn, 11);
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
    public final ImageView shareImage;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView textView;
    @NonNull
    public final FrameLayout videoContainer;
    @NonNull
    public final WebView webView;

    private long dirtyFlags = -1L;

    public WebBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for 12 slots, the root plus eleven ids. For instance, R.id.share maps to 3 and is
        // cast to ImageView as shareImage, while R.id.btn at 11 becomes button. A type mismatch at
        // any slot throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.button = (Button) bindings[11];
        this.image = (ImageView) bindings[9];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout/activity_web_0 tag that bind verified, so the same root cannot pass
        // bind a second time.
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[7];
        this.relLayout = (RelativeLayout) bindings[4];
        this.barLayout = (RelativeLayout) bindings[1];
        this.errorLayout = (RelativeLayout) bindings[8];
        this.shareImage = (ImageView) bindings[3];
        this.titleBar = (TitleBar) bindings[2];
        this.textView = (TextView) bindings[10];
        this.videoContainer = (FrameLayout) bindings[6];
        this.webView = (WebView) bindings[5];
        // Attaches the binding to the root only after all eleven views and the root are in place.
        setRootTag(root);
        // Sets the bits to 1 and schedules a pass, so the binding reports pending work straight
        // after construction.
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
            // True from construction until executeBindings writes 0, since only that method clears
            // the field.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered in the super call, so no change ever triggers a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Resets the bits under the lock shared with invalidateAll. The snapshot is not
            // applied to any view.
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static WebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, creation is delegated to the library mapper. The cast depends on that
        // mapper returning this class for activity_web.
        return (WebBinding)DataBindingUtil.inflate(inflater, R.layout.activity_web, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WebBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then runs bind so the tag is verified.
        return bind(inflater.inflate(R.layout.activity_web, null, false), bindingComponent);
    }
    @NonNull
    public static WebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WebBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_web_0 is accepted. Any other tag, including null,
        // throws before a binding is built.
        if (!"layout/activity_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WebBinding(bindingComponent, view);
    }
}
