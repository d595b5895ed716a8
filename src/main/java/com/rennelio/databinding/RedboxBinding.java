/*
 * Binds the red-box layout. That layout holds a title bar, an input field with a text view beside
 * it, a list, an empty-state block and an image, plus an included network-fail layout. mapBindings
 * fills eight slots: the root at 0, the include's binding at 1, and the remaining views at 2 to 7.
 * The constructor copies them into fields and registers networkFail as a child. dirtyFlags is
 * guarded by synchronized(this), and its bit 0 is set when the include reports field id 0.
 * invalidateAll(), executeBindings() and hasPendingBindings() each act on both this binding and
 * the include.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class RedboxBinding
  extends ViewDataBinding
{
  /**
   * Eight slots, 0 to 7. The count passed to mapBindings must match it.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
  @Nullable
  private static final SparseIntArray viewsWithIds;
  // bit 0: included network-fail layout changed, bit 1: everything invalidated
  private long dirtyFlags = -1L;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  public final ListView listView;
  @NonNull
  public final EditText etDuihuan;
  @Nullable
  public final NetworkFailBinding networkFail;
  @NonNull
  public final ImageView imgPt;
  @NonNull
  public final RelativeLayout rlNull;
  @NonNull
  public final TitleBar titleBar;
  @NonNull
  public final TextView tvDuihuan;
  
  static
  {
    // The root at slot 0 contains one activity_networkfail include, whose binding lands in slot 1.
    includes.setIncludes(0, new String[] { "activity_networkfail" }, new int[] { 1 }, new int[] { R.layout.activity_networkfail });
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.title_bar, 2);
    viewsWithIds.put(R.id.et_duihuan, 3);
    viewsWithIds.put(R.id.tv_duihuan, 4);
    // Slot 5 is the list, taken from the view whose id is ListView.
    viewsWithIds.put(R.id.ListView, 5);
    viewsWithIds.put(R.id.rl_null, 6);
    viewsWithIds.put(R.id.img_pt, 7);
  }
  
  public RedboxBinding(@NonNull DataBindingComponent component, @NonNull View view)
  {
    // One local field, id 0, which is the include handled in onFieldChange(int, Object, int).
    super(component, view, 1);
    // Each cast below throws ClassCastException if the layout puts a different view type at that
    // slot.
    Object[] bindings = mapBindings(component, view, 8, includes, viewsWithIds);
    this.listView = ((ListView)bindings[5]);
    this.etDuihuan = ((EditText)bindings[3]);
    this.imgPt = ((ImageView)bindings[7]);
    this.rootLayout = ((LinearLayout)bindings[0]);
    // Drops the marker tag that bind(View, DataBindingComponent) matched, now that the binding is
    // built.
    this.rootLayout.setTag(null);
    this.networkFail = ((NetworkFailBinding)bindings[1]);
    // Makes the include's changes arrive at onFieldChange(int, Object, int) with local field id 0.
    setContainedBinding(this.networkFail);
    this.rlNull = ((RelativeLayout)bindings[6]);
    this.titleBar = ((TitleBar)bindings[2]);
    this.tvDuihuan = ((TextView)bindings[4]);
    setRootTag(view);
    // networkFail is already assigned at this point, which matters because invalidateAll() calls
    // it.
    invalidateAll();
  }
  
  @NonNull
  public static RedboxBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static RedboxBinding bind(@NonNull View view, @Nullable DataBindingComponent component)
  {
    // Any other tag, including null, throws a RuntimeException that names the tag it found.
    if (!"layout/activity_redbox_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new RedboxBinding(component, view);
  }
  
  @NonNull
  public static RedboxBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static RedboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component)
  {
    // Inflates without a parent and then applies the tag check in bind.
    return bind(inflater.inflate(R.layout.activity_redbox, null, false), component);
  }
  
  @NonNull
  public static RedboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static RedboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent component)
  {
    return (RedboxBinding)DataBindingUtil.inflate(inflater, R.layout.activity_redbox, parent, attachToParent, component);
  }
  
  private boolean onChangeNetworkFail(NetworkFailBinding binding, int fieldId)
  {
    boolean changed;
    // Field id 0 marks bit 0 and returns true. Other ids change nothing and return false.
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
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    boolean changed;
    switch (localFieldId)
    {
    case 0: 
      // The cast depends on local field 0 being the networkFail binding.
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
    // Returns true for every id without storing the value, because no field here holds a variable.
    return true;
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      long flags = this.dirtyFlags;
      // Worked example: after invalidateAll() and a change in the include, the flags are 2 | 1 =
      // 3. They are reset to 0 here, under the lock.
      this.dirtyFlags = 0L;
    }
    // Runs the include's own bindings after the lock is released.
    executeBindingsOn(this.networkFail);
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Replaces whatever bits were set with bit 1 alone.
      this.dirtyFlags = 2L;
    }
    // The include is invalidated too, so hasPendingBindings() stays true until both bindings are reset.
    this.networkFail.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    boolean pending = true;
    synchronized (this)
    {
      // Any nonzero value answers true at once, without asking the include.
      if (this.dirtyFlags != 0L) {
        return pending;
      }
    }
    // Reached only when this binding's flags are 0, so the answer then depends only on the
    // include.
    if (!this.networkFail.hasPendingBindings()) {
      pending = false;
    }
    return pending;
  }
}
