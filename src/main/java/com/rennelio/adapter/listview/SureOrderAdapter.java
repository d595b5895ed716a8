/*
 * Renders the order confirmation list, one row per store order, each with a nested
 * GoodsListAdapter for its goods. getView sums discount_price times num and weight times num over
 * the goods, then adds express_money to get shifuje. It then subtracts the redboxmoney of the
 * RedBox whose id matches the order's first business_id, and shows the result split at the decimal
 * point. Buyer notes live in the notes array, which initNotes must size before the first getView,
 * and are mirrored into the matching RedBox chart; the card number lives in youkaNo. Dialogs
 * update both and call notifyDataSetChanged, and getNotes and getYoukaNo hand them back.
 */
package com.rennelio.adapter.listview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.entity.RedBoxAndLiuYanEntity;
import com.rennelio.entity.SureOrderEntitiy;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.activity.CheckRedBoxActivity;
import com.rennelio.view.activity.SureOrderActivity;
import com.rennelio.view.activity.WebViewActivity;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.custom.IlistView;
import com.rennelio.view.custom.TextViewtPrice;
import com.rennelio.view.dialog.DialogInput;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单店铺列表adapter
 */
public class SureOrderAdapter extends BaseAdapter {
    private List<SureOrderEntitiy.ListBean> orders;
    /**
     * Used to inflate rows and dialogs and to start CheckRedBoxActivity for a result, so the
     * red-box choice returns to this activity.
     */
    private SureOrderActivity activity;
    /**
     * Rebuilt on each tap of the express row; showExpressDialog reads it, so it must be assigned
     * first.
     */
    private Dialog expressDialog;

    /**
     * Allocates one null note per order. Its size must be at least the number of rows because
     * getView indexes notes by position, and calling it again discards every note entered.
     */
    public void initNotes(int size) {
        notes = new String[size];
    }

    /**
     * Null means no note was entered, which getNotes turns into an empty field.
     */
    private String[] notes;
    private ListView listView;
    /**
     * The value "1" shows the card row and marks red boxes as 不可用 on every row; any other value
     * hides the card row. Must not be null, since getView calls equals on it.
     */
    private String mode;
    /**
     * Shared by every row, so all card fields show the same number. It stays null until a preset
     * youkaValue is bound or the 油卡号 dialog is confirmed.
     */
    private String youkaNo;
    /**
     * Read only when mode is "1": any value other than "0" is written into the card field, locks
     * it and becomes youkaNo on every bind.
     */
    private String youkaValue;
    /**
     * The value "1" shows the user's phone and hides the card and red-box rows; must not be null.
     */
    private String phoneFlag;
    private List<RedBoxAndLiuYanEntity.RedBox> redBoxes;//红包的集合
    /**
     * Indexed by the same position as orders, so it needs one entry per order; an empty inner list
     * shows 无可用.
     */
    private List<List<SureOrderEntitiy.ListBean.HbListBean>> hbLists;//单个订单的红包列表的集合的集合


    /**
     * Keeps the given lists themselves, so chart edits made here to redBoxes are seen by anything
     * else holding that list.
     */
    public SureOrderAdapter(SureOrderActivity activity, List<SureOrderEntitiy.ListBean> orders,
                            String mode, List<RedBoxAndLiuYanEntity.RedBox> redBoxes,
                            List<List<SureOrderEntitiy.ListBean.HbListBean>> hbLists,
                            ListView listView, String phoneFlag, String youkaValue) {
        super(activity, orders);
        this.activity = activity;
        this.orders = orders;
        this.mode = mode;
        this.redBoxes = redBoxes;
        this.hbLists = hbLists;
        this.listView = listView;
        this.phoneFlag = phoneFlag;
        this.youkaValue = youkaValue;
    }

    /**
     * Redraws one order row from scratch, recomputing its totals from the order data on every
     * call.
     */
    @Override
    public View getView(final int position, View view, ViewGroup arg2) {
        final OrderHolder orderHolder;
        // Local and reset on each call, so every notifyDataSetChanged yields totals that match the
        // current data.
        BigDecimal allAmount = new BigDecimal("0.00");//商品总价
        BigDecimal allWeight = new BigDecimal("0.00");//商品总重
        // A recycled row keeps the previous row's text and visibility, so every view below is set
        // again on each bind rather than only when inflated.
        if (view == null) {
            orderHolder = new OrderHolder();
            view = LayoutInflater.from(activity).inflate(R.layout.item_sure_out, null);
            orderHolder.storeName = (TextView) view.findViewById(R.id.storename);
            orderHolder.deliveryText = (TextView) view.findViewById(R.id.tv_peisong);
            orderHolder.noteText = (TextView) view.findViewById(R.id.et_liuyan);
            orderHolder.allNumText = (TextView) view.findViewById(R.id.order_allnum);
            orderHolder.allMoneyText = (TextView) view.findViewById(R.id.order_allmoney);
            orderHolder.goodsListView = (IlistView) view.findViewById(R.id.listview_in);
            orderHolder.allWeightText = (TextView) view.findViewById(R.id.tv_allzhong);
            orderHolder.expressLayout = (RelativeLayout) view.findViewById(R.id.rl_kuaidi);
            orderHolder.allMoneyPointText = (TextView) view.findViewById(R.id.order_allmoneypoint);
            orderHolder.helpImage = (ImageView) view.findViewById(R.id.img_help);
            orderHolder.xiImage = (ImageView) view.findViewById(R.id.img_xi);
            orderHolder.cardLayout = (RelativeLayout) view.findViewById(R.id.rl_youka);
            orderHolder.cardNoText = (TextView) view.findViewById(R.id.et_youka);
            orderHolder.redBoxLayout = (RelativeLayout) view.findViewById(R.id.rl_redbox);
            orderHolder.redBoxMoneyText = (TextView) view.findViewById(R.id.tv_redboxmoney);
            orderHolder.redBoxCountText = (TextView) view.findViewById(R.id.img_redbox);
            orderHolder.redMoneyLayout = (LinearLayout) view.findViewById(R.id.ly_redmoney);
            orderHolder.redMoneyText = (TextView) view.findViewById(R.id.tv_redmoney);
            orderHolder.deleteNoteImage = (ImageView) view.findViewById(R.id.img_del);
            orderHolder.phoneLayout = (RelativeLayout) view.findViewById(R.id.rl_phone);
            orderHolder.phoneText = (TextView) view.findViewById(R.id.tv_phone);
            orderHolder.expressNameText = (TextView) view.findViewById(R.id.tv_yunfei);
            view.setTag(orderHolder);
        } else {
            orderHolder = (OrderHolder) view.getTag();
        }
        //隐藏油卡
        if (mode.equals("1")) {
            // Runs on every bind, so a preset youkaValue overwrites youkaNo each time.
            orderHolder.cardLayout.setVisibility(View.VISIBLE);
            orderHolder.phoneLayout.setVisibility(View.GONE);
            if (!youkaValue.equals("0")) {
                orderHolder.cardNoText.setText(youkaValue);
                orderHolder.cardNoText.setEnabled(false);
                youkaNo = youkaValue;
            }
        } else {
            orderHolder.cardLayout.setVisibility(View.GONE);
        }
        // Placed after the mode block so the phone setting wins: with phoneFlag "1" the card row
        // is hidden even when mode is "1".
        if (phoneFlag.equals("1")) {
            orderHolder.phoneLayout.setVisibility(View.VISIBLE);
            orderHolder.cardLayout.setVisibility(View.GONE);
            orderHolder.redBoxLayout.setVisibility(View.GONE);
            orderHolder.phoneText.setText(UserSession.getUserPhone());
        } else {
            orderHolder.phoneLayout.setVisibility(View.GONE);
        }
        //com_id为16的商家不能使用红包
        if (TextUtils.isEmpty(orders.get(position).getCom_id())) {
            // A null or empty com_id leaves red boxes selectable. Only an exact "16" disables them
            // here, and mode "1" can disable them again in the loop below.
            orderHolder.redBoxLayout.setEnabled(true);
        } else {
            if (orders.get(position).getCom_id().equals("16")) {
                orderHolder.redBoxLayout.setEnabled(false);
            } else {
                orderHolder.redBoxLayout.setEnabled(true);
            }
        }

        // Null leaves the card field's current text in place.
        final String resutlt = youkaNo;
        if (resutlt != null) {
            orderHolder.cardNoText.setText(resutlt);
        }

        // Confirming stores the input in youkaNo and redraws the list, and the step above then
        // copies it into every row.
        orderHolder.cardNoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final DialogInput.Builder builder = new DialogInput.Builder(activity);
                builder.setTitle("油卡号");
                builder.setRightButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        youkaNo = builder.getInput();
                        notifyDataSetChanged();
                        dialog.dismiss();
                    }
                })
                        .setLeftButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create().show();
            }
        });
        // Clears the note in notes and in the chart of each RedBox whose id equals the first
        // goods' business_id. Without the chart reset, the red-box loop would bring the text back
        // on the next redraw. The order must have at least one goods item.
        orderHolder.deleteNoteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderHolder.noteText.setText("");
                notes[position] = null;
                for (int i = 0; i < redBoxes.size(); i++) {
                    if (redBoxes.get(i).getId().equals(orders.get(position).getData().get(0).getBusiness_id())) {
                        redBoxes.get(i).setChart("");
                    }
                }
            }
        });
        //商品总价与总重
        for (int i = 0; i < orders.get(position).getData().size(); i++) {
            // A line with null discount_price adds nothing to allAmount; e.g. price 9.90 with num
            // 2 adds 19.80. num must parse as a decimal here.
            SureOrderEntitiy.ListBean.DataBean data = orders.get(position).getData().get(i);
            if (data.getDiscount_price() != null) {
                allAmount = allAmount.add(new BigDecimal(data.getDiscount_price()).multiply(new BigDecimal(data.getNum())));

            }
            if (data.getWeight() != null) {
                BigDecimal num;
                // A bad num or weight resets allWeight to 0.00, dropping lines already summed, and
                // later lines add on top. For example, 1.5 x 2, then a bad line, then 0.5 x 1 ends
                // at 0.50.
                try {
                    num = new BigDecimal(data.getNum());
                    allWeight = allWeight.add(new BigDecimal(data.getWeight()).multiply(num));
                } catch (Exception e) {
                    allWeight = new BigDecimal("0.00");
                }

            }
        }

        // Goods sum plus express_money, which must parse as a decimal: e.g. 19.80 and 6 give
        // 25.80. Final because the red-box click handler sends it as money.
        final BigDecimal shifuje = allAmount.add(new BigDecimal(orders.get(position).getExpress_money()));
        // 扣除红包后的实付金额
        BigDecimal colse = shifuje;
        // Defaults for the red-box area and note, so a recycled row shows no stale red box or note
        // unless the loop or notes[position] sets one.
        orderHolder.redBoxMoneyText.setText("无可用");
        orderHolder.redBoxCountText.setVisibility(View.GONE);
        orderHolder.redMoneyLayout.setVisibility(View.GONE);
        orderHolder.noteText.setText("");

        // colse stays shifuje when redBoxes is empty, or when no entry matches this order's first
        // business_id. The amount shown is then the full amount.
        for (int index = 0; index < redBoxes.size(); index++) {
            // The com_id and mode checks don't depend on index, so for those rows each pass
            // repeats the same 不可用 state. Other rows compare each RedBox id with the first goods'
            // business_id, and a later match overwrites an earlier one.
            if (!TextUtils.isEmpty(orders.get(position).getCom_id()) && orders.get(position).getCom_id().equals("16")) {
                orderHolder.redBoxMoneyText.setText("不可用");
                orderHolder.redBoxCountText.setVisibility(View.GONE);
                orderHolder.redMoneyLayout.setVisibility(View.GONE);
                colse = shifuje;
            } else if (mode.equals("1")) {
                orderHolder.redBoxCountText.setVisibility(View.GONE);
                orderHolder.redBoxMoneyText.setText("不可用");
                orderHolder.redBoxLayout.setEnabled(false);
                orderHolder.redMoneyLayout.setVisibility(View.GONE);
                colse = shifuje;
            } else if (orders.get(position).getData().get(0).getBusiness_id().equals(redBoxes.get(index).getId())) {
                if (!TextUtils.isEmpty(redBoxes.get(index).getRedboxmoney())) {
                    orderHolder.redBoxMoneyText.setText("-￥" + redBoxes.get(index).getRedboxmoney());
                    BigDecimal redBoxMoney = new BigDecimal(redBoxes.get(index).getRedboxmoney());
                    colse = shifuje.subtract(redBoxMoney);
                    orderHolder.redMoneyLayout.setVisibility(View.VISIBLE);
                    orderHolder.redMoneyText.setText("-￥" + redBoxMoney);
                } else if (TextUtils.isEmpty(redBoxes.get(index).getRedboxmoney())) {
                    Log("aaaaaaaaaa");
                    if (hbLists.get(position).size() == 0) {
                        Log("bbbbbbbbbbbbbbb");
                        orderHolder.redBoxMoneyText.setText("无可用");
                        orderHolder.redBoxCountText.setVisibility(View.GONE);
                        orderHolder.redMoneyLayout.setVisibility(View.GONE);
                    } else {
                        Log("cccccccccccccccccc");
                        // 实付金额
                        if (hbLists.get(position).size() > 0) {
                            orderHolder.redBoxMoneyText.setText("未使用");
                            orderHolder.redBoxCountText.setVisibility(View.VISIBLE);
                            orderHolder.redMoneyLayout.setVisibility(View.GONE);
                            // e.g. three entries show 3个可用 next to 未使用.
                            orderHolder.redBoxCountText.setText(hbLists.get(position).size() + "个可用");
                            if (shifuje.toString().contains(".")) {
                                BigDecimal bigDecimal = shifuje.subtract(new BigDecimal(Integer.toString(shifuje.intValue())));
                                String hh = bigDecimal.toString();
                                orderHolder.allMoneyText.setText(shifuje.intValue() + ".");
                                orderHolder.allMoneyPointText.setText("" + hh.substring(2));
                            } else {
                                orderHolder.allMoneyText.setText(shifuje + ".");
                                orderHolder.allMoneyPointText.setText("00");
                            }
                        } else {
                            orderHolder.redBoxMoneyText.setText("无可用");
                            orderHolder.redMoneyLayout.setVisibility(View.GONE);
                            orderHolder.redBoxCountText.setVisibility(View.GONE);
                        }
                    }
                    // No money chosen, so the amount shown stays the full shifuje.
                    colse = shifuje;
                } else {
                    orderHolder.redBoxMoneyText.setText("无可用");
                    orderHolder.redBoxCountText.setVisibility(View.GONE);
                    orderHolder.redMoneyLayout.setVisibility(View.GONE);
                }
                // Only a matching RedBox restores the note from its chart, so rows with com_id 16
                // or mode "1" show a note only from notes.
                if (!TextUtils.isEmpty(redBoxes.get(index).getChart())) {
                    orderHolder.noteText.setText(redBoxes.get(index).getChart());
                }
            }
        }
        // 实付金额
        if (colse.toString().contains(".")) {
            BigDecimal bigDecimal = colse.subtract(new BigDecimal(Integer.toString(colse.intValue())));
            String hh = bigDecimal.toString();
            orderHolder.allMoneyText.setText(colse.intValue() + ".");
            orderHolder.allMoneyPointText.setText("" + hh.substring(2));
        } else {
            orderHolder.allMoneyText.setText(colse + ".");
            orderHolder.allMoneyPointText.setText("00");
        }

        orderHolder.storeName.setText(orders.get(position).getBusiness());
        // Counts goods lines, not units: two lines of num 3 each show 2.
        orderHolder.allNumText.setText("" + orders.get(position).getData().size());

        orderHolder.expressNameText.setText("(" + orders.get(position).getExpress_name() + ")");
        // BigDecimal addition keeps the larger scale, so a single 1.5 x 2 line shows 总重3.00kg.
        orderHolder.allWeightText.setText("总重" + allWeight + "kg   ");
        // Only the exact string "0" means free delivery; "0.00" is shown as a ￥ fee.
        if (orders.get(position).getExpress_money().equals("0")) {
            orderHolder.deliveryText.setText("快递" + "  " + "免邮");
        } else {
            orderHolder.deliveryText.setText("快递：￥" + orders.get(position).getExpress_money());
        }

        // A new nested adapter per bind keeps the goods list tied to this position's data.
        orderHolder.goodsListView.setAdapter(new GoodsListAdapter(activity, orders.get(position).getData()));
        // A note in notes takes precedence over any chart text set in the red-box loop.
        if (notes[position] != null) {
            orderHolder.noteText.setText(notes[position]);
        }
        // Confirming saves the input in notes[position] and as chart on each RedBox matching the
        // first goods' business_id, then redraws. This way the note travels with the red-box
        // copies sent to CheckRedBoxActivity.
        orderHolder.noteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final DialogInput.Builder builder = new DialogInput.Builder(activity);
                builder.setRightButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        notes[position] = builder.getInput();
                        for (int i = 0; i < redBoxes.size(); i++) {
                            if (redBoxes.get(i).getId().equals(orders.get(position).getData().get(0).getBusiness_id())) {
                                redBoxes.get(i).setChart(builder.getInput() + "");
                            }
                        }
                        notifyDataSetChanged();
                        dialog.dismiss();
                    }
                })
                        .setLeftButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setTitle("买家留言")
                        .create().show();
            }
        });


        orderHolder.storeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Each tap builds a new dialog into the shared expressDialog field before
        // showExpressDialog reads it. The fee text can be set after show because it goes into the
        // same inflated views.
        orderHolder.expressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View views = LayoutInflater.from(activity).inflate(R.layout.dialog_kuaidi, null);//取得自定义View
                expressDialog = new Dialog(activity, R.style.transparentFrameWindowStyle);
                expressDialog.setContentView(views, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                TextView tv_kuaidi = (TextView) views.findViewById(R.id.tv_kuaidi);
                TextView tv_close = (TextView) views.findViewById(R.id.tv_close);
                showExpressDialog();
                if (orders.get(position).getExpress_money().equals("0")) {
                    tv_kuaidi.setText("快递" + "  " + "免邮");
                } else {
                    tv_kuaidi.setText("快递：￥" + orders.get(position).getExpress_money());
                }
                tv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        expressDialog.dismiss();
                    }
                });
            }
        });
        orderHolder.helpImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The help page URL is apiBaseUrl followed by c=help&a=peisong, passed under the
                // key url.
                StartActivity(WebViewActivity.class, "url", ApiUrls.apiBaseUrl + "c=help&a=peisong");
            }
        });
        orderHolder.redBoxLayout.setOnClickListener(new View.OnClickListener() {// 进入选择红包界面
            @Override
            public void onClick(View v) {
                // Sends copies of every RedBox rather than the shared objects. The extras are
                // shifuje before any red box as money, the first goods' business_id as id, and
                // this order's hbLists entry as JSON. Request code 2 identifies the reply.
                RedBoxAndLiuYanEntity redBoxAndLiuYanEntity = new RedBoxAndLiuYanEntity();
                List<RedBoxAndLiuYanEntity.RedBox> redBoxCopies = new ArrayList<>();
                for (int i = 0; i < redBoxes.size(); i++) {
                    RedBoxAndLiuYanEntity.RedBox redBox = new RedBoxAndLiuYanEntity.RedBox();
                    redBox.setId(redBoxes.get(i).getId());
                    redBox.setChart(redBoxes.get(i).getChart());
                    redBox.setCategory_id(redBoxes.get(i).getCategory_id());
                    redBox.setRedboxmoney(redBoxes.get(i).getRedboxmoney());
                    redBox.setRedboxid(redBoxes.get(i).getRedboxid());
                    redBoxCopies.add(redBox);
                }
                redBoxAndLiuYanEntity.setList(redBoxCopies);
                Bundle bundle = new Bundle();
                bundle.putString("money", shifuje + "");
                bundle.putString("id", orders.get(position).getData().get(0).getBusiness_id());
                bundle.putString("list", new Gson().toJson(hbLists.get(position)));
                Intent intent = new Intent(activity, CheckRedBoxActivity.class);
                intent.putExtras(bundle);
                activity.startActivityForResult(intent, 2);
            }
        });
        return view;
    }

    /**
     * Null until a preset youkaValue is bound in mode "1" or a number is confirmed in the dialog.
     */
    public String getYoukaNo() {
        return youkaNo;
    }

    /**
     * Joins every slot with commas, null as empty, so each order keeps its place: e.g. {"a", null,
     * "c"} gives a,,c. notes must have at least one slot, since the last comma is cut with
     * substring(0, length - 1).
     */
    public String getNotes() {
        String result = "";
        for (int i = 0; i < notes.length; i++) {
            if (notes[i] == null) {
                result += ",";
            } else {
                result += notes[i] + ",";
            }
        }
        return result.substring(0, result.length() - 1);
    }

    /**
     * Must run after expressDialog is built. Stretches it to full width, wraps its height and sets
     * lp.y to display height minus 300 (1920 gives 1620), then shows it with outside taps
     * cancelling it.
     */
    private void showExpressDialog() {
        Window mWindow = expressDialog.getWindow();
        mWindow.setWindowAnimations(R.style.Dialog_animstyle);
        mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.x = 0;
        int y = activity.getWindowManager().getDefaultDisplay().getHeight();
        lp.y = y - 300;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        expressDialog.onWindowAttributesChanged(lp);
        expressDialog.setCanceledOnTouchOutside(true);
        expressDialog.show();
    }

    /**
     * Views of one order row, stored as the row's tag so a recycled row skips the lookups.
     */
    private class OrderHolder {
        TextView noteText;
        TextView cardNoText;
        TextView storeName;
        TextView deliveryText;
        TextView allNumText;
        TextView allMoneyText;
        TextView allWeightText;
        TextView allMoneyPointText;
        TextView redBoxMoneyText;
        TextView redMoneyText;
        TextView phoneText;
        TextView redBoxCountText;
        TextView expressNameText;
        IlistView goodsListView;
        RelativeLayout expressLayout;
        RelativeLayout phoneLayout;
        ImageView helpImage;
        ImageView xiImage;
        ImageView deleteNoteImage;
        RelativeLayout cardLayout;
        RelativeLayout redBoxLayout;
        LinearLayout redMoneyLayout;

    }
    
    /**
     * Binds each goods item of one order to an item_sure_in row: image, title, specification,
     * quantity, discount price, a marker when huowu is "0", and a series badge.
     */
    class GoodsListAdapter extends BaseAdapter{
        private Context context;
        private List<SureOrderEntitiy.ListBean.DataBean> goodsList;
        
        public GoodsListAdapter(Context context, List<SureOrderEntitiy.ListBean.DataBean> list) {
            super(context, list);
            this.context = context;
            this.goodsList = list;
        }
    
        @Override
        public View getView(int position, View view, ViewGroup arg2) {
            GoodsHolder goodsHolder;
            BigDecimal decimal = new BigDecimal("0.00");
            if (view == null) {
                goodsHolder = new GoodsHolder();
                view = LayoutInflater.from(context).inflate(R.layout.item_sure_in, null);
                goodsHolder.goodsNameText = (TextView) view.findViewById(R.id.tv_goodsname);
                goodsHolder.kindText = (TextView) view.findViewById(R.id.kind);
                goodsHolder.numText = (TextView) view.findViewById(R.id.tv_num);
                goodsHolder.priceText = (TextViewtPrice) view.findViewById(R.id.tv_money);
                goodsHolder.goodsImage = (ImageView) view.findViewById(R.id.goods_img);
                goodsHolder.seriesImage =(ImageView) view.findViewById(R.id.img_xi);
                goodsHolder.rightLayout= (LinearLayout) view.findViewById(R.id.ly_right);
                goodsHolder.noStockImage =(ImageView) view.findViewById(R.id.goods_img_show);
                view.setTag(goodsHolder);
            } else {
                goodsHolder = (GoodsHolder) view.getTag();
            }
            SureOrderEntitiy.ListBean.DataBean goodsItem = goodsList.get(position);
            // An empty thumb_url falls back to classification_bj, so a recycled row never keeps
            // another item's image.
            if (!TextUtils.isEmpty(goodsItem.getThumb_url())) {
                Picasso.with(context).load(goodsItem.getThumb_url()).into(goodsHolder.goodsImage);
            } else {
                goodsHolder.goodsImage.setImageResource(R.mipmap.classification_bj);
            }
//            如果库存为0
            if(goodsItem.getHuowu().equals("0")){
                // Only the exact string "0" shows goods_img_show, and huowu must not be null.
                goodsHolder.noStockImage.setVisibility(View.VISIBLE);
            }else {
                goodsHolder.noStockImage.setVisibility(View.GONE);

            }
            goodsHolder.goodsNameText.setText(goodsItem.getTitle());
            // Clearing an empty specification keeps a recycled row from showing the previous
            // item's text.
            if (TextUtils.isEmpty(goodsItem.getSpecification())) {
                goodsHolder.kindText.setText("");
            } else {
                goodsHolder.kindText.setText("规格：" + goodsItem.getSpecification());
            }
            goodsHolder.numText.setText("x"+goodsItem.getNum());
            goodsHolder.priceText.setText(goodsItem.getDiscount_price());
            // Series "6", "12" and "24" pick energy_c, energy_b and energy_a. Any other value, empty
            // included, hides img_xi.
            if(!TextUtils.isEmpty(goodsItem.getSeries())){
                goodsHolder.seriesImage.setVisibility(View.VISIBLE);
                if(goodsItem.getSeries().equals("6")){
                    goodsHolder.seriesImage.setImageResource(R.mipmap.energy_c);
                }else if (goodsItem.getSeries().equals("12")){
                    goodsHolder.seriesImage.setImageResource(R.mipmap.energy_b);

                }else if(goodsItem.getSeries().equals("24")){
                    goodsHolder.seriesImage.setImageResource(R.mipmap.energy_a);
                }else {
                    goodsHolder.seriesImage.setVisibility(View.GONE);
                }
            }else {
                goodsHolder.seriesImage.setVisibility(View.GONE);
            }
    
            goodsHolder.rightLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            return view;
        }
    }
    
    /**
     * Views of one goods row, stored as the row's tag.
     */
    private class GoodsHolder {
        TextViewtPrice priceText;
        TextView goodsNameText;
        TextView kindText;
        TextView numText;
        ImageView goodsImage;
        ImageView seriesImage;
        ImageView noStockImage;
        LinearLayout rightLayout;
    }
}
