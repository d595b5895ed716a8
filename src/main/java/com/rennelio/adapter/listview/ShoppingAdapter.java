/*
 * Drives an expandable shopping-cart list where each group is a shop and each child is one of its
 * goods. Check states live in checkEntities and are matched to goods by id: group and child views
 * read them when bound, and checkbox clicks write them, redraw and call the fragment's
 * initShowMoney. Quantity buttons and the delete button post changes through the base adapter's
 * HttpPost. A quantity change updates the bean in place, while a delete drops that goods' check
 * entries and calls the fragment's UpdateData. editMode switches each child between its detail and
 * delete layouts.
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
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.ToastUtils;
import com.rennelio.view.base.BaseExpandableListViewAdapter;
import com.rennelio.view.custom.expandablelistview.DataHolder;
import com.rennelio.view.custom.expandablelistview.ViewHolder;
import com.rennelio.view.dialog.DialogDefault;
import com.rennelio.view.custom.DialogWidgetShow;
import com.rennelio.view.custom.TextViewtPrice;
import com.rennelio.view.fragment.FragmentShop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShoppingAdapter extends BaseExpandableListViewAdapter {

    private List<ShoppingEntity.ResultBean.SuccessBean> shops;
    /**
     * Check states keyed by goods id; the list starts empty here. A child with no matching entry
     * shows the checked value from its own bean, and a group counts only matching entries.
     */
    private List<CheckEntity> checkEntities;
    private FragmentShop shopFragment;

    /**
     * Holds the builder of the latest delete dialog. deleteGoods' callbacks dismiss through this
     * field, so each new dialog replaces the one they close.
     */
    private DialogDefault.Builder dialogBuilder;
    private boolean editMode;
    private DialogWidgetShow dialog;
    private DataHolder dataHolder;
    private ViewHolder viewHolder;

    public ShoppingAdapter(FragmentShop shopFragment, List<ShoppingEntity.ResultBean.SuccessBean> shops, DataHolder dataHolder, ViewHolder viewHolder) {
        this.shopFragment = shopFragment;
        this.shops = shops;
        this.checkEntities = new ArrayList<>();
        this.dataHolder = dataHolder;
        this.viewHolder = viewHolder;
    }

    /**
     * Returns the value it was given and does not redraw, so rows pick up the new mode only when
     * next bound, for example after notifyDataSetChanged.
     */
    public boolean setEditMode(boolean editMode){
        this.editMode = editMode;
        return editMode;
    }

    @Override
    public int getGroupCount() {
        return shops.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return shops.get(groupPosition).getData().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return shops.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return shops.get(groupPosition).getData().get(childPosition);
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
        final GroupHolder holder;
        if(convertView == null){
            holder = new GroupHolder();
            convertView = LayoutInflater.from(shopFragment.getActivity()).inflate(R.layout.item_shopping_title,null);
            holder.title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkbox_title);
            convertView.setTag(holder);
        }else{
            holder = (GroupHolder) convertView.getTag();
        }
        // The checkbox is tagged with itself. The click handler reaches it by calling findViewById
        // on the clicked view, which returns that view itself when its id matches.
        holder.checkBox.setTag(holder.checkBox);
        holder.title.setText(shops.get(groupPosition).getBusiness());
        int i;
        int j;
        int k=0;
        // count the checked goods of this shop
        for( i=0;i<checkEntities.size();i++){
            for(j = 0;j<shops.get(groupPosition).getData().size();j++){
                if(checkEntities.get(i).getId().equals(shops.get(groupPosition).getData().get(j).getId())){
                    if(checkEntities.get(i).getChecked()){
                        k++;
                    }
                }
            }
        }
        // The group box is checked only when the count equals the shop's goods count: with 3 goods
        // and 3 matching checked entries it is checked, with 2 it is not. A shop with no goods
        // gives 0 == 0 and so shows checked.
        if(k==shops.get(groupPosition).getData().size()){
            holder.checkBox.setChecked(true);
        }else{
            holder.checkBox.setChecked(false);
        }
        // By the time onClick runs the box has already toggled, so isChecked gives the new state.
        // That state is copied to every entry matching one of this shop's goods; goods without an
        // entry get none.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i;
                int j;
                if(((CheckBox)v.findViewById(R.id.checkbox_title)).isChecked()){
                    for(i = 0;i<shops.get(groupPosition).getData().size();i++){
                        for(j = 0;j<checkEntities.size();j++){
                            if(checkEntities.get(j).getId().equals(shops.get(groupPosition).getData().get(i).getId())){
                                checkEntities.get(j).setChecked(true);
                            }
                        }
                    }
                }else{
                    for(i = 0;i<shops.get(groupPosition).getData().size();i++){
                        for(j = 0;j<checkEntities.size();j++){
                            if(checkEntities.get(j).getId().equals(shops.get(groupPosition).getData().get(i).getId())){
                                checkEntities.get(j).setChecked(false);
                            }
                        }
                    }
                }
                // The redraw makes each child box re-read checkEntities; the fragment's
                // initShowMoney runs after it.
                notifyDataSetChanged();
                shopFragment.initShowMoney();
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ShoppingItemHolder holder;
        final ShoppingEntity.ResultBean.SuccessBean.DataBean dataBean;
        if(convertView == null){
            holder= new ShoppingItemHolder();
            convertView = LayoutInflater.from(shopFragment.getActivity()).inflate(R.layout.item_shopping,null);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkbox);
            holder.image = (ImageView) convertView.findViewById(R.id.img_title);
            holder.detailLayout = (LinearLayout) convertView.findViewById(R.id.ly_detail);
            holder.goodsName = (TextView) convertView.findViewById(R.id.tv_goodsname);
            holder.kind = (TextView) convertView.findViewById(R.id.kind);
            holder.money = (TextViewtPrice) convertView.findViewById(R.id.tv_money);
            holder.num = (TextView) convertView.findViewById(R.id.tv_num);
            holder.xiImage = (ImageView) convertView.findViewById(R.id.img_xi);
            holder.delLayout = (RelativeLayout) convertView.findViewById(R.id.rl_del);
            holder.reduceButton = (ImageView) convertView.findViewById(R.id.img_reduce);
            holder.numEdit = (EditText) convertView.findViewById(R.id.et_num);
            holder.addButton = (ImageView) convertView.findViewById(R.id.img_add);
            holder.delButton = (TextView) convertView.findViewById(R.id.img_del);
            convertView.setTag(holder);
        }else{
            holder = (ShoppingItemHolder) convertView.getTag();
        }

        // Both layouts are set on every bind because rows are recycled, so a reused row never
        // keeps the other mode's layout.
        if(editMode){
            holder.detailLayout.setVisibility(View.VISIBLE);
            holder.delLayout.setVisibility(View.GONE);
        }else{
            holder.detailLayout.setVisibility(View.GONE);
            holder.delLayout.setVisibility(View.VISIBLE);
        }
        dataBean = shops.get(groupPosition).getData().get(childPosition);
        // The image is loaded only when series is non-empty. Otherwise the image is cleared.
        if(!TextUtils.isEmpty(dataBean.getSeries())){
            LoadImage(holder.image, dataBean.getThumb_url());
        }else{
            holder.image.setImageDrawable(null);
        }
        holder.goodsName.setText(dataBean.getTitle());
        holder.kind.setVisibility(View.GONE);
        holder.money.setText("￥" +dataBean.getDiscount_price());
        holder.num.setText("x" +dataBean.getNum());
        // This bean value is only a default; the loop below overrides it with any checkEntities
        // entry matching this goods.
        holder.checkBox.setChecked(dataBean.getChecked());
        holder.numEdit.setText(dataBean.getNum());

        // Tagging both buttons with this row's EditText lets the click code write the new count
        // into the field of the row the button belongs to.
        holder.reduceButton.setTag(holder.numEdit);
        holder.addButton.setTag(holder.numEdit);

        holder.checkBox.setTag(holder.checkBox);
        // Listeners are replaced on each bind so that they capture the current dataBean and
        // positions rather than those of the row the view was first made for.
        holder.reduceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText text = (EditText) v.getTag();
                // The count comes from the bean, not the field, and the bean changes only after
                // the server answers, so two quick taps on "3" both send 2. At 1 nothing is sent
                // and the field is reset to "1".
                int num = Integer.parseInt(dataBean.getNum());
                if(num ==1){
                    Toast("已不能再减啦！");
                    text.setText("1");
                }else{
                    num--;
                    text.setText("" +num);
                    updateNum(dataBean.getId(), num, groupPosition, childPosition);
                }
            }
        });
        holder.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText text = (EditText) v.getTag();
                int num = Integer.parseInt(dataBean.getNum());
                // Mirrors the reduce button with an upper bound of 999, where nothing is sent;
                // from 5, a tap shows 6 and posts num=6.
                if(num ==999){
                    Toast("已不能再加啦！");
                    text.setText("999");
                }else{
                    num++;
                    text.setText("" +num);
                    updateNum(dataBean.getId(), num, groupPosition, childPosition);
                }
            }
        });
        int i;
        int j;
        // The inner loop repeats the same id test once per goods in the shop, so it changes no
        // result; the last entry whose id matches this child decides the box.
        for( i=0;i<checkEntities.size();i++){
            for(j = 0;j<shops.get(groupPosition).getData().size();j++){
                if(checkEntities.get(i).getId().equals(shops.get(groupPosition).getData().get(childPosition).getId())){
                    holder.checkBox.setChecked(checkEntities.get(i).getChecked());
                }
            }
        }

        // Unlike the group handler, this sets only the entries whose id equals this child's goods
        // id to the box's new state, then redraws so the group box recounts.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i;
                int j;
                if(((CheckBox)v.findViewById(R.id.checkbox)).isChecked()){
                    for(i =0;i<checkEntities.size();i++){
                        if(checkEntities.get(i).getId().equals(shops.get(groupPosition).getData().get(childPosition).getId())) {
                            checkEntities.get(i).setChecked(true);
                        }
                    }
                }else{
                    for(j =0;j<checkEntities.size();j++){
                        if(checkEntities.get(j).getId().equals(shops.get(groupPosition).getData().get(childPosition).getId())) {
                            checkEntities.get(j).setChecked(false);
                        }
                    }
                }
                notifyDataSetChanged();
                shopFragment.initShowMoney();
            }
        });

        // Deleting goes through a confirmation dialog first rather than posting directly.
        holder.delButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog(dataBean.getId(), groupPosition, childPosition);
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Sends the new count for one goods. On success the bean is updated in place without
     * notifyDataSetChanged, so the "x" label keeps the old count until the row is bound again. On
     * failure the toast shows message, not originResponse.
     */
    private void updateNum(String id, final int num, final int groupPosition, final int childPosition){
        Map<String,String> map = new HashMap<>();
        map.put("id", id);
        map.put("num", "" +num);
        HttpPost(ApiUrls.indexUpCard, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String response, String originResponse, int responseCode) {
                // Writes through the group and child positions captured at click time, into the
                // same bean the buttons read their count from.
                shops.get(groupPosition).getData().get(childPosition).setNum("" +num);
            }

            @Override
            public void onError(String message, String originResponse) {
                ToastUtils.showToast(message);
            }
        });
    }

    private void deleteGoods(final String id, final int groupPosition, final int childPosition){
        Map<String,String> map = new HashMap<>();
        map.put("id", id);
        HttpPost(ApiUrls.indexDelCard, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String response, String originResponse, int responseCode) {
                // Walking backward lets remove(i) drop every entry with this id without skipping
                // the element that shifts into slot i.
                for(int i = checkEntities.size() - 1;i >= 0;i--) {
                    if(checkEntities.get(i).getId().equals(id)) {
                        checkEntities.remove(i);
                    }
                }
                // The fragment reloads its data before the dialog closes; the error path also
                // dismisses, so the dialog closes whichever way the server answers.
                shopFragment.UpdateData();
                dialogBuilder.dismiss();
            }

            @Override
            public void onError(String message, String originResponse) {
                ToastUtils.showToast(message);
                dialogBuilder.dismiss();
            }
        });
    }

    /**
     * Builds the confirm dialog and keeps its builder in dialogBuilder. The left button only
     * closes it, and the right button starts deleteGoods, whose callbacks close it once the server
     * answers.
     */
    private void showDeleteDialog(final String id, final int groupPosition, final int childPosition){
        dialogBuilder = new DialogDefault.Builder(shopFragment.getActivity());
        dialogBuilder.setTitle("提示").setMessage("是否确定删除选中的商品？").create().show();
        dialogBuilder.setLeftButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialogBuilder.dismiss();
            }
        });
        dialogBuilder.setRightButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteGoods(id, groupPosition, childPosition);
            }
        });
    }

    /**
     * Holders are cached as view tags so recycled group and child views skip findViewById.
     */
    private class GroupHolder{
        TextView title;
        CheckBox checkBox;
    }

    private class ShoppingItemHolder{
        CheckBox checkBox;
        ImageView image;
        LinearLayout detailLayout;
        TextView goodsName;
        TextView kind;
        TextViewtPrice money;
        TextView num;
        ImageView xiImage;
        RelativeLayout delLayout;
        ImageView reduceButton;
        EditText numEdit;
        ImageView addButton;
        TextView delButton;
    }
}
