package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennelio.R;

/**
 * Binding for activity_netfailnotitle: a LinearLayout root and a single again_get text view.
 */
public class NetFailNoTitleBinding extends android.databinding.q {

    private static final android.databinding.q.b includedLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot 1 plus root slot 0 gives the count of 2 passed in the constructor.
        viewIdMap.put(R.id.again_get, 1);
    }

    @NonNull
    public final TextView againGet;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public NetFailNoTitleBinding(@NonNull android.databinding.d bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        Object[] bindings = a(bindingComponent, view, 2, includedLayouts, viewIdMap);
        // again_get must be a TextView or a subclass of it in the layout.
        this.againGet = (TextView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared after bind() has matched it.
        this.rootLayout.setTag(null);
        a(view);
        f();
    }

    @NonNull
    public static NetFailNoTitleBinding bind(@NonNull View view) {
        return bind(view, android.databinding.e.a());
    }

    @NonNull
    public static NetFailNoTitleBinding bind(@NonNull View view, @Nullable android.databinding.d bindingComponent) {
        // With the constant first, a null tag reaches the RuntimeException, whose message then
        // ends in "null".
        if ("layout/activity_netfailnotitle_0".equals(view.getTag())) {
            return new NetFailNoTitleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static NetFailNoTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, android.databinding.e.a());
    }

    @NonNull
    public static NetFailNoTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable android.databinding.d bindingComponent) {
        return bind(layoutInflater.inflate(R.layout.activity_netfailnotitle, null, false), bindingComponent);
    }

    @NonNull
    public static NetFailNoTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, android.databinding.e.a());
    }

    @NonNull
    public static NetFailNoTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable android.databinding.d bindingComponent) {
        return (NetFailNoTitleBinding) android.databinding.e.a(layoutInflater, R.layout.activity_netfailnotitle, viewGroup, z, bindingComponent);
    }

    @Override
    public boolean g() {
        synchronized (this) {
            // True from construction until e() runs, and again after each f().
            return this.dirtyFlags != 0 ? true : false;
        }
    }

    @Override
    protected void e() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            // Cleared under the same lock that f() takes.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void f() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        j();
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        // No field change marks this binding dirty.
        return false;
    }

    @Override
    public boolean a(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and the value is ignored.
        return true;
    }
}
