package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennelio.R;

/**
 * Binding for R.layout.head_express_yx, with nine id-mapped views and no includes or variables.
 */
public class ExpressYxHeadBinding extends android.databinding.q {

    @Nullable
    private static final android.databinding.q.b sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Without included layouts, the slot numbers come only from the id map.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_img, 1);
        sViewsWithIds.put(R.id.tv1, 2);
        sViewsWithIds.put(R.id.tv_kddh, 3);
        sViewsWithIds.put(R.id.tv2, 4);
        sViewsWithIds.put(R.id.tv_xxly, 5);
        sViewsWithIds.put(R.id.tv3, 6);
        sViewsWithIds.put(R.id.tv_bgh, 7);
        sViewsWithIds.put(R.id.tv4, 8);
        sViewsWithIds.put(R.id.tv_bgzt, 9);
    }


    // views
    @NonNull
    public final ImageView ivImg;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv4;
    @NonNull
    public final TextView tvBgh;
    @NonNull
    public final TextView tvBgzt;
    @NonNull
    public final TextView tvKddh;
    @NonNull
    public final TextView tvXxly;
    /**
     * Starts with every bit set. The constructor's f() call replaces it with 1, so g() stays true
     * until e() has run.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void f() {
        synchronized(this) {
            // Uses the same lock as e(), so this mark cannot be lost to a concurrent reset.
            mDirtyFlags = 1;
        }
        j();
    }

    @Override
    public boolean g() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean a(int variableId, @Nullable Object variable) {
        // Every id is reported as accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        // No observed fields, as the 0 given to the super constructor reflects.
        return false;
    }

    public ExpressYxHeadBinding(@NonNull android.databinding.d bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 10 slots: the root in slot 0 plus nine ids in slots 1 to 9. Each cast below reads the
        // slot the static map gives that id.
        final Object[] bindings = a(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivImg = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // bind() has already checked this tag by now. Constructing directly bypasses that check.
        this.rootLayout.setTag(null);
        this.tv1 = (TextView) bindings[2];
        this.tv2 = (TextView) bindings[4];
        this.tv3 = (TextView) bindings[6];
        this.tv4 = (TextView) bindings[8];
        this.tvBgh = (TextView) bindings[7];
        this.tvBgzt = (TextView) bindings[9];
        this.tvKddh = (TextView) bindings[3];
        this.tvXxly = (TextView) bindings[5];
        a(root);
        // rebind dirty flags
        f();
    }
    @Override
    protected void e() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The swap happens under the lock, so a flag set during a pass waits for the next one
            // instead of vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ExpressYxHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.e.a());
    }
    @NonNull
    public static ExpressYxHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.d bindingComponent) {
        return (ExpressYxHeadBinding) android.databinding.e.a(inflater, R.layout.head_express_yx, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ExpressYxHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.e.a());
    }
    @NonNull
    public static ExpressYxHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.d bindingComponent) {
        // With no parent, the root's layout_ attributes are not applied. bind() still verifies the
        // tag.
        return bind(inflater.inflate(R.layout.head_express_yx, null, false), bindingComponent);
    }
    @NonNull
    public static ExpressYxHeadBinding bind(@NonNull View view) {
        return bind(view, android.databinding.e.a());
    }
    @NonNull
    public static ExpressYxHeadBinding bind(@NonNull View view, @Nullable android.databinding.d bindingComponent) {
        // A null tag also fails, since equals is called on the literal.
        if (!"layout/head_express_yx_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExpressYxHeadBinding(bindingComponent, view);
    }
}
