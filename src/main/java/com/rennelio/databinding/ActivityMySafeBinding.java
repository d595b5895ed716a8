/*
 * Maps the three tagged views of activity_my_safe, a TitleBar and two RelativeLayouts, onto public
 * fields. The static bind first checks that the view came from that layout. The inflate overloads
 * end either in that check or in DataBindingUtil.inflate. No variables or observed fields exist,
 * so the dirty flags only record that one rebind is pending until executeBindings clears them.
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
import android.widget.RelativeLayout;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class ActivityMySafeBinding extends ViewDataBinding
{
	@Nullable
	private static final IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	/**
	 * -1L keeps hasPendingBindings true until the first executeBindings, even before invalidateAll
	 * sets 1L.
	 */
	private long mDirtyFlags = -1L;

	@NonNull
	private final LinearLayout rootLayout;
	@NonNull
	public final RelativeLayout relLogin;
	@NonNull
	public final RelativeLayout layoutPayPassword;
	@NonNull
	public final TitleBar titleBar;

	static
	{
		sViewsWithIds.put(R.id.title_bar, 1);
		sViewsWithIds.put(R.id.rel_login, 2);
		// R.id.rel_pay at slot 3 is the view exposed as layoutPayPassword.
		sViewsWithIds.put(R.id.rel_pay, 3);
	}

	public ActivityMySafeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view)
	{
		super(bindingComponent, view, 0);
		// For example, bindings[3] is the rel_pay view, cast to RelativeLayout. The size 4 must
		// stay one above the highest slot.
		Object[] bindings = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
		this.rootLayout = ((LinearLayout)bindings[0]);
		// Clears the marker tag that bind() checks, so binding the same view again throws.
		this.rootLayout.setTag(null);
		this.relLogin = ((RelativeLayout)bindings[2]);
		this.layoutPayPassword = ((RelativeLayout)bindings[3]);
		this.titleBar = ((TitleBar)bindings[1]);
		setRootTag(view);
		// Triggers the first rebind request after every field is assigned.
		invalidateAll();
	}

	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			// One bit is enough because no variables exist.
			this.mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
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
		// Nothing is observed, so this path never reports a change.
		return false;
	}

	@Override
	protected void executeBindings()
	{
		synchronized (this)
		{
			long dirtyFlags = this.mDirtyFlags;
			// Only resets the flags, which ends the pending state.
			this.mDirtyFlags = 0L;
			return;
		}
	}

	@NonNull
	public static ActivityMySafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
	{
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMySafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent)
	{
		// Inflates against the parent, which supplies the root's layout params. The view is added
		// to it only if attachToParent is true.
		return (ActivityMySafeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_my_safe, parent, attachToParent, bindingComponent);
	}

	@NonNull
	public static ActivityMySafeBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMySafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent)
	{
		// Inflates with no parent, then validates the result through bind.
		return bind(inflater.inflate(R.layout.activity_my_safe, null, false), bindingComponent);
	}

	@NonNull
	public static ActivityMySafeBinding bind(@NonNull View view)
	{
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMySafeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)
	{
		// Fails for any view whose tag is not this layout's root tag, including one whose tag was
		// already cleared.
		if (!"layout/activity_my_safe_0".equals(view.getTag()))
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		return new ActivityMySafeBinding(bindingComponent, view);
	}
}
