/*
 * Wraps the product-notification layout by turning the view tree into typed fields and running the
 * binding passes for it. The static tables tell mapBindings which view goes into which array slot,
 * and the constructor copies those slots into fields. The included network-fail layout's binding
 * is kept as networkFail and registered as a child. The dirtyFlags long, guarded by
 * synchronized(this), records pending work. invalidateAll() sets it and asks for a rebind,
 * executeBindings() clears it and then runs the include, and hasPendingBindings() checks this
 * binding first and the include second.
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
import android.widget.RelativeLayout;

import com.rennelio.R;
import com.rennelio.view.custom.SwipeRefreshView;
import com.rennelio.view.custom.TitleBar;

public class ProductNotificationBinding
  extends ViewDataBinding
{
  /**
   * Seven slots in all: slot 0 is the root, slot 1 is the included layout's binding, and slots 2
   * to 6 are the views listed in viewsWithIds.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
  @Nullable
  private static final SparseIntArray viewsWithIds;
  // bit 0: included network-fail layout changed, bit 1: everything invalidated
  private long dirtyFlags = -1L;
  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  public final LinearLayout linNull;
  @NonNull
  public final ListView listView;
  @Nullable
  public final NetworkFailBinding networkFail;
  @NonNull
  public final RelativeLayout relativeLayout;
  @NonNull
  public final SwipeRefreshView swipeRefresh;
  @NonNull
  public final TitleBar titleBar;
  
  static
  {
    // The root view at slot 0 holds one include of activity_networkfail, and its binding is stored
    // in slot 1.
    includes.setIncludes(0, new String[] { "activity_networkfail" }, new int[] { 1 }, new int[] { R.layout.activity_networkfail });
    // Maps each view id to its slot in the bindings array. A view that is not in this table, and
    // is not the root or an include, gets no field.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.rel, 2);
    viewsWithIds.put(R.id.title_bar, 3);
    viewsWithIds.put(R.id.swipe, 4);
    viewsWithIds.put(R.id.listview, 5);
    viewsWithIds.put(R.id.lin_null, 6);
  }
  
  public ProductNotificationBinding(@NonNull DataBindingComponent component, @NonNull View view)
  {
    // The 1 is the number of local fields. Only id 0 exists, and onFieldChange(int, Object, int) routes it to
    // the include.
    super(component, view, 1);
    // The length 7 must cover the highest slot used, which is 6. Each cast below throws
    // ClassCastException if the view at that slot in the layout has a different type.
    Object[] bindings = mapBindings(component, view, 7, includes, viewsWithIds);
    this.linNull = ((LinearLayout)bindings[6]);
    this.listView = ((ListView)bindings[5]);
    this.rootLayout = ((RelativeLayout)bindings[0]);
    // Clears the layout marker tag that bind(View, DataBindingComponent) checked, since the
    // binding now exists.
    this.rootLayout.setTag(null);
    this.networkFail = ((NetworkFailBinding)bindings[1]);
    // Registers the include as a child so that its changes come back through onFieldChange(int,
    // Object, int) as local field 0.
    setContainedBinding(this.networkFail);
    this.relativeLayout = ((RelativeLayout)bindings[2]);
    this.swipeRefresh = ((SwipeRefreshView)bindings[4]);
    this.titleBar = ((TitleBar)bindings[3]);
    setRootTag(view);
    // Must run after networkFail is assigned, because invalidateAll() calls into it. It marks
    // everything dirty and schedules the first pass.
    invalidateAll();
  }
  
  @NonNull
  public static ProductNotificationBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ProductNotificationBinding bind(@NonNull View view, @Nullable DataBindingComponent component)
  {
    // The tag must match exactly. A null tag also fails, because equals(null) is false, and the
    // method then throws a RuntimeException that quotes the tag.
    if (!"layout/activity_product_notification_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ProductNotificationBinding(component, view);
  }
  
  @NonNull
  public static ProductNotificationBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ProductNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component)
  {
    // Inflates with no parent and no attach, then passes the root through the same tag check in
    // bind.
    return bind(inflater.inflate(R.layout.activity_product_notification, null, false), component);
  }
  
  @NonNull
  public static ProductNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ProductNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent component)
  {
    return (ProductNotificationBinding)DataBindingUtil.inflate(inflater, R.layout.activity_product_notification, parent, attachToParent, component);
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    boolean changed;
    switch (localFieldId)
    {
    case 0: 
      // The cast relies on id 0 being the networkFail binding registered in the constructor.
      changed = onChangeNetworkFail((NetworkFailBinding)object, fieldId);
      break;
    default: 
      changed = false;
    }
    return changed;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object value)
  {
    // Returns true for any id and stores nothing, because no field here holds a variable.
    return true;
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      long flags = this.dirtyFlags;
      // The reset happens under the lock. A change that arrives while the include runs sets bit 0
      // again, so it is still reported as pending.
      this.dirtyFlags = 0L;
    }
    // Runs the include's pending bindings after this binding's lock is released.
    executeBindingsOn(this.networkFail);
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Worked example: the flags start at -1 and this sets them to 2. A change in the include
      // then ORs in 1, giving 3, and executeBindings() returns them to 0.
      this.dirtyFlags = 2L;
    }
    this.networkFail.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    boolean pending = true;
    synchronized (this)
    {
      // When this binding's own flags are nonzero, the answer is true without asking the include.
      // Otherwise the answer is whatever networkFail.hasPendingBindings() reports.
      if (this.dirtyFlags != 0L) {
        return pending;
      }
    }
    // This call is made outside this binding's lock.
    if (!this.networkFail.hasPendingBindings()) {
      pending = false;
    }
    return pending;
  }
  
  private boolean onChangeNetworkFail(NetworkFailBinding binding, int fieldId)
  {
    boolean changed;
    // Only field id 0 sets bit 0 and returns true. Any other id leaves the flags untouched and
    // returns false.
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 1L;
        changed = true;
      }
    }
    else
    {
      changed = false;
    }
    return changed;
  }
}
