/*
 * Builds each row of the payment-method list from the ECardListEntity.ResultBean list passed in.
 * getView picks the icon and texts from the bean's type code, and a non-empty card number then
 * replaces what the type set. The row's selection state, together with comparisons of the bean's
 * money against MONEY through ChineseNumberUtil.compare, then decides the selection mark, the type
 * 6 deduction text and whether the background layout shows. showCombinationPay is read only for
 * unselected type 6 rows, so it must be set before those rows are drawn.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.ECardListEntity;
import com.rennelio.tool.ChineseNumberUtil;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

/**
 * 支付 adapter
 */

public class PaytypeAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The same list handed to the base class; getView indexes it by position, so it must stay in
     * step with the count the base class reports.
     */
    private List<ECardListEntity.ResultBean> listcard;

    /**
     * 是否显示组合支付（默认：true）
     */
    private boolean showCombinationPay = true;
    /**
     * Stays as given at construction; nothing in this class changes it.
     */
    private String MONEY;

    /**
     * Amount due, as a string for ChineseNumberUtil.compare. It caps the type 6 deduction and decides
     * which balance rows show the background layout.
     */
    public PaytypeAdapter(Context context, List<ECardListEntity.ResultBean> list, String MONEY) {
        super(context, list);
        this.mContext = context;
        this.listcard = list;
        this.MONEY = MONEY;
    }

    /**
     * Does not call notifyDataSetChanged, so rows already on screen keep their old background
     * until the list redraws.
     */
    public void setShowCombinationPay(boolean showCombinationPay) {
        this.showCombinationPay = showCombinationPay;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PaytypeViewHolder holder = null;

        // Views are looked up once per inflated row and cached in the tag, so a recycled row
        // reuses its holder and skips the findViewById calls.
        if (convertView == null) {
            holder = new PaytypeViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.dialog_pay_list_item, null);
            holder.payIcon = (ImageView) convertView.findViewById(R.id.iv_pay);
            holder.selectIcon = (TextView) convertView.findViewById(R.id.tv_select);
            holder.typeText = (TextView) convertView.findViewById(R.id.tv_type);
            holder.contentText = (TextView) convertView.findViewById(R.id.tv_content);
            holder.payMoneyText = (TextView) convertView.findViewById(R.id.tv_will_pay_money);
            holder.backgroundLayout = (LinearLayout) convertView.findViewById(R.id.backgroud);
            holder.applyText = (TextView) convertView.findViewById(R.id.tv_apply);
            convertView.setTag(holder);
        } else {
            holder = (PaytypeViewHolder) convertView.getTag();
        }
        ECardListEntity.ResultBean bean = listcard.get(position);
        // Each type code sets its own icon, title and subtitle; since the type is a single string,
        // at most one of these checks matches.
        if ("1".equals(bean.getType())) {
            holder.payIcon.setImageResource(R.mipmap.pay_alipay);
            holder.typeText.setText("支付宝");
            holder.contentText.setText("支付宝安全支付");
        }
        if ("2".equals(bean.getType())) {
            holder.payIcon.setImageResource(R.mipmap.pay_wx);
            holder.typeText.setText("微信");
            holder.contentText.setText("微信安全支付");
        }
        if ("3".equals(bean.getType())) {
            holder.payIcon.setImageResource(R.mipmap.pay_balance);
            holder.typeText.setText("E卡余额");
            holder.contentText.setText("可用余额" + bean.getMoney() + "元");
        }
        if ("4".equals(bean.getType())) {
            holder.payIcon.setImageResource(R.mipmap.pay_gift);
            holder.typeText.setText("礼金卡");
            holder.contentText.setText("可用余额" + bean.getMoney() + "元");
        }
        // The apply text shows only for type 5 while isYb_open() is false. The else branch hides
        // it for every other type, which a recycled row that last showed an unopened type 5 entry
        // needs.
        if ("5".equals(bean.getType())) {
            holder.typeText.setText("用呗");
            holder.payIcon.setImageResource(R.mipmap.pay_yb);
            if (bean.isYb_open()) {
                holder.contentText.setText("可用余额" + bean.getMoney() + "元");
                holder.applyText.setVisibility(View.GONE);
            } else {
                holder.contentText.setText("最高可申请20万元");
                holder.applyText.setVisibility(View.VISIBLE);
            }
        } else {
            holder.applyText.setVisibility(View.GONE);
        }
        if ("6".equals(bean.getType())) {
            holder.payIcon.setImageResource(R.mipmap.pay_bonus);
            holder.typeText.setText("鼓励金抵扣");
            holder.contentText.setText("可用额度" + bean.getMoney() + "元");
        }
        if ("7".equals(bean.getType())) {
            holder.payIcon.setImageResource(R.mipmap.pay_bank);
            holder.typeText.setText("南京银行");
            holder.contentText.setText("南京银行安全支付");
        }
        // A card number overrides whatever the type branch set, and the title keeps only its last
        // four characters, e.g. "6222001234" gives "E卡(1234)". A number shorter than four
        // characters makes substring throw StringIndexOutOfBoundsException.
        if (!TextUtils.isEmpty(bean.getCard_number())) {
            holder.payIcon.setImageResource(R.mipmap.pay_card);
            holder.typeText.setText("E卡(" + bean.getCard_number().substring(bean.getCard_number().length() - 4, bean.getCard_number().length()) + ")");
            holder.contentText.setText("可用余额" + bean.getMoney() + "元");
        }
        // A selected row always hides the background layout. Only type 6 shows a deduction, and it
        // takes the bean's money when compare gives -1 and MONEY otherwise. With money "30" and
        // MONEY "100", a result of -1 prints "-30"; with money "150" the text is "-100".
        if (bean.isSelect()) {
            holder.selectIcon.setBackgroundResource(R.mipmap.pay_selected);
            holder.backgroundLayout.setVisibility(View.GONE);
            if ("6".equals(bean.getType())) {
                holder.payMoneyText.setVisibility(View.VISIBLE);
                if (ChineseNumberUtil.compare(bean.getMoney(), MONEY) == -1) {
                    holder.payMoneyText.setText("-" + bean.getMoney());
                } else {
                    holder.payMoneyText.setText("-" + MONEY);
                }
            } else {
                holder.payMoneyText.setVisibility(View.GONE);
            }
        } else {
            // Unselected type 6 rows first hide the background so later checks only have to switch
            // it on. They then show it when money is zero or less, or when compare gives -1 with
            // combination pay turned off. Types 3 and 4 show it whenever compare gives -1, and
            // every other type hides it.
            holder.payMoneyText.setVisibility(View.GONE);
            holder.selectIcon.setBackgroundResource(R.mipmap.pay_unselected);
            if ("6".equals(bean.getType())) { //鼓励金抵扣
                holder.backgroundLayout.setVisibility(View.GONE);
                if (ChineseNumberUtil.compare(bean.getMoney(), "0") <= 0) {
                    holder.backgroundLayout.setVisibility(View.VISIBLE);
                } else if (ChineseNumberUtil.compare(bean.getMoney(), MONEY) == -1) { //可用余额 < 支付金额
                    if (!showCombinationPay) { //关闭组合支付
                        holder.backgroundLayout.setVisibility(View.VISIBLE);
                    }
                }
            } else if ("4".equals(bean.getType()) || "3".equals(bean.getType())) { //礼金卡，E卡
                if (ChineseNumberUtil.compare(bean.getMoney(), MONEY) == -1) { //可用余额 < 支付金额
                    holder.backgroundLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.backgroundLayout.setVisibility(View.GONE);
                }
            } else {
                holder.backgroundLayout.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * Caches the row's child views between getView calls so recycled rows are only rebound.
     */
    class PaytypeViewHolder {
        ImageView payIcon;
        TextView selectIcon;
        TextView typeText;
        TextView contentText;
        TextView payMoneyText;
        LinearLayout backgroundLayout;
        TextView applyText;
    }
}
