/*
 * Drives an expandable shopping-cart list. Groups are shops (SuccessBean) and children are goods
 * (DataBean), and both are read through the shared DataHolder, while selection changes and money
 * totals are delegated to FragmentShop. Each child row binds its image, stock badge, series badge,
 * price and quantity, and wires handlers for add, reduce, typed quantity, delete and product
 * details. A quantity change posts indexUpCard; on success it adjusts the cart count on
 * HomeMainAcitivty, writes the new num into DataHolder's content, recomputes the money and
 * refreshes. Deletion goes through a confirm dialog and then indexDelCard, after which the child
 * is dropped from shopList, an emptied group is removed, and the header is re-added when no group
 * remains.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.entity.ShoppingEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.ToastUtils;
import com.rennelio.view.activity.CommodityDetailsActivity;
import com.rennelio.view.activity.HomeMainAcitivty;
import com.rennelio.view.base.BaseExpandableListViewAdapter;
import com.rennelio.view.custom.expandablelistview.ChildView;
import com.rennelio.view.custom.expandablelistview.DataHolder;
import com.rennelio.view.custom.expandablelistview.GroupView;
import com.rennelio.view.custom.expandablelistview.ViewHolder;
import com.rennelio.view.dialog.DialogDefault;
import com.rennelio.view.fragment.FragmentShop;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShoppingCartAdapter extends BaseExpandableListViewAdapter {
    /**
     * Supplies group and child counts, row data and selection state for every adapter query and
     * click handler.
     */
    private DataHolder dataHolder;
    /**
     * Receives each built group and child view, keyed by position, through setGroupView and
     * setChildView.
     */
    private ViewHolder viewHolder;

    private FragmentShop fragment;
    private List<ShoppingEntity.ResultBean.SuccessBean> shopList;

    /**
     * When true, child rows show ly_detail and hide rl_del; when false, the reverse.
     */
    private boolean editMode;
    /**
     * Set just before updateShopNum, which captures it when the request is sent. A successful
     * response resets it to 0.
     */
    private int operationType = 0; //1加 2减 3编辑
    private int requestType = 0;
    /**
     * Holds the builder created by the latest showDeleteDialog call, and both deleteShop callbacks
     * dismiss it.
     */
    private DialogDefault.Builder deleteDialog;

    /**
     * The fragment supplies the activity for the base class and is also used as the context, for
     * starting activities and for selection callbacks.
     */
    public ShoppingCartAdapter(FragmentShop context, List<ShoppingEntity.ResultBean.SuccessBean> shopList, DataHolder dataHolder, ViewHolder viewHolder) {
        super(context.getActivity(), shopList);
        this.fragment = context;
        this.shopList = shopList;
        this.dataHolder = dataHolder;
        this.viewHolder = viewHolder;

    }

    /**
     * Returns the value passed in. It takes effect only when child rows are next bound.
     */
    public boolean setEditMode(boolean editMode) {
        this.editMode = editMode;
        return editMode;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return dataHolder.getGroupData(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return dataHolder.getGroupCount();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return dataHolder.getChildData(groupPosition, childPosition);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return dataHolder.getChildCount(groupPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Group and child ids are plain positions, so they are reported as unstable across data
     * changes.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A new GroupView is built on every call and convertView is ignored, so the view
        // registered in viewHolder is always the fresh one.
        final GroupView groupView = new GroupView(fragment, fragment.getContext());
        groupView.setGroupPosition(groupPosition);
        final ShoppingEntity.ResultBean.SuccessBean data = (ShoppingEntity.ResultBean.SuccessBean) getGroup(groupPosition);
        // 设置数据
        groupView.getCheckBox().setChecked(data.getChecked());
        groupView.getTv_title().setText(data.getBusiness());
        viewHolder.setGroupView(groupPosition, groupView);
        groupView.getCheckBox().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice reads DataHolder's selection rather than the CheckBox, whose state
                // the click has already flipped. The refresh afterwards rebinds the box from
                // data.getChecked().
                if(dataHolder.isGroupSelected(groupPosition)) {
                    fragment.onGroupUnChecked(groupPosition);
                } else {
                    fragment.onGroupChecked(groupPosition);
                }
                fragment.initShowMoney();
                notifyDataSetChanged();
            }
        });
        groupView.getRl_detail().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        return groupView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        // The ChildView itself is the row, created once and kept in the holder. Every field and
        // listener below is rebound on each call, so the handlers capture the current positions
        // and item.
        if(convertView == null) {
            holder = new ChildViewHolder();
            convertView = holder.childView = new ChildView(fragment, fragment.getContext());
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        final ChildView childView = holder.childView;
        childView.setGroupPosition(groupPosition);
        childView.setChildPosition(childPosition);
        final ShoppingEntity.ResultBean.SuccessBean.DataBean item = (ShoppingEntity.ResultBean.SuccessBean.DataBean) getChild(groupPosition, childPosition);

        // 设置数据
        childView.getCb_chose().setChecked(item.getChecked());

        // With no thumbnail URL the placeholder is set directly, so a recycled row does not keep
        // another product's image.
        if (!TextUtils.isEmpty(item.getThumb_url())) {
            LoadImage(childView.getImgview(), item.getThumb_url(), R.mipmap.classification_bj);
        } else {
            childView.getImgview().setImageResource(R.mipmap.classification_bj);
        }

        // img_qh is hidden when zhuangtai is null or equals "有货", and shown for any other value.
        if (item.getZhuangtai() == null) {
            childView.getImg_qh().setVisibility(View.GONE);
        } else if (item.getZhuangtai().equals("有货")) {
            childView.getImg_qh().setVisibility(View.GONE);
        } else {
            childView.getImg_qh().setVisibility(View.VISIBLE);
        }

        //商品名称
        childView.getTv_name().setText(item.getTitle());

        // A null or empty specification clears the text, so a recycled row does not show a stale
        // value.
        if (TextUtils.isEmpty(item.getSpecification())) {
            childView.getTv_kind().setText("");
        } else {
            childView.getTv_kind().setText(item.getSpecification());
        }

        childView.getTv_money().setText(item.getDiscount_price());
        // tv_num shows the quantity with an "x" prefix, so num "3" gives "x3", while et_num holds
        // the bare number for editing.
        childView.getTv_num().setText("x" + item.getNum());
        childView.getEt_num().setText(item.getNum());
        childView.getImg_reduce().setTag(childView.getImg_reduce());
        childView.getImg_add().setTag(childView.getImg_add());

        // Series "6", "12" and "24" map to energy_c, energy_b and energy_a, and any other
        // non-empty value hides the badge. An empty series also hides it.
        if (!TextUtils.isEmpty(item.getSeries())) {
            if (item.getSeries().equals("6")) {
                childView.getImg_xi().setImageResource(R.mipmap.energy_c);
                childView.getImg_xi().setVisibility(View.VISIBLE);
            } else if (item.getSeries().equals("12")) {
                childView.getImg_xi().setImageResource(R.mipmap.energy_b);
                childView.getImg_xi().setVisibility(View.VISIBLE);
            } else if (item.getSeries().equals("24")) {
                childView.getImg_xi().setImageResource(R.mipmap.energy_a);
                childView.getImg_xi().setVisibility(View.VISIBLE);
            } else {
                childView.getImg_xi().setVisibility(View.GONE);
            }
        } else {
            childView.getImg_xi().setVisibility(View.GONE);
        }

        // Both views are set in each branch, so the mode shown always follows editMode at bind
        // time.
        if (editMode) {
            childView.getLy_detail().setVisibility(View.VISIBLE);
            childView.getRl_del().setVisibility(View.GONE);
        } else {
            childView.getLy_detail().setVisibility(View.GONE);
            childView.getRl_del().setVisibility(View.VISIBLE);
        }

        holder.childView.getLy_detail().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(fragment.getActivity(), CommodityDetailsActivity.class);
                intent.putExtra("id", item.getProduct_id());
                fragment.startActivity(intent);
            }
        });

        // Registered after binding so viewHolder always maps these positions to the current row
        // view.
        viewHolder.setChildView(groupPosition, childPosition, childView);
        holder.childView.getCb_chose().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dataHolder.isChildSelected(groupPosition, childPosition)) {
                    fragment.onChildUnChecked(groupPosition, childPosition);
                } else {
                    fragment.onChildChecked(groupPosition, childPosition);
                }
                fragment.initShowMoney();
                notifyDataSetChanged();
            }
        });

        holder.childView.getImg_reduce().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count comes from the item's stored num, not from the edit field. num must be
                // a decimal integer string, or parseInt throws. At 1 the request is refused and
                // the field is reset to "1".
                int num = Integer.parseInt(item.getNum());
                if (num == 1) {
                    ToastUtils.showToast("已不能再减啦！");
                    childView.getEt_num().setText("1");

                } else {
                    operationType = 2;
                    childView.getEt_num().setText("" + (num - 1));
                    // The last argument is 0 because types 1 and 2 change the cart count by
                    // exactly one. For example, num "5" sends "4" and shows 4 at once, while the
                    // stored num stays "5" until the response writes "4".
                    updateShopNum(item.getId(), "" + (num - 1), groupPosition, childPosition, 0);
                }
            }
        });

        holder.childView.getImg_add().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt(item.getNum());

                // 999 is the upper bound, matching the clamp applied to typed quantities below.
                if (num == 999) {
                    ToastUtils.showToast(" 已不能再加啦！");
                    childView.getEt_num().setText("999");
                } else {
                    operationType = 1;
                    childView.getEt_num().setText("" + (num + 1));
                    updateShopNum(item.getId(), "" + (num + 1), groupPosition, childPosition, 0);
                }
            }
        });

        holder.childView.getImg_del().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog(item.getId(), item.getNum(), groupPosition, childPosition);
            }
        });

        holder.childView.getEt_num().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                // Only IME_ACTION_GO is handled and consumed by returning true. Any other action
                // returns false and falls through to default handling.
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    if (TextUtils.isEmpty(v.getText().toString())) {
                        ToastUtils.showToast("请输入数据！");
                    } else {
                        // Typed values are clamped to 1..999, and the last argument is the change
                        // from the stored num. With stored 5, typing 1200 sends "999" with 994,
                        // typing 0 sends "1" with -4, and typing 8 sends "8" with 3.
                        int cout = Integer.parseInt(v.getText().toString());

                        operationType = 3;
                        if (cout > 999) {
                            int num = 999 - Integer.parseInt(item.getNum());
                            ToastUtils.showToast("最高限制为999！");
                            childView.getEt_num().setText("999");
                            updateShopNum(item.getId(), "999", groupPosition, childPosition, num);
                        } else if (cout < 1) {
                            int num = 1 - Integer.parseInt(item.getNum());
                            childView.getEt_num().setText("1");
                            updateShopNum(item.getId(), "1", groupPosition, childPosition, num);
                        } else {
                            int num = cout - Integer.parseInt(item.getNum());
                            childView.getEt_num().setText("" + cout);
                            updateShopNum(item.getId(), "" + cout, groupPosition, childPosition, num);

                        }
                    }
                    return true;
                }
                return false;
            }
        });
        return convertView;
    }

    /**
     * Holds the ChildView that is the row itself, so the tag lookup in getChildView returns it.
     */
    class ChildViewHolder {
        ChildView childView;
        Drawable background;
    }

    /**
     * newPosition is the quantity change, and it is used only when the captured type is 3.
     */
    private void updateShopNum(final String id, final String num, final int groupPosition, final int childPosition, final int newPosition) {
        Map<String, String> parment = new HashMap<>();
        parment.put("id", id);
        parment.put("num", "" + num);
        // Copies operationType at send time, so a click that changes the field before the response
        // arrives does not change which counter update runs.
        final int type = operationType;
        HttpPost(ApiUrls.indexUpCard, parment, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String result, String originResponse, int statusCode) {
                // Type 1 adds one, type 2 removes one, and type 3 adds the signed change, so a
                // typed decrease passes a negative amount. Type 0 leaves the cart count untouched.
                if (type == 1) {
                    HomeMainAcitivty.getInstance().addShop(1);
                } else if (type == 2) {
                    HomeMainAcitivty.getInstance().delShop(1);
                } else if (type == 3) {
                    HomeMainAcitivty.getInstance().addShop(newPosition);
                }
                // The positions captured at click time locate the entry, and the num written here
                // is what the next bind and the next add or reduce click read.
                ShoppingEntity.ResultBean.SuccessBean bean = dataHolder.getContentData().get(groupPosition);
                bean.getData().get(childPosition).setNum("" + num);
                fragment.initShowMoney();
                notifyDataSetChanged();
                operationType = 0;
                requestType = 0;
            }

            @Override
            public void onError(String error, String originResponse) {
                // On failure only a toast is shown. The stored num is unchanged, so the next
                // rebind shows the old quantity in et_num.
                ToastUtils.showToast(error);
            }
        });
    }

    /**
     * num is the deleted item's quantity, and it is subtracted from the cart count on success.
     */
    private void deleteShop(String id, final String num, final int groupPosition, final int childPosition) {
        Map<String, String> parment = new HashMap<>();
        parment.put("id", id);
        HttpPost(ApiUrls.indexDelCard, parment, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String result, String originResponse, int statusCode) {
                operationType = 0;
                requestType = 0;
                HomeMainAcitivty.getInstance().delShop(Integer.parseInt(num));
                // Removes the child by its captured positions from shopList, then removes the
                // group from dataHolder once it has no goods left.
                shopList.get(groupPosition).getData().remove(childPosition);
                if (shopList.get(groupPosition).getData().size() == 0) {
                    dataHolder.removeGroup(groupPosition);
                }

                // With no groups left, titleView is added back as a header of the list.
                if (dataHolder.getGroupCount() == 0) {
                    fragment.intentce.binding.shopExpandListView.addHeaderView(fragment.intentce.titleView);
                }

                fragment.intentce.initShowMoney();
                notifyDataSetChanged();
                // The dialog is dismissed on both success and error.
                deleteDialog.dismiss();
            }

            @Override
            public void onError(String error, String originResponse) {
                ToastUtils.showToast(error);
                deleteDialog.dismiss();
            }
        });
    }

    /**
     * A new builder is created on each call, replacing deleteDialog. Cancel only dismisses it.
     */
    private void showDeleteDialog(final String id, final String num, final int groupPosition, final int childPosition) {
        deleteDialog = new DialogDefault.Builder(fragment.getActivity());
        deleteDialog.setLeftButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteDialog.dismiss();
            }
        });
        // A one-element array lets the anonymous listener change the flag while the captured
        // reference stays final. After the first tap on 删除, later taps on the same dialog send
        // nothing.
        final boolean[] sent = {false};
        deleteDialog.setRightButton("删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (sent[0]) {
                    return;
                }
                sent[0] = true;
                deleteShop(id, num, groupPosition, childPosition);
            }
        });
        deleteDialog.setTitle("提示").setMessage("确定删除所选商品？").create().show();
    }
}
