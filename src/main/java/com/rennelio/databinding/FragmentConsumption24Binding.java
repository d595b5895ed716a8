/*
 * Binds the fragment_consumption24 layout to typed fields for its root LinearLayout and four views
 * with ids, with no variables or expressions to evaluate. The static factories either inflate the
 * layout or take an existing view. bind checks the root tag, and the constructor has the library
 * walk the tree once into a five-slot array indexed by the static id table, then casts each slot
 * into a field. A dirty-flag word, read and written under this binding's lock, marks a pending
 * rebind, which executeBindings only clears.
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

public class FragmentConsumption24Binding extends ViewDataBinding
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
	 * -1L reads as dirty until the constructor's invalidateAll sets 1L; any nonzero value counts
	 * as a pending rebind.
	 */
	private long mDirtyFlags = -1L;
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	public FragmentConsumption24Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View view)
	{
		super(bindingComponent, view, 0);
		// Slot 0 holds the root, found by its layout tag, and slots 1 to 4 come from
		// sViewsWithIds, so this count must grow with that table. Each cast below throws
		// ClassCastException if the layout changes a view's type.
		Object[] views = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
		this.iv = ((ImageView) views[4]);
		this.listview = ((ListView) views[2]);
		this.root = ((LinearLayout) views[0]);
		// The root is the view passed in, so after this a second bind on the same view fails the
		// tag check.
		this.root.setTag(null);
		this.relNull = ((RelativeLayout) views[3]);
		this.swipe = ((SwipeRefreshView) views[1]);
		setRootTag(view);
		invalidateAll();
	}

	static
	{
		ViewDataBinding.IncludedLayouts noIncludes = null;
		sIncludes = noIncludes;
		SparseIntArray viewIds = new SparseIntArray();
		sViewsWithIds = viewIds;
		// view id -> index in the mapped views array
		sViewsWithIds.put(R.id.swipe, 1);
		sViewsWithIds.put(R.id.listview, 2);
		sViewsWithIds.put(R.id.rel_null, 3);
		sViewsWithIds.put(R.id.iv, 4);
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
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		// The constructor registers 0 local fields, so no observable field is tracked and false is
		// returned.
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
	public static FragmentConsumption24Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
	{
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentConsumption24Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent)
	{
		return (FragmentConsumption24Binding) DataBindingUtil.inflate(inflater, R.layout.fragment_consumption24, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static FragmentConsumption24Binding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentConsumption24Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent)
	{
		return bind(inflater.inflate(R.layout.fragment_consumption24, null, false), bindingComponent);
	}

	@NonNull
	public static FragmentConsumption24Binding bind(@NonNull View view)
	{
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentConsumption24Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)
	{
		// An untagged view gives null, equals returns false, and the message ends in "view:null".
		// A root inflated from any other layout fails too, since its tag names that layout.
		if (!"layout/fragment_consumption24_0".equals(view.getTag()))
		{
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new FragmentConsumption24Binding(bindingComponent, view);
	}
}
