/*
 * Exposes the views of activity_myinfo, 28 tagged views under a LinearLayout root, as typed public
 * fields. These include an ImageViewCircle, a SwipeRefreshView, a TitleBar and a GifImageView. The
 * static bind checks the root's layout tag. The constructor then pulls each view out of the slot
 * array that mapBindings fills from the static id table. No variables or observed fields exist, so
 * the overrides only manage a single dirty bit, and executeBindings has nothing to write.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.ImageViewCircle;
import com.rennelio.view.custom.SwipeRefreshView;
import com.rennelio.view.custom.TitleBar;

import pl.droidsonroids.gif.GifImageView;

public class ActivityMyinfoBinding extends ViewDataBinding
{
	/**
	 * Null because the layout includes no other binding layouts.
	 */
	@Nullable
	private static final IncludedLayouts sIncludes = null;
	/**
	 * Uses slots 1 to 28, one per tagged view, with slot 0 for the root, so mapBindings is asked
	 * for 29 entries.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	/**
	 * Starts at -1L so the binding counts as dirty from creation. It is read and written only
	 * under this object's lock.
	 */
	private long mDirtyFlags = -1L;

	@NonNull
	public final ImageView imgJob;
	@NonNull
	public final ImageView imgMakejob;
	@NonNull
	public final ImageView imgSex;
	@NonNull
	public final ImageViewCircle ivImg;
	@NonNull
	public final ImageView ivName;
	@NonNull
	public final ImageView ivRight;
	@NonNull
	public final ImageView ivRight1;
	@NonNull
	public final ImageView ivRight2;
	@NonNull
	public final Button logout;
	@NonNull
	private final LinearLayout rootLayout;
	@NonNull
	public final RelativeLayout relAddr;
	@NonNull
	public final RelativeLayout relCar;
	@NonNull
	public final RelativeLayout relImage;
	@NonNull
	public final RelativeLayout relName;
	@NonNull
	public final RelativeLayout rlJob;
	@NonNull
	public final RelativeLayout rlMakejob;
	@NonNull
	public final RelativeLayout rlSex;
	@NonNull
	public final SwipeRefreshView swipe;
	@NonNull
	public final TitleBar titleBar;
	@NonNull
	public final TextView tvCar;
	@NonNull
	public final TextView tvId;
	@NonNull
	public final TextView tvJob;
	@NonNull
	public final TextView tvMakejob;
	@NonNull
	public final TextView tvName;
	@NonNull
	public final TextView tvNameTj;
	@NonNull
	public final TextView tvPhone;
	@NonNull
	public final TextView tvPhoneTj;
	@NonNull
	public final TextView tvSex;
	@NonNull
	public final GifImageView gifAvatar;

	static
	{
		sViewsWithIds.put(R.id.title_bar, 1);
		sViewsWithIds.put(R.id.swipe, 2);
		sViewsWithIds.put(R.id.rel_image, 3);
		sViewsWithIds.put(R.id.iv_img, 4);
		sViewsWithIds.put(R.id.iv_right, 5);
		// R.id.tv_shenf takes slot 6, which the constructor casts to GifImageView and stores as
		// gifAvatar. The view behind that id has to be a GifImageView, or the cast throws.
		sViewsWithIds.put(R.id.tv_shenf, 6);
		sViewsWithIds.put(R.id.tv_id, 7);
		sViewsWithIds.put(R.id.rel_name, 8);
		sViewsWithIds.put(R.id.tv_name, 9);
		sViewsWithIds.put(R.id.iv_name, 10);
		sViewsWithIds.put(R.id.tv_phone, 11);
		sViewsWithIds.put(R.id.tv_name_tj, 12);
		sViewsWithIds.put(R.id.tv_phone_tj, 13);
		sViewsWithIds.put(R.id.rel_addr, 14);
		sViewsWithIds.put(R.id.iv_right1, 15);
		sViewsWithIds.put(R.id.rel_car, 16);
		sViewsWithIds.put(R.id.iv_right2, 17);
		sViewsWithIds.put(R.id.tv_car, 18);
		sViewsWithIds.put(R.id.rl_sex, 19);
		sViewsWithIds.put(R.id.tv_sex, 20);
		sViewsWithIds.put(R.id.img_sex, 21);
		sViewsWithIds.put(R.id.rl_makejob, 22);
		sViewsWithIds.put(R.id.tv_makejob, 23);
		sViewsWithIds.put(R.id.img_makejob, 24);
		sViewsWithIds.put(R.id.rl_job, 25);
		sViewsWithIds.put(R.id.tv_job, 26);
		sViewsWithIds.put(R.id.img_job, 27);
		sViewsWithIds.put(R.id.logout, 28);
	}

	public ActivityMyinfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view)
	{
		// The 0 means no observable local fields are registered.
		super(bindingComponent, view, 0);
		// For example, R.id.logout was put at 28, the highest slot, so bindings[28] is the Button
		// and the array needs 29 entries. Adding a tagged view means extending both the table and
		// this size.
		Object[] bindings = mapBindings(bindingComponent, view, 29, sIncludes, sViewsWithIds);
		this.imgJob = ((ImageView)bindings[27]);
		this.imgMakejob = ((ImageView)bindings[24]);
		this.imgSex = ((ImageView)bindings[21]);
		// Slot 4 is cast to the custom ImageViewCircle, so R.id.iv_img has to use that class in
		// the layout.
		this.ivImg = ((ImageViewCircle)bindings[4]);
		this.ivName = ((ImageView)bindings[10]);
		this.ivRight = ((ImageView)bindings[5]);
		this.ivRight1 = ((ImageView)bindings[15]);
		this.ivRight2 = ((ImageView)bindings[17]);
		this.logout = ((Button)bindings[28]);
		this.rootLayout = ((LinearLayout)bindings[0]);
		// Clears the layout marker that bind() checks. Afterwards, the static bind rejects this
		// view.
		this.rootLayout.setTag(null);
		this.relAddr = ((RelativeLayout)bindings[14]);
		this.relCar = ((RelativeLayout)bindings[16]);
		this.relImage = ((RelativeLayout)bindings[3]);
		this.relName = ((RelativeLayout)bindings[8]);
		this.rlJob = ((RelativeLayout)bindings[25]);
		this.rlMakejob = ((RelativeLayout)bindings[22]);
		this.rlSex = ((RelativeLayout)bindings[19]);
		this.swipe = ((SwipeRefreshView)bindings[2]);
		this.titleBar = ((TitleBar)bindings[1]);
		this.tvCar = ((TextView)bindings[18]);
		this.tvId = ((TextView)bindings[7]);
		this.tvJob = ((TextView)bindings[26]);
		this.tvMakejob = ((TextView)bindings[23]);
		this.tvName = ((TextView)bindings[9]);
		this.tvNameTj = ((TextView)bindings[12]);
		this.tvPhone = ((TextView)bindings[11]);
		this.tvPhoneTj = ((TextView)bindings[13]);
		this.tvSex = ((TextView)bindings[20]);
		this.gifAvatar = ((GifImageView)bindings[6]);
		// Associates this binding with the root view for later lookup.
		setRootTag(view);
		// Sets the dirty bit and requests the first rebind.
		invalidateAll();
	}

	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			// The single bit 1L covers everything, because no variables are declared.
			this.mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			// Returns true from construction until executeBindings resets the flags.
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
		// No fields are observed, so no change can arrive here.
		return false;
	}

	@Override
	protected void executeBindings()
	{
		synchronized (this)
		{
			long dirtyFlags = this.mDirtyFlags;
			// Resetting the flags is the only effect, since no view properties are bound.
			this.mDirtyFlags = 0L;
			return;
		}
	}

	@NonNull
	public static ActivityMyinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
	{
		// Uses the default component and defers to the four-argument overload.
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMyinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent)
	{
		// Inflates against the parent, which resolves the root's layout params. The view is added
		// to the parent only when attachToParent is true.
		return (ActivityMyinfoBinding)DataBindingUtil.inflate(inflater, R.layout.activity_myinfo, parent, attachToParent, bindingComponent);
	}

	@NonNull
	public static ActivityMyinfoBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMyinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent)
	{
		// Inflates with no parent and then goes through bind, so the tag check runs on this path.
		return bind(inflater.inflate(R.layout.activity_myinfo, null, false), bindingComponent);
	}

	@NonNull
	public static ActivityMyinfoBinding bind(@NonNull View view)
	{
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMyinfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)
	{
		// A view from another layout, or one already bound with its root tag cleared, fails here.
		// The message shows the tag it actually found.
		if (!"layout/activity_myinfo_0".equals(view.getTag()))
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		return new ActivityMyinfoBinding(bindingComponent, view);
	}
}
