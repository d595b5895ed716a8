/*
 * Resolves the nineteen id-tagged views of the activity_movie_datails layout, plus its root, into
 * typed public fields, with no data variables. The inflate and bind factories all end in the
 * constructor, either through DataBindingUtil.inflate or through bind(), which first checks the
 * root's layout tag. The constructor collects the views by id into a 20-slot array, casts each
 * slot into its field, tags the root with this binding and marks the binding dirty. The only
 * mutable state is dirtyFlags, which invalidateAll and executeBindings set and clear under the
 * object lock. No view content is written here.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import com.rennelio.R;

public class MovieDetailsBinding extends ViewDataBinding  {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The number given to each id decides which array index its field is read from. Changing a
     * number means changing the matching cast in the constructor as well.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.swipe, 2);
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.lin, 4);
        sViewsWithIds.put(R.id.iv, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.starBar, 7);
        sViewsWithIds.put(R.id.tv_scroe, 8);
        sViewsWithIds.put(R.id.tv_type, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
        sViewsWithIds.put(R.id.tv_date, 11);
        sViewsWithIds.put(R.id.rel1, 12);
        sViewsWithIds.put(R.id.view1, 13);
        sViewsWithIds.put(R.id.tv_info, 14);
        sViewsWithIds.put(R.id.iv_more, 15);
        sViewsWithIds.put(R.id.rel2, 16);
        sViewsWithIds.put(R.id.view2, 17);
        sViewsWithIds.put(R.id.tv_actor, 18);
        sViewsWithIds.put(R.id.btn_buy, 19);
    }
    // views
    @NonNull
    public final android.widget.Button btnBuy;
    @NonNull
    public final android.widget.ImageView ivPoster;
    @NonNull
    public final android.widget.ImageView ivBackground;
    @NonNull
    public final android.widget.ImageView ivMore;
    @NonNull
    public final android.widget.LinearLayout linear;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout relLayout1;
    @NonNull
    public final android.widget.RelativeLayout relLayout2;
    @NonNull
    public final com.rennelio.view.custom.StarBar starBar;
    @NonNull
    public final com.rennelio.view.custom.SwipeRefreshView swipeRefresh;
    @NonNull
    public final com.rennelio.view.custom.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView actorText;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView infoText;
    @NonNull
    public final android.widget.TextView scoreText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView typeText;
    @NonNull
    public final android.view.View divider1;
    @NonNull
    public final android.view.View divider2;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings, even before invalidateAll sets it to 0x1.
     */
    private long dirtyFlags = -1L;

    public MovieDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 20 slots are the root at 0 plus ids 1 to 19. For example, R.id.tv_actor maps to 18,
        // so bindings[18] is cast to TextView and stored as actorText.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.btnBuy = (android.widget.Button) bindings[19];
        // ivPoster reads slot 5, which is R.id.iv, while ivBackground reads slot 3, which is
        // R.id.iv_bg. Field names and id names do not match one to one.
        this.ivPoster = (android.widget.ImageView) bindings[5];
        this.ivBackground = (android.widget.ImageView) bindings[3];
        this.ivMore = (android.widget.ImageView) bindings[15];
        this.linear = (android.widget.LinearLayout) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind() checks, so calling bind() again on this root throws
        // rather than building a second binding.
        this.rootLayout.setTag(null);
        this.relLayout1 = (android.widget.RelativeLayout) bindings[12];
        this.relLayout2 = (android.widget.RelativeLayout) bindings[16];
        this.starBar = (com.rennelio.view.custom.StarBar) bindings[7];
        this.swipeRefresh = (com.rennelio.view.custom.SwipeRefreshView) bindings[2];
        this.titleBar = (com.rennelio.view.custom.TitleBar) bindings[1];
        this.actorText = (android.widget.TextView) bindings[18];
        this.dateText = (android.widget.TextView) bindings[11];
        this.infoText = (android.widget.TextView) bindings[14];
        this.scoreText = (android.widget.TextView) bindings[8];
        this.timeText = (android.widget.TextView) bindings[10];
        this.titleText = (android.widget.TextView) bindings[6];
        this.typeText = (android.widget.TextView) bindings[9];
        // divider1 and divider2 come from slots 13 and 17 (view1 and view2) as plain View objects,
        // so only View methods are available on them without a further cast.
        this.divider1 = (android.view.View) bindings[13];
        this.divider2 = (android.view.View) bindings[17];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is ever set here. hasPendingBindings treats any nonzero value as
            // pending work.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is kept; the argument is dropped and true is returned whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this callback never asks for a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing happen together under the lock. A concurrent invalidateAll
            // either runs before this and is consumed, or runs after it and leaves the flag set
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static MovieDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MovieDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil returning the binding class that is registered for
        // this layout id.
        return (MovieDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_movie_datails, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MovieDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MovieDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the root's XML layout params are dropped. The view then goes through
        // bind(), so it must still carry the layout tag.
        return bind(inflater.inflate(R.layout.activity_movie_datails, null, false), bindingComponent);
    }

    @NonNull
    public static MovieDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MovieDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must match exactly, including the layout name as it is spelled. Any other root,
        // or one with no tag, throws, and the message shows the tag it found.
        if (!"layout/activity_movie_datails_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MovieDetailsBinding(bindingComponent, view);
    }
    
}
