/*
 * Binds the fragment_express layout to typed fields for its root LinearLayout, a ScrollView, a
 * NoScrollListView and a plain View, with no variables or expressions. Factories either inflate
 * the layout or take a view, and bind checks the root tag. The constructor maps the tree into a
 * four-slot array by the static id table and casts each slot into a field. The dirty flags,
 * guarded by this binding's lock, only record whether a rebind is pending.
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

public class FragmentExpressBinding extends ViewDataBinding
{
	@NonNull
	public final NoScrollListView listview;
	@NonNull
	private final LinearLayout root;
	@NonNull
	public final ScrollView onlyone;
	/**
	 * Typed as a plain View, so whatever widget the layout puts at R.id.view passes the cast in
	 * the constructor.
	 */
	@NonNull
	public final View view;
	private long mDirtyFlags = -1L;
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	public FragmentExpressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view)
	{
		super(bindingComponent, view, 0);
		// There are four slots: the root at 0, found by its tag, and onlyone, listview and view at
		// 1 to 3.
		Object[] views = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
		this.listview = ((NoScrollListView) views[2]);
		this.root = ((LinearLayout) views[0]);
		this.root.setTag(null);
		this.onlyone = ((ScrollView) views[1]);
		this.view = ((View) views[3]);
		// The constructor parameter view shadows the field, so this registers the binding on the
		// root passed in, not on the R.id.view child.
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
		sViewsWithIds.put(R.id.onlyone, 1);
		sViewsWithIds.put(R.id.listview, 2);
		sViewsWithIds.put(R.id.view, 3);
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
			// Nonzero from construction, because the constructor sets 1L, until executeBindings
			// zeroes it.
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
	public static FragmentExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
	{
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent)
	{
		return (FragmentExpressBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_express, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static FragmentExpressBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent)
	{
		// Inflates without a parent, then passes the view through bind so a wrong tag is caught
		// before construction.
		return bind(inflater.inflate(R.layout.fragment_express, null, false), bindingComponent);
	}

	@NonNull
	public static FragmentExpressBinding bind(@NonNull View view)
	{
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentExpressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)
	{
		// A null tag makes equals false, so an untagged view throws here with "null" in the
		// message.
		if (!"layout/fragment_express_0".equals(view.getTag()))
		{
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new FragmentExpressBinding(bindingComponent, view);
	}
}
