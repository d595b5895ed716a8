/*
 * Renders the payment-method choices of a pay dialog. Each entry's type code picks an icon, a
 * title and a subtitle. Its selection state, together with a comparison of its money against the
 * order balance, decides three things: the tick icon, a deduction amount and a covering overlay
 * that marks the entry unavailable. Two flags tune these rules: allowDeficit lets a type 6 entry
 * smaller than the balance stay selectable, and showExtraHint shows a promotional line on type 8
 * entries. The balance is fixed at construction, while the flags are read on each bind.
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

public class PayListAdapter extends BaseAdapter{
    private Context ctx;
    private List<ECardListEntity.ResultBean> payItems;
    /**
     * The order amount that money values are compared against. It is kept as a string and compared
     * through ChineseNumberUtil.
     */
    private String balance;
    private boolean allowDeficit = true;//鼓励金少于balance时是否仍可选择
    private boolean showExtraHint = false;//是否显示额外功能提醒

    public PayListAdapter(Context context, List<ECardListEntity.ResultBean> list, String balance) {
        super(context, list);
        this.ctx = context;
        this.payItems = list;
        this.balance = balance;
    }

    /**
     * Takes effect on the next bind of an unselected type 6 row; the setter does not redraw the
     * list itself.
     */
    public void setAllowDeficit(boolean allowDeficit) {
        this.allowDeficit = allowDeficit;
    }

    public void setShowExtraHint(boolean showExtraHint){
        this.showExtraHint = showExtraHint;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PayListViewHolder viewHolder = null;

        if(convertView == null) {
            viewHolder = new PayListViewHolder();
            convertView = LayoutInflater.from(ctx).inflate(R.layout.dialog_pay_list_item, null);

            viewHolder.icon = (ImageView) convertView.findViewById(R.id.iv_pay);
            viewHolder.selectIcon = (TextView) convertView.findViewById(R.id.tv_select);
            viewHolder.typeView = (TextView) convertView.findViewById(R.id.tv_type);
            viewHolder.contentView = (TextView) convertView.findViewById(R.id.tv_content);
            viewHolder.willPayMoneyView = (TextView) convertView.findViewById(R.id.tv_will_pay_money);
            viewHolder.background = (LinearLayout) convertView.findViewById(R.id.backgroud);
            viewHolder.applyView = (TextView) convertView.findViewById(R.id.tv_apply);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (PayListViewHolder) convertView.getTag();
        }

        // The type checks are separate ifs rather than an else chain. Only the card-number check
        // below overrides the text a type block has set.
        ECardListEntity.ResultBean item = payItems.get(position);
        if("1".equals(item.getType())) {//支付宝
            viewHolder.icon.setImageResource(R.mipmap.pay_alipay);
            viewHolder.typeView.setText("支付宝");
            viewHolder.contentView.setText("支付宝安全支付");
        }
        if("2".equals(item.getType())) {//微信支付
            viewHolder.icon.setImageResource(R.mipmap.pay_wx);
            viewHolder.typeView.setText("微信");
            viewHolder.contentView.setText("微信安全支付");
        }
        if("8".equals(item.getType())) {//京东支付
            viewHolder.icon.setImageResource(R.mipmap.pay_df);
            viewHolder.typeView.setText("京东支付");
            viewHolder.contentView.setText("京东安全支付");
        }
        if("3".equals(item.getType())) {//E卡
            viewHolder.icon.setImageResource(R.mipmap.pay_balance);
            viewHolder.typeView.setText("E卡余额");
            viewHolder.contentView.setText("可用余额"+item.getMoney()+"元");
        }
        if("4".equals(item.getType())) {//礼金卡
            viewHolder.icon.setImageResource(R.mipmap.pay_gift);
            viewHolder.typeView.setText("礼金卡");
            viewHolder.contentView.setText("可用余额"+item.getMoney()+"元");
        }
        // Type 5 is the only type whose apply view can be visible: shown when the entry is not yet
        // opened, hidden when it is. The else branch hides it for every other type so a recycled
        // row does not keep it.
        if("5".equals(item.getType())) {//用呗
            viewHolder.typeView.setText("用呗");
            viewHolder.icon.setImageResource(R.mipmap.pay_yb);
            if(item.isYb_open()){
                viewHolder.contentView.setText("可用余额"+item.getMoney()+"元");
                viewHolder.applyView.setVisibility(View.GONE);
            } else {
                viewHolder.contentView.setText("最高可申请20万元");
                viewHolder.applyView.setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder.applyView.setVisibility(View.GONE);
        }
        if("6".equals(item.getType())) {//鼓励金
            viewHolder.icon.setImageResource(R.mipmap.pay_bonus);
            viewHolder.typeView.setText("鼓励金抵扣");
            viewHolder.contentView.setText("可抵扣"+item.getMoney()+"元");
        }
        if("7".equals(item.getType())) {//南京银行
            viewHolder.icon.setImageResource(R.mipmap.pay_bank);
            viewHolder.typeView.setText("南京银行");
            viewHolder.contentView.setText("南京银行安全支付");
        }
        // Any entry with a card number is shown as a card regardless of its type, titled with the
        // last four digits. For example, card number 1234567890123456 gives a title ending in
        // "(3456)".
        if(!TextUtils.isEmpty(item.getCard_number())) {//带卡号的E卡，显示卡号后四位
            viewHolder.icon.setImageResource(R.mipmap.pay_card);
            viewHolder.typeView.setText("E卡("+item.getCard_number().substring(item.getCard_number().length()-4,item.getCard_number().length())+")");
            viewHolder.contentView.setText("可用余额"+item.getMoney()+"元");
        }

        // A selected entry never shows the overlay. Only a selected type 6 entry shows a
        // deduction, which is the smaller of its money and the balance. For money 30 and balance
        // 50 the compare gives -1 and the text is "-30"; for money 80 it is "-50".
        if(item.isSelect()){
            viewHolder.selectIcon.setBackgroundResource(R.mipmap.pay_selected);
            viewHolder.background.setVisibility(View.GONE);
            if("6".equals(item.getType())) {//鼓励金
                viewHolder.willPayMoneyView.setVisibility(View.VISIBLE);
                if (ChineseNumberUtil.compare(item.getMoney(), balance) == -1) {
                    viewHolder.willPayMoneyView.setText("-" +item.getMoney());
                } else {
                    viewHolder.willPayMoneyView.setText("-" +balance);
                }
            } else {
                viewHolder.willPayMoneyView.setVisibility(View.GONE);
            }
        } else {
            viewHolder.willPayMoneyView.setVisibility(View.GONE);
            viewHolder.selectIcon.setBackgroundResource(R.mipmap.pay_unselected);
            // A type 6 entry with zero or negative money is always covered. A positive one is
            // covered only when it is below the balance and allowDeficit is false, for example
            // money 20 against balance 50.
            if("6".equals(item.getType())) {//鼓励金
                viewHolder.background.setVisibility(View.GONE);
                //鼓励金不大于0时，显示蒙层
                if(ChineseNumberUtil.compare(item.getMoney(),"0")<=0){
                    viewHolder.background.setVisibility(View.VISIBLE);
                } else if(ChineseNumberUtil.compare(item.getMoney(),balance) == -1 && !allowDeficit){//鼓励金<balance且不允许时显示蒙层
                    viewHolder.background.setVisibility(View.VISIBLE);
                }
            }
            else if("4".equals(item.getType()) || "3".equals(item.getType())) {//礼金卡和E卡
                // Only a compare result of -1, taken as money below the balance, shows the
                // overlay. For example, money 40 against balance 50 is covered.
                if (ChineseNumberUtil.compare(item.getMoney(), balance) == -1) {
                    //礼金卡/E卡余额<balance
                    viewHolder.background.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.background.setVisibility(View.GONE);
                }
            }
            else {
                viewHolder.background.setVisibility(View.GONE);
            }
        }
        // Runs after the selection logic, so for type 8 it replaces the deduction text. Its
        // visibility then depends only on showExtraHint, whether the entry is selected or not.
        if("8".equals(item.getType())){
            viewHolder.willPayMoneyView.setText("订单满150,额外加赠随机能量");
            if(showExtraHint) {
                viewHolder.willPayMoneyView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.willPayMoneyView.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    /**
     * Holds the row's views so a recycled row is rebound without repeated lookups; "background" is
     * the overlay that marks an entry unavailable.
     */
    class PayListViewHolder {
        ImageView icon;
        TextView selectIcon;
        TextView typeView;
        TextView contentView;
        TextView applyView;
        TextView willPayMoneyView;
        LinearLayout background;
    }
}
