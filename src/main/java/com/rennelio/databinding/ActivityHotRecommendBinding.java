/*
 * Binds the activity_hot_recommend layout, which nests an included activity_networkfail layout, to
 * typed fields. The include table and id table tell mapBindings how to fill 21 slots, and slot 3
 * holds the child NetworkFailBinding rather than a view. The parent observes that child as local
 * field 0, so invalidateAll, hasPendingBindings and executeBindings each pass through to it. A
 * change reported by the child sets bit 0x1 of the parent's dirty flags. No variables exist, so a
 * pass only clears flags and runs the child's bindings.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.MyScrollView;
import com.rennelio.view.custom.NoScrollGridView;
import com.rennelio.view.custom.SwipeRefreshView;
import com.rennelio.view.custom.TitleBar;

public class ActivityHotRecommendBinding extends ViewDataBinding {

  /**
   * Sized 21 to match the bindings array requested in the constructor.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(21);

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // States that the root, at slot 0, contains one include of activity_networkfail, and that its
    // binding is stored in slot 3.
    sIncludes.setIncludes(0,
        new String[] {"activity_networkfail"},
        new int[] {3},
        new int[] {R.layout.activity_networkfail});
    // Ids fill slot 2 and slots 4 to 20. Slots 0 and 1 are found through their tags instead of
    // ids, and slot 3 comes from the include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_no, 2);
    sViewsWithIds.put(R.id.title_bar, 4);
    sViewsWithIds.put(R.id.swp, 5);
    sViewsWithIds.put(R.id.scroll, 6);
    sViewsWithIds.put(R.id.iv, 7);
    sViewsWithIds.put(R.id.group2, 8);
    sViewsWithIds.put(R.id.lin, 9);
    sViewsWithIds.put(R.id.rl_xilie, 10);
    sViewsWithIds.put(R.id.img_xilie, 11);
    sViewsWithIds.put(R.id.tv_xilie, 12);
    sViewsWithIds.put(R.id.rl_price, 13);
    sViewsWithIds.put(R.id.img_price, 14);
    sViewsWithIds.put(R.id.tv_price, 15);
    sViewsWithIds.put(R.id.rl_pingpai, 16);
    sViewsWithIds.put(R.id.tv_pingpai, 17);
    sViewsWithIds.put(R.id.img_pingpai, 18);
    sViewsWithIds.put(R.id.gridview, 19);
    sViewsWithIds.put(R.id.group1, 20);
  }

  @NonNull
  public final NoScrollGridView gridview;

  @NonNull
  public final RelativeLayout group1;

  @NonNull
  public final RelativeLayout group2;

  @NonNull
  public final ImageView imgPingpai;

  @NonNull
  public final ImageView imgPrice;

  @NonNull
  public final ImageView imgXilie;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout linLayout;

  /**
   * The included layout's binding. The parent refreshes, tests and runs it along with its own
   * flags.
   */
  @Nullable
  public final NetworkFailBinding networkFail;

  @NonNull
  public final RelativeLayout rlPingpai;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlXilie;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  private final LinearLayout rootLinear;

  @NonNull
  public final MyScrollView scroll;

  @NonNull
  public final SwipeRefreshView swp;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvPingpai;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvXilie;

  /**
   * Typed as a plain View and read from slot 2, the only id-bearing slot below the include.
   */
  @Nullable
  public final View viewNo;

  /**
   * Bit 0x1 marks a change reported by networkFail, and bit 0x2 marks a full invalidate. Every bit
   * is set until the constructor's invalidateAll sets the value to 2.
   */
  private long mDirtyFlags = -1L;

  public ActivityHotRecommendBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 1 reserves one observed-field slot, which networkFail uses as local field 0.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
    this.gridview = (NoScrollGridView) bindings[19];
    this.group1 = (RelativeLayout) bindings[20];
    this.group2 = (RelativeLayout) bindings[8];
    this.imgPingpai = (ImageView) bindings[18];
    this.imgPrice = (ImageView) bindings[14];
    this.imgXilie = (ImageView) bindings[11];
    this.ivImage = (ImageView) bindings[7];
    this.linLayout = (LinearLayout) bindings[9];
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rootLinear = (LinearLayout) bindings[1];
    // Slots 0 and 1 were located by their tags, and both tags are cleared once the views are held.
    // Slot 0 is the root, so its layout tag no longer passes bind.
    this.rootLinear.setTag(null);
    this.networkFail = (NetworkFailBinding) bindings[3];
    // Links the child to this binding, so the child's rebind requests go through the parent.
    setContainedBinding(this.networkFail);
    this.rlPingpai = (RelativeLayout) bindings[16];
    this.rlPrice = (RelativeLayout) bindings[13];
    this.rlXilie = (RelativeLayout) bindings[10];
    this.scroll = (MyScrollView) bindings[6];
    this.swp = (SwipeRefreshView) bindings[5];
    this.titleBar = (TitleBar) bindings[4];
    this.tvPingpai = (TextView) bindings[17];
    this.tvPrice = (TextView) bindings[15];
    this.tvXilie = (TextView) bindings[12];
    this.viewNo = (View) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets the full-invalidate bit and also invalidates the child, so one call refreshes both
   * layouts before the pass is scheduled.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    networkFail.invalidateAll();
    requestRebind();
  }

  /**
   * Checks this binding's own flags under the lock and then the child's outside it. For example,
   * with own flags at 0 but a dirty child, the result is still true.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (networkFail.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Only local field 0, the included binding, is observed. Any other id returns false and causes
   * no rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeNetworkFail((NetworkFailBinding) object, fieldId);
      default:
        break;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  /**
   * Field id 0 means any change in the child. It sets bit 0x1 and returns true so a rebind
   * follows, and other field ids return false.
   */
  private boolean onChangeNetworkFail(NetworkFailBinding networkFail, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Clears this binding's flags first and then runs the child's pending bindings. The parent has
   * no expressions of its own.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(networkFail);
  }

  @NonNull
  public static ActivityHotRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHotRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ActivityHotRecommendBinding)DataBindingUtil.inflate(inflater, R.layout.activity_hot_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHotRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHotRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent the root's XML layout params are not applied. The include is still mapped
    // when bind calls the constructor.
    return bind(inflater.inflate(R.layout.activity_hot_recommend, null, false), component);
  }

  @NonNull
  public static ActivityHotRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHotRecommendBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Only a root still tagged for this layout passes. A view from another layout, or one already
    // bound here, throws.
    if (!"layout/activity_hot_recommend_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityHotRecommendBinding(component, view);
  }
}
