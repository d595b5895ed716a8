/*
 * Shows payment records grouped by month. Each group row holds a nested vertical list of that
 * group's payments, built by PaymentForLifeGroupRecordDetailAdapter. setRecords only copies data,
 * so the caller must call notifyDataSetChanged afterwards. Each holder gets its own detail adapter
 * when it is created. That adapter is attached to the inner RecyclerView on the holder's first
 * bind and refilled on every bind, while the header shows a month label and the summed payment
 * amount.
 */
package com.rennelio.adapter.recycleview;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennelio.R;
import com.rennelio.databinding.ItemPaymentForLifeGroupRecordBinding;
import com.rennelio.entity.PayForLifeRecordsEntity;
import com.rennelio.tool.DateUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

public class PaymentForLifeGroupRecordAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<PayForLifeRecordsEntity.ResultBean> records = new ArrayList<>();

    public PaymentForLifeGroupRecordAdapter(Context context) {
        this.context=context;
    }

    /**
     * Clears and refills the adapter's own list instead of keeping the caller's reference, so
     * later changes to the caller's list do not reach the adapter; a null argument leaves it
     * empty.
     */
    public void setRecords(ArrayList<PayForLifeRecordsEntity.ResultBean> records) {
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
     * R.layout.item_payment_for_life_group_record
     **/
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_payment_for_life_group_record, parent, false);
        PaymentForLifeGroupRecordHolder holder = new PaymentForLifeGroupRecordHolder(view);
        // One detail adapter per holder, so a recycled row reuses it rather than creating a new
        // one on every bind.
        holder.detailAdapter = new PaymentForLifeGroupRecordDetailAdapter(context);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PaymentForLifeGroupRecordHolder viewHolder = (PaymentForLifeGroupRecordHolder) holder;
        PayForLifeRecordsEntity.ResultBean data = records.get(position);
        // The layout manager and adapter are set only on a holder's first bind; a recycled holder
        // already has them, and setting them again would reset the inner list.
        if (viewHolder.binding.rvList.getAdapter()==null){
            //设置RecyclerView
            LinearLayoutManager layoutManager=new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            viewHolder.binding.rvList.setLayoutManager(layoutManager);
            viewHolder.binding.rvList.setAdapter(viewHolder.detailAdapter);
        }
        // The detail adapter's setRecords does not notify, so the notify call after it is what
        // makes the inner list show the new group.
        viewHolder.detailAdapter.setRecords(data.getList());
        viewHolder.detailAdapter.notifyDataSetChanged();
        // The "全部" group keeps that label, and the current month in yyyyMM form shows "本月". Any
        // other month uses characters 4–5 of yearmonth with a leading zero dropped, so "201803"
        // gives "3月" and "201811" gives "11月".
        if ("全部".equals(data.getYearmonth())){
            viewHolder.binding.tvMonth.setText("全部");
        }else {
            if (data.getYearmonth().equals(DateUtils.formatDate(new Date(), "yyyyMM"))){
                viewHolder.binding.tvMonth.setText("本月");
            }else {
                String temp=data.getYearmonth().substring(4, 6);
                if (temp.charAt(0)=='0'){
                    viewHolder.binding.tvMonth.setText(temp.charAt(1)+"月");
                }else {
                    viewHolder.binding.tvMonth.setText(temp+"月");
                }
            }
        }
        // The total starts from the first entry and adds the rest as BigDecimal. It is printed
        // through doubleValue, so a sum of 12.50 shows as "12.5", while a null or empty list shows
        // the fixed "0.00".
        if (data.getList()!=null&&data.getList().size()>0){
            BigDecimal total=new BigDecimal(data.getList().get(0).getPay());
            for (int i=1;i<data.getList().size();i++){
                BigDecimal temp=new BigDecimal(data.getList().get(i).getPay());
                total=total.add(temp);
            }
            viewHolder.binding.tvTotalMoney.setText("缴费￥"+total.doubleValue());
        }else {
            viewHolder.binding.tvTotalMoney.setText("缴费￥0.00");
        }
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    /**
     * Holds the row binding together with the nested adapter created for it in onCreateViewHolder.
     */
    public class PaymentForLifeGroupRecordHolder extends RecyclerView.ViewHolder {
        ItemPaymentForLifeGroupRecordBinding binding;
        PaymentForLifeGroupRecordDetailAdapter detailAdapter;
        public PaymentForLifeGroupRecordHolder(View itemView) {
            super(itemView);
            binding= DataBindingUtil.bind(itemView);
        }
    }

}
