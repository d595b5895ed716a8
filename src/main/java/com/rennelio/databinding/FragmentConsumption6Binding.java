/*
 * Binds the fragment_consumption6 layout to typed fields for its root LinearLayout, a
 * RelativeLayout, an ImageView, a SwipeRefreshView and a ListView, with nothing to evaluate.
 * Callers get an instance from inflate or bind. bind rejects a view whose tag does not name this
 * layout, then the constructor maps the tree into a five-slot array and casts each slot into its
 * field. The lock-guarded dirty flags only tell the library whether a rebind is pending.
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

import com.rennelio.R;
import com.rennelio.view.custom.SwipeRefreshView;

public class FragmentConsumption6Binding extends ViewDataBinding
{
	@NonNull
	public final ImageView iv;
	@NonNull
	public final ListView listview;
	@NonNull
	private final LinearLayout root;
	@NonNull
	public final RelativeLayout relNull;
	@NonNull
	public final SwipeRefreshView swipe;
	/**
	 * Touched only under the lock on this binding, by invalidateAll, hasPendingBindings and
	 * executeBindings.
	 */
	private long mDirtyFlags = -1L;
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	public FragmentConsumption6Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View view)
	{
		super(bindingComponent, view, 0);
		// Index 0 is the root and the rest follow the static table; for example, R.id.rel_null
		// maps to 1, so relNull is read from views[1] and iv from views[2].
		Object[] views = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
		this.iv = ((ImageView) views[2]);
		this.listview = ((ListView) views[4]);
		this.root = ((LinearLayout) views[0]);
		this.root.setTag(null);
		this.relNull = ((RelativeLayout) views[1]);
		this.swipe = ((SwipeRefreshView) views[3]);
		// Stores this binding on the root so the library can find it from the view, now that the
		// layout tag above is cleared.
		setRootTag(view);
		// Sets the flags to 1L and requests a rebind, so hasPendingBindings reports true until
		// executeBindings runs.
		invalidateAll();
	}

	static
	{
		ViewDataBinding.IncludedLayouts noIncludes = null;
		sIncludes = noIncludes;
		SparseIntArray viewIds = new SparseIntArray();
		sViewsWithIds = viewIds;
		// view id -> index in the mapped views array
		sViewsWithIds.put(R.id.rel_null, 1);
		sViewsWithIds.put(R.id.iv, 2);
		sViewsWithIds.put(R.id.swipe, 3);
		sViewsWithIds.put(R.id.listview, 4);
	}

	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			this.mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)
	{
		// The layout has no variables; the value is dropped and true comes back for any id.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		return false;
	}

	@Override
	protected void executeBindings()
	{
		// nothing is bound; only the dirty flags are cleared
		synchronized (this)
		{
			long dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;

			return;
		}
	}

	@NonNull
	public static FragmentConsumption6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
	{
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentConsumption6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent)
	{
		return (FragmentConsumption6Binding) DataBindingUtil.inflate(inflater, R.layout.fragment_consumption6, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static FragmentConsumption6Binding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentConsumption6Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent)
	{
		// With no parent and attachToRoot false, the view stays detached; routing through bind
		// makes the tag check run before construction.
		return bind(inflater.inflate(R.layout.fragment_consumption6, null, false), bindingComponent);
	}

	@NonNull
	public static FragmentConsumption6Binding bind(@NonNull View view)
	{
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentConsumption6Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)
	{
		if (!"layout/fragment_consumption6_0".equals(view.getTag()))
		{
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new FragmentConsumption6Binding(bindingComponent, view);
	}
}
