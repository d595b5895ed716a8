/*
 * Renders ledger rows of type, sub-type, signed amount and time, choosing one of two code tables
 * by the mode string passed to the constructor. Mode "1" selects the first table, and any other
 * mode value selects the second. The same code can map differently: "10" is a credit with "+" in
 * the first table and a debit with "-" in the second. Rows are recycled through a DetailViewHolder
 * stored in the view's tag. Each case in both tables sets all three texts, so a reused row never
 * keeps labels from its previous entry.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.EcaredYDetailEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

//E卡或电子钱包明细
public class EcardDetailAdapter extends BaseAdapter {

    private Context context;
    private List<EcaredYDetailEntity.ResultBean> beans;
    /**
     * The mode is set once at construction and read on every bind, so all rows of one adapter use
     * the same table. It must be non-null because getView calls equals on it.
     */
    private String mode;

    public EcardDetailAdapter(Context context, List<EcaredYDetailEntity.ResultBean> beans,String mode) {
        super(context, beans);
        this.context = context;
        this.beans = beans;
        this.mode = mode;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DetailViewHolder mViewHolder = null;
        if (convertView == null) {
            mViewHolder = new DetailViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ecard_detail, null);
            mViewHolder.typeView = (TextView) convertView.findViewById(R.id.pay_type);
            mViewHolder.subtypeView = (TextView) convertView.findViewById(R.id.pay_typechongz);
            mViewHolder.moneyView = (TextView) convertView.findViewById(R.id.pay_money);
            mViewHolder.timeView = (TextView) convertView.findViewById(R.id.pay_time);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (DetailViewHolder) convertView.getTag();
        }
        final EcaredYDetailEntity.ResultBean bean = beans.get(position);
        if (mode.equals("1")){
            // Switching on a String compares with equals, and a null code throws
            // NullPointerException before any case runs.
            switch (bean.getC_type()) {
                case "1"://支付宝充值
                    mViewHolder.typeView.setText("充值");
                    mViewHolder.subtypeView.setText("(支付宝充值)");
                    // The sign is prepended to the raw money string without parsing it, so a money
                    // of "12.50" shows as "+12.50" here and as "-12.50" under code "4".
                    mViewHolder.moneyView.setText("+" + bean.getMoney());
                    break;
                case "2"://微信充值
                    mViewHolder.typeView.setText("充值");
                    mViewHolder.subtypeView.setText("(微信充值)");
                    mViewHolder.moneyView.setText("+" + bean.getMoney());
                    break;
                case "3"://余额充值
                    mViewHolder.typeView.setText("充值");
                    mViewHolder.subtypeView.setText("(余额充值)");
                    mViewHolder.moneyView.setText("+" + bean.getMoney());
                    break;
                case "4"://消费
                    mViewHolder.typeView.setText("消费");
                    mViewHolder.subtypeView.setText("");
                    mViewHolder.moneyView.setText("-" + bean.getMoney());
                    break;
                // In this table, codes 4 and 5 and the default are the debit cases and are written
                // with a minus sign. Codes 1, 2, 3, 6 and 10 add.
                case "5"://转账
                    mViewHolder.typeView.setText("转账");
                    mViewHolder.subtypeView.setText("");
                    mViewHolder.moneyView.setText("-" + bean.getMoney());
                    break;
                case "6":
                    mViewHolder.typeView.setText("退款");
                    mViewHolder.subtypeView.setText("");
                    mViewHolder.moneyView.setText("+" + bean.getMoney());
                    break;
                case "10":
                    mViewHolder.typeView.setText("鼓励金");
                    mViewHolder.subtypeView.setText("");
                    mViewHolder.moneyView.setText("+" + bean.getMoney());
                    break;
                // In this table, any unlisted code, including 7 and 8, is shown as a withholding
                // debit with a minus sign rather than left blank.
                default:
                    mViewHolder.typeView.setText("代扣");
                    mViewHolder.subtypeView.setText("");
                    mViewHolder.moneyView.setText("-" + bean.getMoney());
                    break;
            }
        }else {
            // Codes 7 and 8 appear only in this table, and its default case blanks the row's texts.
            switch (bean.getC_type()) {
                // Codes 1 to 3 are recharges here too, but their sub-labels name the payment
                // source. Code 3 names the E-card, where the first table names the balance.
                case "1"://支付宝支付充值
                    mViewHolder.typeView.setText("充值");
                    mViewHolder.subtypeView.setText("(支付宝支付)");
                    mViewHolder.moneyView.setText("+" + bean.getMoney());
                    break;
                case "2"://微信充值
                    mViewHolder.typeView.setText("充值");
                    mViewHolder.subtypeView.setText("(微信支付)");
                    mViewHolder.moneyView.setText("+" + bean.getMoney());
                    break;
                case "3"://E卡充值
                    mViewHolder.typeView.setText("充值");
                    mViewHolder.subtypeView.setText("(E卡支付)");
                    mViewHolder.moneyView.setText("+" + bean.getMoney());
                    break;
                case "4"://消费
                    mViewHolder.typeView.setText("消费");
                    mViewHolder.subtypeView.setText("");
                    mViewHolder.subtypeView.setText("");
                    mViewHolder.moneyView.setText("-" + bean.getMoney());
                    break;
                case "5"://转账
                    mViewHolder.typeView.setText("转账");
                    mViewHolder.subtypeView.setText("");
                    mViewHolder.moneyView.setText("-" + bean.getMoney());
                    break;
                case "6":
                    mViewHolder.typeView.setText("退款");
                    mViewHolder.subtypeView.setText("");
                    mViewHolder.moneyView.setText("+" + bean.getMoney());
                    break;
                case "7"://鼓励金转入
                    mViewHolder.typeView.setText("充值");
                    mViewHolder.subtypeView.setText("(鼓励金转入)");
                    mViewHolder.moneyView.setText("+" + bean.getMoney());
                    break;
                case "8":
                    mViewHolder.typeView.setText("朵拉魔盒转余额");
                    mViewHolder.subtypeView.setText("");
                    mViewHolder.moneyView.setText("+" + bean.getMoney());
                    break;
                case "10":
                    mViewHolder.typeView.setText("兑换鼓励金");
                    mViewHolder.subtypeView.setText("");
                    mViewHolder.moneyView.setText("-" + bean.getMoney());
                    break;
                default:
                    mViewHolder.typeView.setText("");
                    mViewHolder.subtypeView.setText("");
                    // Clearing all three texts leaves a row with an unknown code showing only its
                    // time.
                    mViewHolder.moneyView.setText("");
                    break;
            }
        }
        // The time is set after either switch, so every row shows its time whatever its code or
        // table.
        mViewHolder.timeView.setText(bean.getCreate_date_time());
        return convertView;
    }

    private class DetailViewHolder {
        TextView typeView;
        TextView subtypeView;
        TextView moneyView;
        TextView timeView;
    }
}
