package com.rennelio.view.custom.expandablelistview;

import com.rennelio.entity.ShoppingEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The cart's groups (one per shop) and their items for an expandable list. The checked state
 * lives in the entities themselves (their checked flags), so the rows read it from the data they
 * show.
 */
public class ExpandableDataHolder {

    protected List<ShoppingEntity.ResultBean.SuccessBean> groupList = new ArrayList<>();

    public List<ShoppingEntity.ResultBean.SuccessBean> getGroupList() {
        return groupList;
    }

    public ShoppingEntity.ResultBean.SuccessBean getGroupData(int groupPosition) {
        return groupList.get(groupPosition);
    }

    public int getGroupCount() {
        return groupList.size();
    }

    public ShoppingEntity.ResultBean.SuccessBean.DataBean getChildData(int groupPosition, int childPosition) {
        return children(groupPosition).get(childPosition);
    }

    public int getChildCount(int groupPosition) {
        return children(groupPosition).size();
    }

    public boolean isGroupChecked(int groupPosition) {
        return getGroupData(groupPosition).getChecked();
    }

    public boolean isChildChecked(int groupPosition, int childPosition) {
        return getChildData(groupPosition, childPosition).getChecked();
    }

    public void removeGroup(int groupPosition) {
        groupList.remove(groupPosition);
    }

    /**
     * A group's items; a group the server sent without items has none.
     */
    protected List<ShoppingEntity.ResultBean.SuccessBean.DataBean> children(int groupPosition) {
        List<ShoppingEntity.ResultBean.SuccessBean.DataBean> data = getGroupData(groupPosition).getData();
        return data != null ? data : new ArrayList<ShoppingEntity.ResultBean.SuccessBean.DataBean>();
    }
}
