/*
 * Binds the fragment_express_yx layout to fourteen typed fields: a RelativeLayout root, a
 * ScrollView, a NoScrollListView, a LinearLayout, an ImageView, eight TextViews and a plain View.
 * There are no variables or expressions to evaluate. Factories either inflate the layout or take a
 * view, and bind checks the root tag. The constructor maps the tree once into a fourteen-slot
 * array by the static id table, casting each slot into its field. A lock-guarded dirty-flag word
 * records a pending rebind, which executeBindings clears without setting any text or image.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.NoScrollListView;

public class FragmentExpressYxBinding extends ViewDataBinding
{
	@NonNull
	public final ImageView ivImg;
	@NonNull
	public final LinearLayout linNo;
	@NonNull
	public final NoScrollListView listview;
	@NonNull
	private final RelativeLayout root;
	@NonNull
	public final ScrollView onlyone;
	@NonNull
	public final TextView tv1;
	@NonNull
	public final TextView tv2;
	@NonNull
	public final TextView tv3;
	@NonNull
	public final TextView tv4;
	@NonNull
	public final TextView tvBgh;
	@NonNull
	public final TextView tvBgzt;
	@NonNull
	public final TextView tvKddh;
	@NonNull
	public final TextView tvXxly;
	@NonNull
	public final View view;
	private long mDirtyFlags = -1L;
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	public FragmentExpressYxBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view)
	{
		super(bindingComponent, view, 0);
		// The count of 14 is the root plus the 13 ids in the static table; a new id needs this
		// count raised and a new slot number.
		Object[] views = mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds);
		this.ivImg = ((ImageView) views[5]);
		this.linNo = ((LinearLayout) views[4]);
		this.listview = ((NoScrollListView) views[2]);
		this.root = ((RelativeLayout) views[0]);
		this.root.setTag(null);
		this.onlyone = ((ScrollView) views[1]);
		// The TextViews are not in slot order because the table interleaves them: tv1 is views[6],
		// tvKddh views[7], tv2 views[8], and so on up to tvBgzt at views[13].
		this.tv1 = ((TextView) views[6]);
		this.tv2 = ((TextView) views[8]);
		this.tv3 = ((TextView) views[10]);
		this.tv4 = ((TextView) views[12]);
		this.tvBgh = ((TextView) views[11]);
		this.tvBgzt = ((TextView) views[13]);
		this.tvKddh = ((TextView) views[7]);
		this.tvXxly = ((TextView) views[9]);
		this.view = ((View) views[3]);
		// The parameter view shadows the field assigned just above, so the binding is registered
		// on the root passed in, not on the R.id.view child.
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
		sViewsWithIds.put(R.id.lin_no, 4);
		sViewsWithIds.put(R.id.iv_img, 5);
		sViewsWithIds.put(R.id.tv1, 6);
		sViewsWithIds.put(R.id.tv_kddh, 7);
		sViewsWithIds.put(R.id.tv2, 8);
		sViewsWithIds.put(R.id.tv_xxly, 9);
		sViewsWithIds.put(R.id.tv3, 10);
		sViewsWithIds.put(R.id.tv_bgh, 11);
		sViewsWithIds.put(R.id.tv4, 12);
		sViewsWithIds.put(R.id.tv_bgzt, 13);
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
			// Stays true after construction until executeBindings runs, since invalidateAll left
			// the flags at 1L.
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)
	{
		// The layout declares no variables; any id gets true and the value is discarded.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		// Zero local fields were passed to the superclass, so nothing is observed and false is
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
	public static FragmentExpressYxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
	{
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentExpressYxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent)
	{
		return (FragmentExpressYxBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_express_yx, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static FragmentExpressYxBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentExpressYxBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent)
	{
		// Inflates detached, with no parent and attachToRoot false, then lets bind verify the tag
		// before construction.
		return bind(inflater.inflate(R.layout.fragment_express_yx, null, false), bindingComponent);
	}

	@NonNull
	public static FragmentExpressYxBinding bind(@NonNull View view)
	{
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentExpressYxBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)
	{
		// A view without the fragment_express_yx root tag, including an untagged one, throws here
		// with its tag in the message.
		if (!"layout/fragment_express_yx_0".equals(view.getTag()))
		{
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new FragmentExpressYxBinding(bindingComponent, view);
	}
}
