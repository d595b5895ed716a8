/*
 * Mirrors check changes of the cart list onto the rows it has bound. The adapter registers each
 * group and item row through bindGroup and bindChild, and the set and unset methods then tick or
 * clear their check boxes by position. Group rows sit in one SparseArray keyed by group position,
 * and item rows in a SparseArray per group keyed by item position. A later bind at the same
 * position replaces the earlier view, and positions with no bound row are skipped.
 */
package com.rennelio.view.custom.expandablelistview;

import android.util.SparseArray;

/**
 * The group and item rows the cart list has bound, by position, so that a check can be shown on
 * them at once; the list redraws them from the data afterwards.
 */
public class ViewHolder implements ExpandableViewBinder {

    private final SparseArray<GroupView> groupViews = new SparseArray<>();
    /**
     * Outer key is the group position, inner key the item position; setChildView creates an inner
     * array on the first item bound in that group.
     */
    private final SparseArray<SparseArray<ChildView>> childViews = new SparseArray<>();

    public void setGroupView(int groupPosition, GroupView groupView) {
        groupViews.put(groupPosition, groupView);
    }

    public void setChildView(int groupPosition, int childPosition, ChildView childView) {
        SparseArray<ChildView> children = childViews.get(groupPosition);
        if (children == null) {
            children = new SparseArray<>();
            childViews.put(groupPosition, children);
        }
        children.put(childPosition, childView);
    }

    @Override
    public void bindGroup(int groupPosition, GroupView groupView) {
        setGroupView(groupPosition, groupView);
    }

    @Override
    public void bindChild(int groupPosition, int childPosition, ChildView childView) {
        setChildView(groupPosition, childPosition, childView);
    }

    public void setChildChecked(int groupPosition, int childPosition) {
        checkChild(groupPosition, childPosition, true);
    }

    public void setChildUnChecked(int groupPosition, int childPosition) {
        checkChild(groupPosition, childPosition, false);
        // Unchecking one item also clears its shop's box, as a shop counts as checked only when
        // all its items are; checking an item leaves the shop box untouched here.
        checkGroup(groupPosition, false);
    }

    public void setGroupChecked(int groupPosition) {
        checkGroupAndChildren(groupPosition, true);
    }

    public void setGroupUnChecked(int groupPosition) {
        checkGroupAndChildren(groupPosition, false);
    }

    public void setAllGroupAndChildChecked() {
        checkAll(true);
    }

    public void setAllGroupAndChildUnChecked() {
        checkAll(false);
    }

    /**
     * Walks every bound row of every group, in key order, not just the rows of one shop.
     */
    private void checkAll(boolean checked) {
        for (int i = 0; i < groupViews.size(); i++) {
            checkGroup(groupViews.keyAt(i), checked);
        }
        for (int i = 0; i < childViews.size(); i++) {
            SparseArray<ChildView> children = childViews.valueAt(i);
            for (int j = 0; j < children.size(); j++) {
                children.valueAt(j).getCb_chose().setChecked(checked);
            }
        }
    }

    private void checkGroupAndChildren(int groupPosition, boolean checked) {
        checkGroup(groupPosition, checked);
        SparseArray<ChildView> children = childViews.get(groupPosition);
        if (children != null) {
            for (int j = 0; j < children.size(); j++) {
                children.valueAt(j).getCb_chose().setChecked(checked);
            }
        }
    }

    private void checkGroup(int groupPosition, boolean checked) {
        GroupView groupView = groupViews.get(groupPosition);
        // A group row whose check box is missing is skipped rather than failing.
        if (groupView != null && groupView.getCheckBox() != null) {
            groupView.getCheckBox().setChecked(checked);
        }
    }

    private void checkChild(int groupPosition, int childPosition, boolean checked) {
        SparseArray<ChildView> children = childViews.get(groupPosition);
        ChildView childView = children == null ? null : children.get(childPosition);
        if (childView != null && childView.getCb_chose() != null) {
            childView.getCb_chose().setChecked(checked);
        }
    }
}
