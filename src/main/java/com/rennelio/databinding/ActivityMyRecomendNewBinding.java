/*
 * Gives typed access to the views of activity_my_recomend_new: a RelativeLayout root holding a
 * title bar, a WebView, images, text views and several LinearLayouts. The static inflate overloads
 * create the tree. The one- and two-argument forms funnel into bind, which checks the root tag
 * before the constructor maps the tagged views into public fields using the static id-to-slot
 * table. With no variables or observed fields, the remaining overrides only keep a one-bit dirty
 * state, which executeBindings clears.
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
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class ActivityMyRecomendNewBinding extends ViewDataBinding
{
	@Nullable
	private static final IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	/**
	 * -1L marks every bit dirty until the constructor's invalidateAll sets it to 1L. It is read
	 * and written only while holding this object's monitor.
	 */
	private long mDirtyFlags = -1L;

	@NonNull
	public final ImageView ivBg;
	@NonNull
	public final ImageView ivBgBottom;
	@NonNull
	public final LinearLayout linPyq;
	@NonNull
	public final LinearLayout linQq;
	@NonNull
	public final LinearLayout linQr;
	@NonNull
	public final LinearLayout linTuijian;
	@NonNull
	public final LinearLayout linWx;
	@NonNull
	public final RelativeLayout rel;
	@NonNull
	public final RelativeLayout relTop;
	@NonNull
	public final TitleBar titleBar;
	@NonNull
	public final TextView tv;
	@NonNull
	public final TextView tv1;
	@NonNull
	public final TextView tv2;
	@NonNull
	public final TextView tvYaoqing;
	/**
	 * Declared as a plain View, so callers get only the base View API from it.
	 */
	@NonNull
	public final View view2;
	@NonNull
	public final WebView webview;
	@NonNull
	private final RelativeLayout rootLayout;

	static
	{
		sViewsWithIds.put(R.id.rel_top, 1);
		sViewsWithIds.put(R.id.title_bar, 2);
		sViewsWithIds.put(R.id.tv_yaoqing, 3);
		sViewsWithIds.put(R.id.webview, 4);
		sViewsWithIds.put(R.id.iv_bg, 5);
		sViewsWithIds.put(R.id.lin_tuijian, 6);
		sViewsWithIds.put(R.id.tv1, 7);
		sViewsWithIds.put(R.id.view2, 8);
		sViewsWithIds.put(R.id.tv2, 9);
		sViewsWithIds.put(R.id.iv_bg_bottom, 10);
		sViewsWithIds.put(R.id.rel, 11);
		sViewsWithIds.put(R.id.tv, 12);
		sViewsWithIds.put(R.id.lin_wx, 13);
		sViewsWithIds.put(R.id.lin_pyq, 14);
		sViewsWithIds.put(R.id.lin_qq, 15);
		sViewsWithIds.put(R.id.lin_qr, 16);
	}

	public ActivityMyRecomendNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view)
	{
		// The 0 tells the base class there are no observable fields to track.
		super(bindingComponent, view, 0);
		// There are 17 slots: the highest index in sViewsWithIds is 16, plus slot 0. For example,
		// R.id.webview was put at 4, so bindings[4] is cast to WebView below. A mismatch between
		// the table and a cast shows up as a ClassCastException here.
		Object[] bindings = mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds);
		this.ivBg = ((ImageView)bindings[5]);
		this.ivBgBottom = ((ImageView)bindings[10]);
		this.linPyq = ((LinearLayout)bindings[14]);
		this.linQq = ((LinearLayout)bindings[15]);
		this.linQr = ((LinearLayout)bindings[16]);
		this.linTuijian = ((LinearLayout)bindings[6]);
		this.linWx = ((LinearLayout)bindings[13]);
		this.rootLayout = ((RelativeLayout)bindings[0]);
		// Removes the layout marker that bind() checks, so a later static bind() on this view is
		// rejected.
		this.rootLayout.setTag(null);
		this.rel = ((RelativeLayout)bindings[11]);
		this.relTop = ((RelativeLayout)bindings[1]);
		this.titleBar = ((TitleBar)bindings[2]);
		this.tv = ((TextView)bindings[12]);
		this.tv1 = ((TextView)bindings[7]);
		this.tv2 = ((TextView)bindings[9]);
		this.tvYaoqing = ((TextView)bindings[3]);
		this.view2 = ((View)bindings[8]);
		this.webview = ((WebView)bindings[4]);
		// Links this binding to the root view for later lookup by the library.
		setRootTag(view);
		// Sets the dirty bit and requests the first rebind.
		invalidateAll();
	}

	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			// The single bit 1L is enough, since no variables exist to flag separately.
			this.mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			// Returns true until executeBindings has run once after the last invalidateAll.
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
		// No local fields are registered, so this path never reports a change.
		return false;
	}

	@Override
	protected void executeBindings()
	{
		synchronized (this)
		{
			long dirtyFlags = this.mDirtyFlags;
			// Resetting the flags ends the pending state. No view properties are bound, so nothing
			// else runs.
			this.mDirtyFlags = 0L;
			return;
		}
	}

	@NonNull
	public static ActivityMyRecomendNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
	{
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMyRecomendNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent)
	{
		// The root's layout params are resolved against the parent when one is given.
		// attachToParent decides whether the view is added to it.
		return (ActivityMyRecomendNewBinding)DataBindingUtil.inflate(inflater, R.layout.activity_my_recomend_new, parent, attachToParent, bindingComponent);
	}

	@NonNull
	public static ActivityMyRecomendNewBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMyRecomendNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent)
	{
		// Inflates without a parent and then goes through bind, so the tag check applies to this
		// path too.
		return bind(inflater.inflate(R.layout.activity_my_recomend_new, null, false), bindingComponent);
	}

	@NonNull
	public static ActivityMyRecomendNewBinding bind(@NonNull View view)
	{
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMyRecomendNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)
	{
		// Any view not inflated from this layout, or whose tag was already cleared, throws with
		// its current tag in the message.
		if (!"layout/activity_my_recomend_new_0".equals(view.getTag()))
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		return new ActivityMyRecomendNewBinding(bindingComponent, view);
	}
}
