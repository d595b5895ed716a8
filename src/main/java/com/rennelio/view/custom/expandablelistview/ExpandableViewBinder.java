package com.rennelio.view.custom.expandablelistview;

/**
 * Keeps the row views an expandable cart list has bound, by position, so their check boxes can be
 * changed in place.
 */
public interface ExpandableViewBinder {

    void bindGroup(int groupPosition, GroupView groupView);

    void bindChild(int groupPosition, int childPosition, ChildView childView);
}
