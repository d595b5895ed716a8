package com.rennelio.view.custom.expandablelistview;

import com.rennelio.entity.ShoppingEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Data of the cart list with its check logic: checking a shop checks all its items, an item
 * unchecked unchecks its shop, and a shop becomes checked when all its items are. The checked
 * items, grouped by shop, make up the order and the sum.
 */
public class DataHolder extends ExpandableDataHolder {

    /**
     * Keeps its own list of the given groups (the same group objects), so removing a group here
     * and from the caller's list are two steps.
     */
    public void setContentData(List<ShoppingEntity.ResultBean.SuccessBean> contentData) {
        groupList = new ArrayList<>();
        if (contentData != null) {
            groupList.addAll(contentData);
        }
    }

    public List<ShoppingEntity.ResultBean.SuccessBean> getContentData() {
        return groupList;
    }

    /**
     * Empties the holder before new data comes.
     */
    public void updataData() {
        groupList.clear();
    }

    public void setListClean() {
        groupList.clear();
    }

    public boolean isGroupSelected(int groupPosition) {
        return isGroupChecked(groupPosition);
    }

    public boolean isChildSelected(int groupPosition, int childPosition) {
        return isChildChecked(groupPosition, childPosition);
    }

    public void setChildChecked(int groupPosition, int childPosition) {
        getChildData(groupPosition, childPosition).setChecked(true);
        updateGroup(groupPosition);
    }

    public void setChildUnChecked(int groupPosition, int childPosition) {
        getChildData(groupPosition, childPosition).setChecked(false);
        getGroupData(groupPosition).setChecked(false);
    }

    public void setGroupChecked(int groupPosition) {
        setGroup(groupPosition, true);
    }

    public void setGroupUnChecked(int groupPosition) {
        setGroup(groupPosition, false);
    }

    public void setAllGroupAndChildChecked() {
        for (int i = 0; i < getGroupCount(); i++) {
            setGroup(i, true);
        }
    }

    public void setAllGroupAndChildUnChecked() {
        for (int i = 0; i < getGroupCount(); i++) {
            setGroup(i, false);
        }
    }

    private void setGroup(int groupPosition, boolean checked) {
        getGroupData(groupPosition).setChecked(checked);
        for (ShoppingEntity.ResultBean.SuccessBean.DataBean item : children(groupPosition)) {
            item.setChecked(checked);
        }
    }

    /**
     * A shop is checked exactly when it has items and all of them are checked.
     */
    private void updateGroup(int groupPosition) {
        List<ShoppingEntity.ResultBean.SuccessBean.DataBean> items = children(groupPosition);
        boolean all = !items.isEmpty();
        for (ShoppingEntity.ResultBean.SuccessBean.DataBean item : items) {
            if (!item.getChecked()) {
                all = false;
                break;
            }
        }
        getGroupData(groupPosition).setChecked(all);
    }

    /**
     * The checked items grouped by shop: one new group per shop that has any, holding only those
     * items (the item objects themselves), in list order.
     */
    public List<ShoppingEntity.ResultBean.SuccessBean> getCheckedDataList() {
        List<ShoppingEntity.ResultBean.SuccessBean> result = new ArrayList<>();
        for (int i = 0; i < getGroupCount(); i++) {
            ShoppingEntity.ResultBean.SuccessBean group = getGroupData(i);
            List<ShoppingEntity.ResultBean.SuccessBean.DataBean> checked = new ArrayList<>();
            for (ShoppingEntity.ResultBean.SuccessBean.DataBean item : children(i)) {
                if (item.getChecked()) {
                    checked.add(item);
                }
            }
            if (!checked.isEmpty()) {
                ShoppingEntity.ResultBean.SuccessBean part = new ShoppingEntity.ResultBean.SuccessBean();
                part.setBusiness(group.getBusiness());
                part.setChecked(group.getChecked());
                part.setData(checked);
                result.add(part);
            }
        }
        return result;
    }
}
