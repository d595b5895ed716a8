/*
 * Shows the shopping cart as an expandable list. Each group is one merchant's entry with a
 * select-all checkbox, and each child is an item with a checkbox, thumbnail, price, and either
 * quantity controls or a delete button. Checked state lives in listCheck, matched to items by id;
 * checkbox clicks update it, rebind every row and ask the owning FragmentShop to recompute the
 * total through initShowMoney. Quantity taps post the new count and store it in the item on
 * success. Deletion goes through a confirmation dialog, posts the id, drops it from listCheck and
 * calls the fragment's UpdateData.
 */
package com.rennelio.adapter.listview;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.entity.CheckEntity;
import com.rennelio.entity.ShoppingEntity;
import com.rennelio.tool.util.ToastUtils;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseExpandableListViewAdapter;
import com.rennelio.view.custom.expandablelistview.ExpandableDataHolder;
import com.rennelio.view.custom.expandablelistview.ExpandableViewBinder;
import com.rennelio.view.dialog.DialogDefault;
import com.rennelio.view.custom.DialogWidgetShow;
import com.rennelio.view.custom.TextViewtPrice;
import com.rennelio.view.fragment.FragmentShop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购物车adapter
 */
public class FragmentShopAdapter extends BaseExpandableListViewAdapter {

    private List<ShoppingEntity.ResultBean.SuccessBean> list;
    /**
     * Selection state kept apart from the cart data, one CheckEntity per item id, which group and
     * child checkboxes read and write by id matching. The constructor creates it empty.
     */
    private List<CheckEntity> listCheck;
    private FragmentShop context;
    /**
     * Chooses the child layout: true shows the detail layout and false shows the delete layout.
     */
    private boolean flg;
    /**
     * The current delete dialog, kept so the network callbacks in initDel can dismiss it.
     */
    private DialogDefault.Builder builder;
    private DialogWidgetShow dialogWidget;
    private ExpandableViewBinder viewholder;
    private ExpandableDataHolder dataHolder;

    public FragmentShopAdapter(FragmentShop context, List<ShoppingEntity.ResultBean.SuccessBean> list
            , ExpandableDataHolder dataHolder, ExpandableViewBinder viewholder) {
        this.context = context;
        this.list = list;
        listCheck = new ArrayList<>();
        this.dataHolder = dataHolder;
        this.viewholder = viewholder;
    }

    /**
     * Only stores and returns the mode; child rows switch layouts on their next bind, since no
     * notifyDataSetChanged happens here.
     */
    public boolean ShowOrGone(boolean flg) {
        this.flg = flg;
        return flg;
    }


    @Override
    public int getGroupCount() {
        // Requires list, and each group's data list, to be non-null.
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return list.get(groupPosition).getData().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getData().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ShopGroupHolder holder;
        if (convertView == null) {
            holder = new ShopGroupHolder();
            convertView = LayoutInflater.from(context.getActivity()).inflate(R.layout.item_shopping_title, null);
            holder.title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkbox_title);
            convertView.setTag(holder);
        } else {
            holder = (ShopGroupHolder) convertView.getTag();
        }

        holder.checkBox.setTag(holder.checkBox);
        holder.title.setText(list.get(groupPosition).getBusiness());


        //统计组内已选中的商品数量
        int k = 0;
        // k counts the checked listCheck entries whose id matches an item in this group, adding
        // one per match. Example: a group of 3 items with 2 checked entries gives k = 2, so the
        // box is unchecked.
        for (int i = 0; i < listCheck.size(); i++) {
            for (int j = 0; j < list.get(groupPosition).getData().size(); j++) {
                if (listCheck.get(i).getId().equals(list.get(groupPosition).getData().get(j).getId())
                        &&
                        listCheck.get(i).getChecked()) {

                    k++;
                }
            }
        }
        // An empty group gives k = 0, which equals its size, so its box shows checked.
        if (k == list.get(groupPosition).getData().size()) {//选中的数量等于组内商品的数量
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }


        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // v is the checkbox itself, and findViewById on a view returns that view when its
                // own id matches. The click has already toggled the box, so isChecked gives the
                // new state.
                final CheckBox checkBox = (CheckBox) v.findViewById(R.id.checkbox_title);
                // Applies the new state to every listCheck entry whose id belongs to this group;
                // items without an entry are left as they are.
                if (checkBox.isChecked()) {
                    for (int i = 0; i < list.get(groupPosition).getData().size(); i++) {
                        for (int j = 0; j < listCheck.size(); j++) {
                            if (listCheck.get(j).getId().equals(list.get(groupPosition).getData().get(i).getId())) {
                                listCheck.get(j).setChecked(true);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < list.get(groupPosition).getData().size(); i++) {
                        for (int j = 0; j < listCheck.size(); j++) {
                            if (listCheck.get(j).getId().equals(list.get(groupPosition).getData().get(i).getId())) {
                                listCheck.get(j).setChecked(false);
                            }
                        }
                    }
                }

                // Rebinding makes child boxes follow the group box, and the fragment then
                // recomputes its total from the new selection.
                notifyDataSetChanged();
                context.initShowMoney();
            }
        });

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ShopItemHolder holder;
        if (convertView == null) {
            holder = new ShopItemHolder();
            convertView = LayoutInflater.from(context.getActivity()).inflate(R.layout.item_shopping, null);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkbox);
            holder.image = (ImageView) convertView.findViewById(R.id.img_title);
            holder.detailLayout = (LinearLayout) convertView.findViewById(R.id.ly_detail);
            holder.goodsName = (TextView) convertView.findViewById(R.id.tv_goodsname);
            holder.kind = (TextView) convertView.findViewById(R.id.kind);
            holder.money = (TextViewtPrice) convertView.findViewById(R.id.tv_money);
            holder.num = (TextView) convertView.findViewById(R.id.tv_num);
            holder.xiIcon = (ImageView) convertView.findViewById(R.id.img_xi);
            holder.delLayout = (RelativeLayout) convertView.findViewById(R.id.rl_del);
            holder.reduceButton = (ImageView) convertView.findViewById(R.id.img_reduce);
            holder.numEdit = (EditText) convertView.findViewById(R.id.et_num);
            holder.addButton = (ImageView) convertView.findViewById(R.id.img_add);
            holder.delButton = (TextView) convertView.findViewById(R.id.img_del);
            convertView.setTag(holder);
        } else {
            holder = (ShopItemHolder) convertView.getTag();
        }

        if (flg) {
            holder.detailLayout.setVisibility(View.VISIBLE);
            holder.delLayout.setVisibility(View.GONE);
        } else {
            holder.detailLayout.setVisibility(View.GONE);
            holder.delLayout.setVisibility(View.VISIBLE);
        }

        final ShoppingEntity.ResultBean.SuccessBean.DataBean dataBean = list.get(groupPosition).getData().get(childPosition);

        // The thumbnail loads only when series is non-empty. Otherwise the image is cleared.
        if (!TextUtils.isEmpty(dataBean.getSeries())) {
            LoadImage(holder.image, dataBean.getThumb_url());
        } else {
            holder.image.setImageDrawable(null);
        }
        holder.goodsName.setText(dataBean.getTitle());
        holder.kind.setVisibility(View.GONE);
        // The price gets a fixed one-character prefix and the quantity label gets an "x" prefix.
        holder.money.setText("\uffe5" + dataBean.getDiscount_price());
        holder.num.setText("x" + dataBean.getNum());

        // The bean's own flag is the default; a matching listCheck entry below overrides it.
        holder.checkBox.setChecked(dataBean.getChecked());
        holder.numEdit.setText(dataBean.getNum());
        // Both buttons carry the quantity EditText as their tag so their click handlers can update
        // it without the holder.
        holder.reduceButton.setTag(holder.numEdit);
        holder.addButton.setTag(holder.numEdit);
        holder.checkBox.setTag(holder.checkBox);

        holder.reduceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText editText = (EditText) v.getTag();
                // The count comes from the bean, not the edit text, and the bean changes only in
                // initUPdataNum's success callback. parseInt throws on a non-numeric value.
                // Example: num "5" shows 4 and sends 4.
                int i = Integer.parseInt(dataBean.getNum());
                // 1 is the lower bound: the text is reset to "1" and nothing is sent.
                if (i == 1) {
                    Toast("已不能再减啦！");
                    editText.setText("1");
                } else {
                    i--;
                    editText.setText(i + "");

                    initUPdataNum(dataBean.getId(), i, groupPosition, childPosition);
                }

            }
        });


        holder.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText editText = (EditText) v.getTag();
                int i = Integer.parseInt(dataBean.getNum());
                // 99 is the upper bound; from "98" a tap shows and sends 99.
                if (i == 99) {
                    Toast("已不能再加啦！");
                    editText.setText("99");
                } else {
                    i++;
                    editText.setText(i + "");

                    initUPdataNum(dataBean.getId(), i, groupPosition, childPosition);
                }
            }
        });


        // Any listCheck entry with this child's id sets the box; when several match, the last one
        // wins.
        for (int i = 0; i < listCheck.size(); i++) {
            for (int j = 0; j < list.get(groupPosition).getData().size(); j++) {
                if (listCheck.get(i).getId().equals(list.get(groupPosition).getData().get(childPosition).getId())) {
                    holder.checkBox.setChecked(listCheck.get(i).getChecked());
                }
            }
        }
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works like the group handler, but only the entries whose id equals this child's
                // id are updated.
                final CheckBox checkBox = (CheckBox) v.findViewById(R.id.checkbox);
                if (checkBox.isChecked()) {
                    for (int i = 0; i < listCheck.size(); i++) {
                        if (listCheck.get(i).getId().equals(list.get(groupPosition).getData().get(childPosition).getId())) {
                            listCheck.get(i).setChecked(true);
                        }
                    }
                } else {
                    for (int i = 0; i < listCheck.size(); i++) {
                        if (listCheck.get(i).getId().equals(list.get(groupPosition).getData().get(childPosition).getId())) {
                            listCheck.get(i).setChecked(false);
                        }
                    }
                }
                notifyDataSetChanged();
                context.initShowMoney();
            }
        });


        holder.delButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete request is sent only from the dialog's confirm button.
                initShowDelDialog(dataBean.getId(), groupPosition, childPosition);
            }
        });
        return convertView;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    //更新数量
    private void initUPdataNum(String id, final int num, final int groupPostion, final int childPosition) {
        // Sends the item id and the new count, both as strings, through the base class's HttpPost.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("num", "" + num);

        HttpPost(ApiUrls.CART_UPDATE_NUM, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String data, String originResponse, int code) {
                // On success only the in-memory count changes, without notifyDataSetChanged. The
                // edit text already shows the value from the click, while the "x" label refreshes
                // on the next bind.
                list.get(groupPostion).getData().get(childPosition).setNum(num + "");
            }

            @Override
            public void onError(String error, String originResponse) {
                // On failure the bean keeps its old count, so the next tap starts from that value.
                ToastUtils.showToast(error);
            }
        });
    }


    private void initDel(final String id, final int groupPostion, final int childPosition) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);

        HttpPost(ApiUrls.CART_DELETE, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String data, String originResponse, int code) {
                // Walks backward so that removing an entry doesn't shift the indices still to be
                // visited.
                for (int i = listCheck.size() - 1; i >= 0; i--) {
                    if (listCheck.get(i).getId().equals(id)) {
                        listCheck.remove(i);
                    }
                }
                // The item is not removed from list here; the fragment is asked to refresh the
                // cart data instead.
                context.UpdateData();
                builder.dismiss();
            }

            @Override
            public void onError(String error, String originResponse) {
                ToastUtils.showToast(error);
                // The dialog also closes on failure, and the selection is left unchanged.
                builder.dismiss();
            }
        });
    }

    private void initShowDelDialog(final String id, final int groupPostion, final int childPosition) {
        // The builder is stored in the field so initDel's callbacks close this dialog; opening
        // another dialog replaces it.
        builder = new DialogDefault.Builder(context.getActivity());
        builder.setTitle("提示")
                .setMessage("是否确定删除选中的商品？").create().show();

        builder.setLeftButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                builder.dismiss();
            }
        });

        // Only the confirm button sends the delete; the cancel button just closes the dialog.
        builder.setRightButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                initDel(id, groupPostion, childPosition);
            }
        });
    }


    /**
     * Views of a group row, looked up once per inflated view and reused through the view's tag.
     */
    private class ShopGroupHolder {
        TextView title;
        CheckBox checkBox;
    }

    /**
     * Views of a child row, looked up once per inflated view and reused through the view's tag.
     */
    private class ShopItemHolder {
        LinearLayout detailLayout;
        RelativeLayout delLayout;
        ImageView image;
        ImageView reduceButton, addButton, xiIcon;
        TextView delButton;
        EditText numEdit;
        TextView goodsName, kind, num;
        TextViewtPrice money;
        CheckBox checkBox;
    }
}
