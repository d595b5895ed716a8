/*
 * Binds the views of the activity_zhuanyue layout to typed fields, plus a child NetworkFailBinding
 * for its activity_networkfail include. The static block fixes which array slot each view id lands
 * in, and the constructor has mapBindings walk the inflated tree into a 13-slot array that it
 * casts field by field. Pending work is kept in mDirtyFlags: invalidateAll and changes reported by
 * the include set bits, executeBindings clears them and forwards to the include, and
 * hasPendingBindings checks both. Every inflate and bind factory ends in the constructor; the bind
 * path first checks the root's layout tag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

/**
 * 转账
 */
public class ActivityTransferBinding extends android.databinding.ViewDataBinding {
    /**
     * Declares one include: the root in slot 0 holds activity_networkfail, whose binding goes into
     * slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array from mapBindings; ids take slots 2 to 12, since 0
     * and 1 belong to the root and the include.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnSure;
    @NonNull
    public final EditText etBackNum;
    /**
     * Registered as a contained binding in the constructor; invalidateAll, hasPendingBindings and
     * executeBindings all forward to it.
     */
    @Nullable
    public final NetworkFailBinding networkFailLayout;
    @NonNull
    public final ImageView imgEdClear;
    @NonNull
    public final RelativeLayout rlBackNum;
    @NonNull
    public final RelativeLayout rlSeedKind;
    @NonNull
    public final RelativeLayout rlSeedNum;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvAllMoney;
    @NonNull
    public final TextView tvAllZhuan;
    @NonNull
    public final TextView tvZhongZi;
    @NonNull
    public final TextView tvZhongZiNum;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bit set of pending work: 1 means the include reported a change, 2 means everything was
     * invalidated, 0 means nothing is pending. It is only read or written while holding the lock
     * on this.
     */
    private long mDirtyFlags;

    public ActivityTransferBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // The 1 reserves one observed field in the base class, which onFieldChange later receives
        // as localFieldId 0.
        super(bindingComponent, view, 1);
        this.mDirtyFlags = -1L;
        // The count 13 must cover every slot read below, up to objects[12], and match the size
        // given to sIncludes.
        Object[] objects = mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds);
        this.btnSure = (Button) objects[12];
        this.etBackNum = (EditText) objects[8];
        this.imgEdClear = (ImageView) objects[9];
        this.rootLayout = (LinearLayout) objects[0];
        // Clears the layout marker tag from the root once mapBindings has read it.
        this.rootLayout.setTag(null);
        this.networkFailLayout = (NetworkFailBinding) objects[1];
        this.setContainedBinding(this.networkFailLayout);
        this.rlBackNum = (RelativeLayout) objects[7];
        this.rlSeedKind = (RelativeLayout) objects[3];
        this.rlSeedNum = (RelativeLayout) objects[5];
        this.titleBar = (TitleBar) objects[2];
        this.tvAllMoney = (TextView) objects[10];
        this.tvAllZhuan = (TextView) objects[11];
        this.tvZhongZi = (TextView) objects[4];
        this.tvZhongZiNum = (TextView) objects[6];
        // Attaches this binding to the root view so later lookups from that view return it.
        this.setRootTag(view);
        // Replaces the -1 set above with the all-invalid flag and schedules the first rebind.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: a pending bit 1 is dropped, which is harmless because the
            // full refresh also runs the include.
            this.mDirtyFlags = 2L;
        }

        // The include keeps its own flags, so it has to be invalidated separately.
        this.networkFailLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.networkFailLayout.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeNetworkFailLayout((NetworkFailBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeNetworkFailLayout(NetworkFailBinding networkFail, int index) {
        // Only field id 0 sets bit 1. For example, flags of 0 become 1 and flags of 2 become 3;
        // returning true asks the base class to rebind.
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and resets the flags in one locked step. A change that arrives later sets bits
            // again and causes another pass. After construction, this reads 2 and leaves 0.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // No view here takes an expression, so the only work is running the include's pending
        // bindings.
        executeBindingsOn(this.networkFailLayout);
    }

    @NonNull
    public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTransferBinding) DataBindingUtil.inflate(inflater, R.layout.activity_zhuanyue, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag check runs.
        return bind(inflater.inflate(R.layout.activity_zhuanyue, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTransferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTransferBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from any other layout, or one with no tag, throws; the message carries the tag it
        // found, or null.
        if (!"layout/activity_zhuanyue_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityTransferBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"activity_networkfail"}, new int[]{1}, new int[]{R.layout.activity_networkfail});
        sViewsWithIds = new SparseIntArray();
        // A new view id here needs an unused slot, and the 13 passed to mapBindings and to
        // IncludedLayouts must grow with it.
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.rl_seedkind, 3);
        sViewsWithIds.put(R.id.tv_zhongzi, 4);
        sViewsWithIds.put(R.id.rl_seednum, 5);
        sViewsWithIds.put(R.id.tv_zhongzinum, 6);
        sViewsWithIds.put(R.id.rl_backnum, 7);
        sViewsWithIds.put(R.id.et_backnum, 8);
        sViewsWithIds.put(R.id.img_edclear, 9);
        sViewsWithIds.put(R.id.tv_allmoney, 10);
        sViewsWithIds.put(R.id.tv_allzhuan, 11);
        sViewsWithIds.put(R.id.btn_sure, 12);
    }
}
