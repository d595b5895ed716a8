/*
 * Binds the fragment_dora_optimization_normal layout, whose root is a SwipeRefreshView, and its
 * GridView to two typed fields, with no variables or expressions. Factories either inflate the
 * layout or take a view, and bind checks the root tag. The constructor then maps the tree into a
 * two-slot array, casting slot 0 to the root and slot 1 to the grid. A dirty-flag word under this
 * binding's lock tells the library whether a rebind is pending; executeBindings clears it and
 * binds nothing.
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
import android.widget.GridView;

import com.rennelio.R;
import com.rennelio.view.custom.SwipeRefreshView;

public class FragmentDoraOptimizationNormalBinding extends ViewDataBinding
{
	@NonNull
	public final GridView gridview;
	@NonNull
	public final SwipeRefreshView root;
	private long mDirtyFlags = -1L;
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	public FragmentDoraOptimizationNormalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view)
	{
		super(bindingComponent, view, 0);
		// There are two slots: the root, found by its tag, plus gridview, the only id in the
		// static table. A new id there needs this count raised to match.
		Object[] views = mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds);
		this.gridview = ((GridView) views[1]);
		// The root field is public here and typed SwipeRefreshView, so the layout's top element
		// must be that class or the cast throws.
		this.root = ((SwipeRefreshView) views[0]);
		this.root.setTag(null);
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
		sViewsWithIds.put(R.id.gridview, 1);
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
			// True from construction until the first executeBindings, since the constructor leaves
			// the flags at 1L.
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
	public static FragmentDoraOptimizationNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
	{
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentDoraOptimizationNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent)
	{
		return (FragmentDoraOptimizationNormalBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_dora_optimization_normal, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static FragmentDoraOptimizationNormalBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentDoraOptimizationNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent)
	{
		// Inflated detached, with a null parent and attachToRoot false, then checked and wrapped
		// by bind.
		return bind(inflater.inflate(R.layout.fragment_dora_optimization_normal, null, false), bindingComponent);
	}

	@NonNull
	public static FragmentDoraOptimizationNormalBinding bind(@NonNull View view)
	{
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentDoraOptimizationNormalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)
	{
		// Comparing from the string literal side lets a null tag reach the RuntimeException
		// instead of a NullPointerException.
		if (!"layout/fragment_dora_optimization_normal_0".equals(view.getTag()))
		{
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new FragmentDoraOptimizationNormalBinding(bindingComponent, view);
	}
}
