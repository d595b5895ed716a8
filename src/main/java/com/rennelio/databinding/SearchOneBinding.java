/*
 * Binds the activity_search_one layout to typed view fields; the layout has no variables.
 * Instances come from an inflate overload or from bind, and bind checks the root's layout tag
 * before the constructor runs. The constructor lets mapBindings place a RelativeLayout root in
 * slot 0 and ten views with ids in slots 1 to 10, then casts each slot to its field type.
 * invalidateAll, hasPendingBindings and executeBindings then share one dirty bit under the lock on
 * this.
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.rennelio.R;
import com.rennelio.view.custom.EditTextWithDel;
import com.rennelio.view.custom.NoScrollListView;
import com.rennelio.view.custom.tagGroup.TagListView;

public class SearchOneBinding extends ViewDataBinding {

	@Nullable
	private static final IncludedLayouts sIncludes = null;
    /**
     * Several fields are named differently from their ids: back, search, del and lin become
     * backButton, searchButton, delButton and linLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel_search, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.et_text, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.taglist, 6);
        sViewsWithIds.put(R.id.lin, 7);
        sViewsWithIds.put(R.id.del, 8);
        sViewsWithIds.put(R.id.list, 9);
        sViewsWithIds.put(R.id.listview, 10);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public SearchOneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: ten mapped ids plus the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // The view with id back is an ImageView, so a layout change to another view type would
        // make this cast throw.
        this.backButton = (ImageView) bindings[2];
        this.delButton = (ImageView) bindings[8];
        this.etText = (EditTextWithDel) bindings[4];
        this.linLayout = (LinearLayout) bindings[7];
        // Slot 9, the view with id list, is a NoScrollListView, while slot 10, the view with id
        // listview, is a plain ListView; these two are easy to mix up.
        this.noScrollList = (NoScrollListView) bindings[9];
        this.listView = (ListView) bindings[10];
        // The root must be a RelativeLayout, and its layout tag is cleared right after mapping.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.relSearch = (RelativeLayout) bindings[1];
        this.scrollView = (ScrollView) bindings[5];
        // The view with id search is a Button, unlike back and del, which are ImageViews.
        this.searchButton = (Button) bindings[3];
        this.tagList = (TagListView) bindings[6];
        setRootTag(root);
        // Runs after every field is set and replaces the all-ones initial flags with 0x1.
        invalidateAll();
    }

    /**
     * Field initializers run after super and before the constructor body, so invalidateAll
     * overwrites this value.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit in use, written under the same lock that executeBindings takes.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings takes the flags, and again after each invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // The layout has no variables, so true is returned and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can ask for a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Resetting inside the lock means an invalidateAll racing with this pass is either
            // consumed here or stays pending.
            this.dirtyFlags = 0;
        }
        // batch finished
    }
@NonNull
    public static SearchOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if DataBindingUtil maps activity_search_one to this class.
        return (SearchOneBinding)DataBindingUtil.inflate(inflater, R.layout.activity_search_one, root, attachToRoot, bindingComponent);
    }
        @NonNull
    public static SearchOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attaching, then routes through bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.activity_search_one, null, false), bindingComponent);
    }
    @NonNull
    public static SearchOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchOneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this exact layout tag passes; any other tag, including null,
        // throws.
        if (!"layout/activity_search_one_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchOneBinding(bindingComponent, view);
    }
	/**
	 * Final fields set once in the constructor from the slots given in the static block.
	 */
	public final @NonNull ImageView backButton;
	public final @NonNull ImageView delButton;
	public final @NonNull EditTextWithDel etText;
	public final @NonNull LinearLayout linLayout;
	public final @NonNull NoScrollListView noScrollList;
	public final @NonNull ListView listView;
	public final @NonNull RelativeLayout relSearch;
	public final @NonNull ScrollView scrollView;
	public final @NonNull Button searchButton;
	public final @NonNull TagListView tagList;
}
