/*
 * Drives a shopping-cart ExpandableListView whose groups are titled by their business and whose
 * children are cart items. Counts and row data come from the ExpandableDataHolder, and the
 * ExpandableViewBinder finishes each row after the adapter has filled it. Checkbox taps go to the
 * FragmentShop check callbacks, followed by initShowMoney and notifyDataSetChanged, so the total
 * and the checkmarks redraw together. The minus, plus and typed-quantity controls send the new
 * count through initUPdataNum, which on success moves the cart badge in HomeMainAcitivty and
 * stores the count. Deleting goes through a confirm dialog, then initDel removes the item, drops
 * an emptied group and recalculates the total.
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
import com.rennelio.tool.util.ToastUtils;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.activity.CommodityDetailsActivity;
import com.rennelio.view.activity.HomeMainAcitivty;
import com.rennelio.view.base.BaseExpandableListViewAdapter;
import com.rennelio.view.custom.expandablelistview.ChildView;
import com.rennelio.view.custom.expandablelistview.ExpandableDataHolder;
import com.rennelio.view.custom.expandablelistview.ExpandableViewBinder;
import com.rennelio.view.custom.expandablelistview.GroupView;
import com.rennelio.view.dialog.DialogDefault;
import com.rennelio.view.fragment.FragmentShop;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpandablelistviewShopAdapter extends BaseExpandableListViewAdapter {
    private FragmentShop context;
    private ExpandableViewBinder viewholder;
    private ExpandableDataHolder dataHolder;
    private List<ShoppingEntity.ResultBean.SuccessBean> list;
    private int kindid = 0;//0无操作，1加，2减，3编辑数量
    private int numNUmber = 0;
    private DialogDefault.Builder builder;
    private boolean flg;//true显示详情，false显示删除
    /**
     * Only stores the flag; getChildView reads it when it binds a row, so rows already on screen
     * switch between the detail link and the delete control only once they are rebound, for
     * example after notifyDataSetChanged.
     */
    public boolean ShowOrGone(boolean flg) {
        this.flg = flg;
        return flg;
    }
    /**
     * The base class gets the host activity and the list, but counts and row data are read from
     * dataHolder; this list field is used only by initDel when it removes an item.
     */
    public ExpandablelistviewShopAdapter(final FragmentShop context, final List<ShoppingEntity.ResultBean.SuccessBean> list, ExpandableDataHolder dataHolder, ExpandableViewBinder viewholder) {
        super(context.getActivity(), list);
        this.context = context;
        this.list = list;
        this.dataHolder = dataHolder;
        this.viewholder = viewholder;
    }

    /**
     * Kept as the tag of a child row so a recycled row hands back its ChildView instead of
     * building a new one.
     */
    class ChildViewHolder {
        ChildView childView;
        Drawable drawable;
    }

    @Override
    public Object getGroup(int i) {
        return dataHolder.getGroupData(i);
    }

    @Override
    public int getGroupCount() {
        return dataHolder.getGroupCount();
    }

    @Override
    public long getGroupId(int i) {
        // Ids are plain positions and hasStableIds returns false, so the list view cannot follow a
        // row across changes such as a removed group.
        return i;
    }

    @Override
    public Object getChild(int i, int i2) {
        return dataHolder.getChildData(i, i2);
    }

    @Override
    public int getChildrenCount(int i) {
        return dataHolder.getChildCount(i);
    }

    @Override
    public long getChildId(int parentPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    @Override
    public View getGroupView(final int position, boolean b, View view, ViewGroup viewGroup) {
        // A new GroupView is built on every call and the recycled view argument is ignored, so
        // nothing from an earlier group can carry over into this row.
        GroupView groupView = new GroupView(context,context.getContext());
        groupView.setGroupPosition(position);
        ShoppingEntity.ResultBean.SuccessBean entity = (ShoppingEntity.ResultBean.SuccessBean) getGroup(position);
        /*组项被选中*/
        groupView.getCheckBox().setChecked(entity.getChecked());
        groupView.getTv_title().setText(entity.getBusiness());
        /*组view的绑定*/
        viewholder.bindGroup(position, groupView);
        groupView.getCheckBox().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*组项是否被选中*/
                if (dataHolder.isGroupChecked(position)) {
                    context.onGroupUnChecked(position);
                } else {
                    context.onGroupChecked(position);
                }
                /*重新计算所有的价格*/
                context.initShowMoney();
                // Redrawing after the recalculation lets every group and child checkbox show the
                // state the fragment has just set.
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
    public View getChildView(final int groupPosition, final int childPosition, boolean b, View view, ViewGroup viewGroup) {
        ChildViewHolder holder;
        // A null view means nothing can be recycled; otherwise the holder stored in the tag gives
        // back the same ChildView.
        if (view == null) {
            holder = new ChildViewHolder();
            holder.childView = new ChildView(context, context.getContext());
            view = holder.childView;
            view.setTag(holder);
        } else {
            holder = (ChildViewHolder) view.getTag();
        }

        final ChildView childView = holder.childView;
        childView.setGroupPosition(groupPosition);
        childView.setChildPosition(childPosition);
        final ShoppingEntity.ResultBean.SuccessBean.DataBean child = (ShoppingEntity.ResultBean.SuccessBean.DataBean) getChild(groupPosition, childPosition);
        /*组子项被选中*/
        childView.getCb_chose().setChecked(child.getChecked());
        /*图片*/
        //利用框架加载网络图片
        if (!TextUtils.isEmpty(child.getThumb_url())) {
            LoadImage(childView.getImgview(),child.getThumb_url(),R.mipmap.classification_bj);
        } else {
            childView.getImgview().setImageResource(R.mipmap.classification_bj);
        }
        // The marker is hidden when the status is null or equals "有货" and shown for any other
        // status; each branch sets visibility because a recycled row keeps the last item's
        // setting.
        if (child.getZhuangtai() == null) {
            childView.getImg_qh().setVisibility(View.GONE);
        } else {
            if (child.getZhuangtai().equals("有货")) {
                childView.getImg_qh().setVisibility(View.GONE);
            } else {
                childView.getImg_qh().setVisibility(View.VISIBLE);
            }
        }
        childView.getTv_name().setText(child.getTitle());
        if (TextUtils.isEmpty(child.getSpecification())) {
            // An empty string is set explicitly so a recycled row does not keep the previous
            // item's specification.
            childView.getTv_kind().setText("");
        } else {
            childView.getTv_kind().setText(child.getSpecification());
        }
        //金额
        childView.getTv_money().setText(child.getDiscount_price());
        //数量
        childView.getTv_num().setText("x" + child.getNum());
        // The edit field shows the bare count, while tv_num shows the same count with an "x"
        // prefix.
        childView.getEt_num().setText(child.getNum());
        childView.getImg_reduce().setTag(childView.getImg_reduce());
        childView.getImg_add().setTag(childView.getImg_add());
        // Series "6", "12" and "24" pick energy_c, energy_b and energy_a, and any other non-empty
        // value hides the badge. An empty series hides the badge as well.
        if (!TextUtils.isEmpty(child.getSeries())) {
            if (child.getSeries().equals("6")) {
                childView.getImg_xi().setImageResource(R.mipmap.energy_c);
                childView.getImg_xi().setVisibility(View.VISIBLE);
            } else if (child.getSeries().equals("12")) {
                childView.getImg_xi().setImageResource(R.mipmap.energy_b);
                childView.getImg_xi().setVisibility(View.VISIBLE);
            } else if (child.getSeries().equals("24")) {
                childView.getImg_xi().setImageResource(R.mipmap.energy_a);
                childView.getImg_xi().setVisibility(View.VISIBLE);
            } else {
                childView.getImg_xi().setVisibility(View.GONE);
            }
        } else {
            childView.getImg_xi().setVisibility(View.GONE);
        }
        // True shows the detail link and hides the delete control; false does the reverse.
        if (flg) {
            childView.getLy_detail().setVisibility(View.VISIBLE);
            childView.getRl_del().setVisibility(View.GONE);
        } else {

            childView.getLy_detail().setVisibility(View.GONE);
            childView.getRl_del().setVisibility(View.VISIBLE);
        }
        // Listeners are set again on every bind so the captured child matches the item now shown
        // in the row.
        childView.getLy_detail().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context.getActivity(), CommodityDetailsActivity.class);
                intent.putExtra("id", child.getProduct_id());
                context.startActivity(intent);
            }
        });
        /*绑定子项*/
        viewholder.bindChild(groupPosition, childPosition, childView);


        childView.getCb_chose().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*子项是否被选中*/
                if (dataHolder.isChildChecked(groupPosition, childPosition)) {
                    context.onChildUnChecked(groupPosition, childPosition);
                } else {
                    context.onChildChecked(groupPosition, childPosition);
                }
                /*重新计算所有的价格*/
                context.initShowMoney();
                notifyDataSetChanged();
            }

        });
        childView.getImg_reduce().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count starts from the item's stored num, which changes only when the server
                // accepts an update; for example "3" gives 2, the field shows 2 and "2" is sent,
                // while "1" only shows a toast and sends nothing.
                int dex = Integer.parseInt(child.getNum());
                if (dex == 1) {
                    ToastUtils.showToast("已不能再减啦！");
                    childView.getEt_num().setText("1");
                } else {
                    kindid = 2;
                    dex = dex - 1;
                    childView.getEt_num().setText("" + dex);
                    // Delta is 0 because kind 2 moves the badge by exactly one.
                    initUPdataNum(child.getId(), dex + "", groupPosition, childPosition, 0);
                }
            }
        });
        childView.getImg_add().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int dex = Integer.parseInt(child.getNum());
                // The buttons stop at 99, while typed input is allowed up to 999.
                if (dex >= 99) {
                    ToastUtils.showToast(" 已不能再加啦！");
                    childView.getEt_num().setText("99");
                } else {
                    kindid = 1;
                    dex = dex + 1;
                    childView.getEt_num().setText("" + dex);
                    initUPdataNum(child.getId(), dex + "", groupPosition, childPosition, 0);
                }
            }
        });

        /*删除该子项*/
        childView.getImg_del().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initShowDelDialog(child.getId(), child.getNum(), groupPosition, childPosition);
            }
        });

        childView.getEt_num().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the GO action is handled; returning true consumes it and returning false
                // leaves every other action to the default handling.
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    //先隐藏键盘
                    ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(v.getWindowToken(), 0);
                    if (!TextUtils.isEmpty(v.getText().toString())) {
                        // The typed value is clamped to 1..999 and delta is the change from the
                        // stored count; with 5 stored, typing 1200 sends "999" with delta 994,
                        // typing 0 sends "1" with delta -4, and typing 8 sends "8" with delta 3.
                        int dex = Integer.parseInt(v.getText().toString());
                        kindid = 3;
                        if (dex > 999) {
                            int  delta=999-Integer.parseInt(child.getNum());
                            ToastUtils.showToast("最高限制为999！");
                            childView.getEt_num().setText("999");
                            initUPdataNum(child.getId(), "999", groupPosition, childPosition,delta);
                        } else if (dex < 1) {
                            int  delta=1-Integer.parseInt(child.getNum());
                            childView.getEt_num().setText("1");
                            initUPdataNum(child.getId(), "1", groupPosition, childPosition,delta);
                        } else {
                            int  delta=dex-Integer.parseInt(child.getNum());
                            childView.getEt_num().setText(dex + "");
                            initUPdataNum(child.getId(), dex + "", groupPosition, childPosition,delta);
                        }

                    } else {
                        ToastUtils.showToast("请输入数据！");
                    }
                    return true;
                }
                return false;
            }
        });
        return childView;
    }

    /**
     * Posts the item id and the new count to the quantity endpoint; on success the badge changes
     * according to the kind in effect when the call was made, and the new count is stored.
     */
    private void initUPdataNum(String id, final String num, final int groupPosition, final int childPosition, final int delta) {
        final int kind = kindid;
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("num", num + "");
        HttpPost(ApiUrls.updateNumUrl, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String s, String u, int code) {
                // kindid is read when the request is sent and kept for this reply. It picks
                // the badge change: +1, -1, or +delta, and delta can be negative.
                if(kind==1){
                    HomeMainAcitivty.getInstance().addShop(1);
                }else if(kind==2){
                    HomeMainAcitivty.getInstance().delShop(1);
                }else if(kind==3){
                  HomeMainAcitivty.getInstance().addShop(delta);
                }
                // The stored count changes only here, on success, so the next plus or minus tap
                // starts from the value the server accepted; after an error the edit field may
                // still show the rejected number.
                dataHolder.getGroupList().get(groupPosition).getData().get(childPosition).setNum(num + "");
                // Resetting kindid here means a stray reply cannot reuse the kind of an earlier
                // tap.
                kindid = 0;
                numNUmber = 0;
            }

            @Override
            public void onError(String err, String s1) {
                ToastUtils.showToast(err);
            }
        });
    }

    /**
     * Posts only the item id; on success it removes the whole line and lowers the badge by its
     * full quantity.
     */
    private void initDel(String id, final String num, final int groupPosition, final int childPosition) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        HttpPost(ApiUrls.deleteUrl, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String s, String u, int code) {
                kindid = 0;
                numNUmber = 0;
                // The badge falls by the item's entire count, for example "3" lowers it by 3, not
                // by 1.
                HomeMainAcitivty.getInstance().delShop(Integer.parseInt(num));
                // The child is removed before the size check, so a group that has just lost its
                // last item is removed from dataHolder in the same reply.
                list.get(groupPosition).getData().remove(childPosition);
                if(list.get(groupPosition).getData().size()==0){
                    dataHolder.removeGroup(groupPosition);
                }
                // Once no groups remain, the fragment's title view is added as a list header.
                if(dataHolder.getGroupCount()==0){
                    FragmentShop.intentce.binding.shopExpandListView.addHeaderView(FragmentShop.intentce.titleView);
                }
                FragmentShop.intentce.initShowMoney();
                /*重新计算价格*/
                notifyDataSetChanged();
                // builder is the field set by the most recent initShowDelDialog, so this closes
                // the dialog that started the delete.
                builder.dismiss();
            }
            @Override
            public void onError(String err, String s1) {
                ToastUtils.showToast(err);
                builder.dismiss();
            }
        });

    }


    /**
     * Builds a fresh confirm dialog for each delete tap and keeps it in the builder field so
     * initDel can close it when its request finishes.
     */
    private void initShowDelDialog(final String id, final String num, final int groupPosition, final int childPosition) {
        builder = new DialogDefault.Builder(context.getActivity());
        builder.setLeftButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                builder.dismiss();
            }
        });
        // The one-element array lets the click listener keep a flag, so repeated taps on the
        // delete button send at most one delete request per dialog.
        final boolean[] sent = {false};
        builder.setRightButton("删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (sent[0]) {
                    return;
                }
                sent[0] = true;
                initDel(id, num, groupPosition, childPosition);
            }
        });
        builder.setTitle("提示").setMessage("确定删除所选商品？").create().show();
    }


}
