/*
 * Binds the activity_myluckytreenew layout to typed view fields. A static table gives each tagged
 * view id a slot number. The constructor walks the inflated tree once through mapBindings and
 * casts each slot into its field. The static inflate and bind factories are the entry points that
 * produce an instance. The layout has no variables or observed fields, so the dirty-flag overrides
 * only track whether a rebind is pending, and executeBindings has nothing to write to the views.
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.SwipeRefreshView;
import com.rennelio.view.custom.TitleBar;

public class ActivityMyLuckyTreeNewBinding extends ViewDataBinding
{
	@Nullable
	private static final IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	/**
	 * Starts at -1L, with every bit set, so the binding reports pending work even before the
	 * constructor's invalidateAll narrows it to 1L. It is read and written only under this
	 * object's lock.
	 */
	private long mDirtyFlags = -1L;

	@NonNull
	public final ImageView imgProgress;
	@NonNull
	public final ImageView imgReadsuprogress;
	@NonNull
	public final LinearLayout linearLayout;
	@NonNull
	public final ListView listView;
	@NonNull
	private final LinearLayout rootLayout;
	@NonNull
	public final RelativeLayout rlAddlucktree;
	@NonNull
	public final RelativeLayout rlNull;
	@NonNull
	public final RelativeLayout rlReadsulucktree;
	@NonNull
	public final RelativeLayout rlTreeclick;
	@NonNull
	public final LinearLayout rlTreeji;
	@NonNull
	public final SwipeRefreshView swp;
	@NonNull
	public final TitleBar titleBar;
	@NonNull
	public final TextView tv1;
	@NonNull
	public final TextView tv2;
	@NonNull
	public final TextView tvNumadd;
	@NonNull
	public final TextView tvNumreadsu;
	@NonNull
	public final TextView tvTishi;
	@NonNull
	public final TextView tvTreenum;

	static
	{
		sViewsWithIds.put(R.id.title_bar, 1);
		sViewsWithIds.put(R.id.tv_tishi, 2);
		sViewsWithIds.put(R.id.rl_treeclick, 3);
		sViewsWithIds.put(R.id.rl_treeji, 4);
		sViewsWithIds.put(R.id.tv_treenum, 5);
		sViewsWithIds.put(R.id.linearLayout, 6);
		sViewsWithIds.put(R.id.tv_1, 7);
		sViewsWithIds.put(R.id.rl_addlucktree, 8);
		sViewsWithIds.put(R.id.img_progress, 9);
		sViewsWithIds.put(R.id.tv_numadd, 10);
		sViewsWithIds.put(R.id.tv_2, 11);
		sViewsWithIds.put(R.id.rl_readsulucktree, 12);
		sViewsWithIds.put(R.id.img_readsuprogress, 13);
		sViewsWithIds.put(R.id.tv_numreadsu, 14);
		sViewsWithIds.put(R.id.swp, 15);
		sViewsWithIds.put(R.id.listview, 16);
		sViewsWithIds.put(R.id.rl_null, 17);
	}

	public ActivityMyLuckyTreeNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view)
	{
		// The 0 tells the base class that this binding has no observable local fields, so
		// onFieldChange never receives a change.
		super(bindingComponent, view, 0);
		// Returns one entry per slot. For example, R.id.img_progress was put at 9, so bindings[9]
		// holds that ImageView. If a slot in the static table moves, the matching cast below must
		// move with it, or the cast fails here.
		Object[] bindings = mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds);
		this.imgProgress = ((ImageView)bindings[9]);
		this.imgReadsuprogress = ((ImageView)bindings[13]);
		this.linearLayout = ((LinearLayout)bindings[6]);
		this.listView = ((ListView)bindings[16]);
		this.rootLayout = ((LinearLayout)bindings[0]);
		// Clears the layout marker tag on the root that bind() checks. After this, calling the
		// static bind() again on the same view throws.
		this.rootLayout.setTag(null);
		this.rlAddlucktree = ((RelativeLayout)bindings[8]);
		this.rlNull = ((RelativeLayout)bindings[17]);
		this.rlReadsulucktree = ((RelativeLayout)bindings[12]);
		this.rlTreeclick = ((RelativeLayout)bindings[3]);
		this.rlTreeji = ((LinearLayout)bindings[4]);
		this.swp = ((SwipeRefreshView)bindings[15]);
		this.titleBar = ((TitleBar)bindings[1]);
		this.tv1 = ((TextView)bindings[7]);
		this.tv2 = ((TextView)bindings[11]);
		this.tvNumadd = ((TextView)bindings[10]);
		this.tvNumreadsu = ((TextView)bindings[14]);
		this.tvTishi = ((TextView)bindings[2]);
		this.tvTreenum = ((TextView)bindings[5]);
		// Attaches this binding to the root view so the data binding library can find it from the
		// view later.
		setRootTag(view);
		// Marks the binding dirty and schedules the first executeBindings pass.
		invalidateAll();
	}

	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			// Only the single bit 1L is used, because the layout declares no variables.
			this.mDirtyFlags = 1L;
		}
		// Asks the library to schedule executeBindings instead of running it inline.
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			// Returns true from construction until executeBindings resets the flags to zero.
			if (this.mDirtyFlags != 0L)
				return true;
			else
				return false;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)
	{
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		// No fields are observed, so nothing can invalidate the binding through this path.
		return false;
	}

	@Override
	protected void executeBindings()
	{
		synchronized (this)
		{
			long dirtyFlags = this.mDirtyFlags;
			// Resetting the flags under the lock makes hasPendingBindings return false. There are
			// no expressions to apply.
			this.mDirtyFlags = 0L;
			return;
		}
	}

	@NonNull
	public static ActivityMyLuckyTreeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
	{
		// Passes the app-wide default component to the four-argument overload.
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMyLuckyTreeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent)
	{
		// DataBindingUtil inflates the layout against the parent, so the root's layout params are
		// resolved from it. The view is added to the parent only when attachToParent is true.
		return (ActivityMyLuckyTreeNewBinding)DataBindingUtil.inflate(inflater, R.layout.activity_myluckytreenew, parent, attachToParent, bindingComponent);
	}

	@NonNull
	public static ActivityMyLuckyTreeNewBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMyLuckyTreeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent)
	{
		// Inflates with no parent, so the root's layout_ attributes get no parent to apply to. The
		// tag is then checked through bind.
		return bind(inflater.inflate(R.layout.activity_myluckytreenew, null, false), bindingComponent);
	}

	@NonNull
	public static ActivityMyLuckyTreeNewBinding bind(@NonNull View view)
	{
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMyLuckyTreeNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)
	{
		// The root of a data-binding layout carries a tag ending in _0. A view from another layout
		// fails this check, and so does one whose tag was already cleared by an earlier binding,
		// for example with the message "view tag isn't correct on view:null".
		if (!"layout/activity_myluckytreenew_0".equals(view.getTag()))
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		return new ActivityMyLuckyTreeNewBinding(bindingComponent, view);
	}
}
