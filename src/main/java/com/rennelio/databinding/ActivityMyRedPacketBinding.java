/*
 * Binds activity_my_red_packet, whose RelativeLayout root includes the activity_networkfail layout
 * as a nested NetworkFailBinding, next to a title bar, a swipe container, a ListView and a
 * LinearLayout. The static tables tell mapBindings where the include sits (slot 1) and where the
 * plain views sit (slots 2 to 6). The parent registers the child with setContainedBinding and
 * forwards invalidation, pending checks and execution to it. A change reported by the child sets
 * bit 1L in the parent's dirty flags.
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

public class ActivityMyRedPacketBinding extends ViewDataBinding
{
	/**
	 * Sized 7 to match the bindings array. The include table is indexed by the slot of the view
	 * that contains the include.
	 */
	@Nullable
	private static final IncludedLayouts sIncludes = new IncludedLayouts(7);
	/**
	 * Assigned in the static block after the include table is filled, because static initializers
	 * run in source order.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	/**
	 * Bit 1L records a change reported by the included binding, and bit 2L records a full
	 * invalidation. The initial -1L sets every bit until the constructor runs invalidateAll.
	 */
	private long mDirtyFlags = -1L;

	@NonNull
	public final LinearLayout linNull;
	@NonNull
	public final ListView listView;
	@NonNull
	private final RelativeLayout rootLayout;

	@Nullable
	public final NetworkFailBinding networkFail;
	@NonNull
	public final RelativeLayout rel;
	@NonNull
	public final SwipeRefreshView swipe;
	@NonNull
	public final TitleBar titleBar;

	static
	{
		// Slot 0, the root, holds one include of activity_networkfail. mapBindings inflates it
		// into a NetworkFailBinding and places it at bindings[1].
		sIncludes.setIncludes(0, new String[] { "activity_networkfail" }, new int[] { 1 }, new int[] { R.layout.activity_networkfail });

		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.rel, 2);
		sViewsWithIds.put(R.id.title_bar, 3);
		sViewsWithIds.put(R.id.swipe, 4);
		sViewsWithIds.put(R.id.listview, 5);
		sViewsWithIds.put(R.id.lin_null, 6);
	}

	public ActivityMyRedPacketBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view)
	{
		// One observable local field, id 0, is reserved for the included binding.
		super(bindingComponent, view, 1);
		Object[] bindings = mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds);
		this.linNull = ((LinearLayout)bindings[6]);
		this.listView = ((ListView)bindings[5]);
		this.rootLayout = ((RelativeLayout)bindings[0]);
		this.rootLayout.setTag(null);
		this.networkFail = ((NetworkFailBinding)bindings[1]);
		// Registers the child as local field 0, so its change notifications arrive in
		// onFieldChange.
		setContainedBinding(this.networkFail);
		this.rel = ((RelativeLayout)bindings[2]);
		this.swipe = ((SwipeRefreshView)bindings[4]);
		this.titleBar = ((TitleBar)bindings[3]);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			// Uses 2L rather than 1L, because bit 1L is kept for changes from the child.
			this.mDirtyFlags = 2L;
		}
		// The child is invalidated as well, so its own views are rebound on the next pass.
		this.networkFail.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if (this.mDirtyFlags != 0L)
				return true;
		}
		// The parent's lock is released before the child is asked, so the child's check runs
		// without holding this monitor.
		if (this.networkFail.hasPendingBindings())
			return true;
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)
	{
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		boolean changed = false;
		// Only local field 0 exists. Any other id leaves changed false.
		switch (localFieldId)
		{
		default:
			break;
		case 0:
			changed = onChangeNetworkFail((NetworkFailBinding)object, fieldId);
		}
		return changed;
	}

	private boolean onChangeNetworkFail(NetworkFailBinding networkFailBinding, int fieldId)
	{
		// field id 0 means the whole included binding changed
		if (fieldId == 0)
		{
			synchronized (this)
			{
				// OR keeps a full-invalidation bit that is already set.
				this.mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings()
	{
		synchronized (this)
		{
			long dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		// Runs the child's pending bindings after the parent's flags are reset and outside the
		// lock.
		executeBindingsOn(this.networkFail);
	}

	@NonNull
	public static ActivityMyRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
	{
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMyRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent)
	{
		// Inflates against the parent and returns the binding the library built, cast to this
		// type.
		return (ActivityMyRedPacketBinding)DataBindingUtil.inflate(inflater, R.layout.activity_my_red_packet, parent, attachToParent, bindingComponent);
	}

	@NonNull
	public static ActivityMyRedPacketBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMyRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent)
	{
		// Goes through bind, so the root's layout tag is checked before construction.
		return bind(inflater.inflate(R.layout.activity_my_red_packet, null, false), bindingComponent);
	}

	@NonNull
	public static ActivityMyRedPacketBinding bind(@NonNull View view)
	{
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMyRedPacketBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)
	{
		// Throws for a view from another layout, or for one whose root tag is already cleared.
		if (!"layout/activity_my_red_packet_0".equals(view.getTag()))
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		return new ActivityMyRedPacketBinding(bindingComponent, view);
	}
}
