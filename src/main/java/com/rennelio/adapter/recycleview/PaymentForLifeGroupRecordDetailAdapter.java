/*
 * Renders the individual payments inside one group row of PaymentForLifeGroupRecordAdapter, which
 * calls setRecords and then notifyDataSetChanged on each of its binds. Each row shows the amount
 * with a minus sign and the pay time. It also shows a label and icon chosen from the ctype code,
 * followed by the user name and group, and a status text whose colour comes from the status code.
 * The divider below a row is hidden for the last entry only.
 */
package com.rennelio.adapter.recycleview;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennelio.R;
import com.rennelio.databinding.ItemPaymentForLifeGroupRecordDetailBinding;
import com.rennelio.entity.PayForLifeRecordsEntity;

import java.util.ArrayList;

public class PaymentForLifeGroupRecordDetailAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<PayForLifeRecordsEntity.ResultBean.ListBean> records = new ArrayList<>();

    public PaymentForLifeGroupRecordDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies into the adapter's own list; null gives an empty list, and no change notification is
     * sent here.
     */
    public void setRecords(ArrayList<PayForLifeRecordsEntity.ResultBean.ListBean> records) {
        if (this.records == null) {
            this.records = new ArrayList<>();
        } else {
            this.records.clear();
        }
        if (records != null) {
            this.records.addAll(records);
        }
    }

    /**
     * R.layout.item_payment_for_life_group_record_detail
     **/
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_payment_for_life_group_record_detail, parent, false);
        PaymentForLifeGroupRecordDetailHolder holder = new PaymentForLifeGroupRecordDetailHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PaymentForLifeGroupRecordDetailHolder viewHolder = (PaymentForLifeGroupRecordDetailHolder) holder;
        // Both branches set visibility because holders are recycled: a row that was last before
        // must show its divider again when reused at another position.
        if (position == records.size() - 1) {
            viewHolder.binding.ivDevide.setVisibility(View.GONE);
        } else {
            viewHolder.binding.ivDevide.setVisibility(View.VISIBLE);
        }
        PayForLifeRecordsEntity.ResultBean.ListBean data = records.get(position);
        // The amount is joined to the minus sign by string concatenation, so it appears exactly as
        // getPay renders as text.
        viewHolder.binding.tvMoney.setText("-"+data.getPay());
        // A missing pay time clears the field so a recycled row does not keep the previous entry's
        // time.
        if (data.getPay_time() == null) {
            viewHolder.binding.tvTime.setText("");
        } else {
            viewHolder.binding.tvTime.setText(data.getPay_time() + "");
        }

        // Codes "100", "200" and "300" select the water, electricity and gas drawables with their
        // labels. Any other code clears both the label and the icon, so stale ones do not stay on
        // recycled rows.
        switch (data.getCtype()) {
            case "100":
                viewHolder.binding.tvAccount.setText("水费");
                viewHolder.binding.ivType.setImageResource(R.drawable.payment_water_list);
                break;
            case "200":
                viewHolder.binding.tvAccount.setText("电费");
                viewHolder.binding.ivType.setImageResource(R.drawable.payment_electricity_list);
                break;
            case "300":
                viewHolder.binding.tvAccount.setText("燃气费");
                viewHolder.binding.ivType.setImageResource(R.drawable.payment_gas_list);
                break;
            default:
                viewHolder.binding.tvAccount.setText("");
                viewHolder.binding.ivType.setImageDrawable(null);
                break;
        }
        // Reads back the label the switch just set and appends user name and group. For an unknown
        // ctype the label is empty, so the text starts with "-", as in "-name-group".
        viewHolder.binding.tvAccount.setText(viewHolder.binding.tvAccount.getText().toString()+"-"+data.getUser_name()+"-"+data.getGroup());
        // Prefixing "" turns the status into a string for the switch, so status 2 becomes "2" and
        // gets red text; a null status becomes "null" and falls to the default. Each branch sets
        // the colour, so the red does not carry over to a recycled row.
        switch ("" + data.getStatus()) {
            case "1":
                viewHolder.binding.tvStatus.setText("待付款");
                viewHolder.binding.tvStatus.setTextColor(0xFF999999);
                break;
            case "2":
                viewHolder.binding.tvStatus.setText("充值失败");
                viewHolder.binding.tvStatus.setTextColor(0xFFFF2742);
                break;
            case "3":
                viewHolder.binding.tvStatus.setText("等待充值");
                viewHolder.binding.tvStatus.setTextColor(0xFF999999);
                break;
            case "4":
                viewHolder.binding.tvStatus.setText("充值成功");
                viewHolder.binding.tvStatus.setTextColor(0xFF999999);
                break;
            default:
                viewHolder.binding.tvStatus.setText("");
                viewHolder.binding.tvStatus.setTextColor(0xFF999999);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    public class PaymentForLifeGroupRecordDetailHolder extends RecyclerView.ViewHolder {
        ItemPaymentForLifeGroupRecordDetailBinding binding;
        public PaymentForLifeGroupRecordDetailHolder(View itemView) {
            super(itemView);
            binding= DataBindingUtil.bind(itemView);
        }
    }
}
