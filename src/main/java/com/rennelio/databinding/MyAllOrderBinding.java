package com.rennelio.databinding;

import android.databinding.d;
import android.databinding.q;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.rennelio.R;
import com.rennelio.view.custom.SwipeRefreshView;
import com.rennelio.view.custom.TitleBar;

/**
 * Binds R.layout.activity_my_all_order, with the activity_networkfail layout included and bound as
 * its own NetworkFailBinding.
 */
public class MyAllOrderBinding extends q {
    
    @Nullable
    private static final q.b sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include hangs under slot 0 and takes slot 1 with R.layout.activity_networkfail. The
        // 6 matches the array size passed in the constructor.
        sIncludes = new q.b(6);
        sIncludes.a(
            0,
            new String[] {"activity_networkfail"},
            new int[] {1},
            new int[] {R.layout.activity_networkfail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.swipe, 3);
        sViewsWithIds.put(R.id.listview, 4);
        sViewsWithIds.put(R.id.lin_null, 5);
    }
    
    @NonNull
    public final LinearLayout linNull;
    @NonNull
    public final ListView listView;
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    public final NetworkFailBinding networkFail;
    @NonNull
    public final SwipeRefreshView swipeRefresh;
    @NonNull
    public final TitleBar titleBar;
    
    private long mDirtyFlags = -1;
    
    public MyAllOrderBinding(@NonNull d bindingComponent, @NonNull View root) {
        // The 1 here matches the single localFieldId, 0, that a(int, Object, int) handles for
        // networkFail.
        super(bindingComponent, root, 1);
        final Object[] bindings = a(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.linNull = (LinearLayout) bindings[5];
        this.listView = (ListView) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.networkFail = (NetworkFailBinding) bindings[1];
        // Passes the include binding to b(); e() later passes the same instance to a().
        b(this.networkFail);
        this.swipeRefresh = (SwipeRefreshView) bindings[3];
        this.titleBar = (TitleBar) bindings[2];
        a(root);
        f();
    }
    
    @Override
    public void f() {
        synchronized (this) {
            // Bit 0x2 stands for a full refresh, above the 0x1 bit set by onNetworkFailChanged.
            // f() and g() call networkFail without a null check, so slot 1 must be filled.
            mDirtyFlags = 2;
        }
        networkFail.f();
        j();
    }
    
    @Override
    public boolean g() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside this binding's lock, after its own flags.
        if (networkFail.g()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean a(int variableId, @Nullable Object variable) {
        return true;
    }
    
    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onNetworkFailChanged((NetworkFailBinding) object, fieldId);
            default:
                return false;
        }
    }
    private boolean onNetworkFailChanged(NetworkFailBinding object, int fieldId) {
        // Only fieldId 0 from the include sets bit 0x1 and returns true; other ids change nothing.
        if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1;
                }
                return true;
        }
        return false;
    }
    
    @Override
    protected void e() {
        synchronized (this) {
            long oldDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;

        }
        // Runs after the flags are cleared and outside the lock.
        a(networkFail);
    }
    
    @NonNull
    public static MyAllOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.e.a());
    }
    
    @NonNull
    public static MyAllOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable d component) {
        return (MyAllOrderBinding)android.databinding.e.a(inflater, R.layout.activity_my_all_order, root, attachToRoot, component);
    }
    
    @NonNull
    public static MyAllOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.e.a());
    }
    
    @NonNull
    public static MyAllOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable d component) {
        return bind(inflater.inflate(R.layout.activity_my_all_order, null, false), component);
    }
    
    @NonNull
    public static MyAllOrderBinding bind(@NonNull View view) {
        return bind(view, android.databinding.e.a());
    }
    
    @NonNull
    public static MyAllOrderBinding bind(@NonNull View view, @Nullable d component) {
        if (!"layout/activity_my_all_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyAllOrderBinding(component, view);
    }
}
