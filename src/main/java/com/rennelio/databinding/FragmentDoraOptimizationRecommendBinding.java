/*
 * Binds the fragment_dora_optimization_recommend layout to five typed fields: a ScrollView root
 * and four views with ids, two LinearLayouts and two NoScrollListViews. There are no variables to
 * evaluate. Factories either inflate the layout or take a view, and bind checks the root tag. The
 * constructor maps the tree once into a five-slot array indexed by the static id table and casts
 * each slot into its field. Shared dirty flags, guarded by this binding's lock, record a pending
 * rebind that executeBindings clears without touching any view.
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
import android.widget.ScrollView;

import com.rennelio.R;
import com.rennelio.view.custom.NoScrollListView;

public class FragmentDoraOptimizationRecommendBinding extends ViewDataBinding
{
	@NonNull
	public final ScrollView root;
	@NonNull
	public final LinearLayout viewHot;
	@NonNull
	public final NoScrollListView viewHotList;
	@NonNull
	public final LinearLayout viewNew;
	@NonNull
	public final NoScrollListView viewNewList;
	private long mDirtyFlags = -1L;
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	public FragmentDoraOptimizationRecommendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view)
	{
		super(bindingComponent, view, 0);
		// Slot numbers follow the static table rather than field order: viewNew is views[1],
		// viewNewList views[2], viewHot views[3] and viewHotList views[4].
		Object[] views = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
		this.root = ((ScrollView) views[0]);
		// Clears the layout tag from the root, which is the view passed in, so binding that view
		// again throws in bind.
		this.root.setTag(null);
		this.viewHot = ((LinearLayout) views[3]);
		this.viewHotList = ((NoScrollListView) views[4]);
		this.viewNew = ((LinearLayout) views[1]);
		this.viewNewList = ((NoScrollListView) views[2]);
		setRootTag(view);
		// Leaves the flags at 1L and requests a rebind, so executeBindings runs once even though
		// it binds nothing.
		invalidateAll();
	}

	static
	{
		ViewDataBinding.IncludedLayouts noIncludes = null;
		sIncludes = noIncludes;
		SparseIntArray viewIds = new SparseIntArray();
		sViewsWithIds = viewIds;
		// view id -> index in the mapped views array
		sViewsWithIds.put(R.id.view_new, 1);
		sViewsWithIds.put(R.id.view_new_list, 2);
		sViewsWithIds.put(R.id.view_hot, 3);
		sViewsWithIds.put(R.id.view_hot_list, 4);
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
		// With no variables declared, any id is accepted and the value ignored.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		// Zero local fields were passed to the superclass, so there is no observable to report on
		// and false is returned.
		return false;
	}

	@Override
	protected void executeBindings()
	{
		// nothing is bound; only the dirty flags are cleared
		synchronized (this)
		{
			long dirtyFlags = this.mDirtyFlags;
			// Zeroing the flags makes hasPendingBindings false until invalidateAll runs again.
			this.mDirtyFlags = 0L;

			return;
		}
	}

	@NonNull
	public static FragmentDoraOptimizationRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
	{
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentDoraOptimizationRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent)
	{
		return (FragmentDoraOptimizationRecommendBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_dora_optimization_recommend, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static FragmentDoraOptimizationRecommendBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentDoraOptimizationRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent)
	{
		return bind(inflater.inflate(R.layout.fragment_dora_optimization_recommend, null, false), bindingComponent);
	}

	@NonNull
	public static FragmentDoraOptimizationRecommendBinding bind(@NonNull View view)
	{
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentDoraOptimizationRecommendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)
	{
		// A view inflated from a different layout carries that layout's tag and is rejected here,
		// with the tag in the message.
		if (!"layout/fragment_dora_optimization_recommend_0".equals(view.getTag()))
		{
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new FragmentDoraOptimizationRecommendBinding(bindingComponent, view);
	}
}
