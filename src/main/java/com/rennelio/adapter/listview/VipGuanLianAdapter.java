/*
 * Lists linked members with their name, phone and creation time, masking the name and phone before
 * display. Rows are recycled through a holder stored in the tag. Each text view is set on every
 * bind, and to empty text when the source value is empty, so a recycled row never keeps the
 * previous member's data.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.VipGuanLianEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class VipGuanLianAdapter extends BaseAdapter {

    private Context context;
    private List<VipGuanLianEntity.ResultBean> entities;
   
    public VipGuanLianAdapter(Context context, List<VipGuanLianEntity.ResultBean> entities) {
        super(context, entities);
        this.context = context;
        this.entities = entities;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	VipGuanLianHolder holder;
        if (convertView == null) {
        	holder = new VipGuanLianHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_vipguanlian, null);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.phone = (TextView) convertView.findViewById(R.id.tv_phone);
            holder.time = (TextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(holder);
        } else {
        	holder = (VipGuanLianHolder) convertView.getTag();
        }
        final VipGuanLianEntity.ResultBean entity = entities.get(position);
        holder.time.setText(entity.getCreate_date_time());
        if(!TextUtils.isEmpty(entity.getRealname())){
            String realname = entity.getRealname()+"";
            StringBuffer sb = new StringBuffer(realname);
            String masked = "";
            // Two characters keep the first and star the second, so "AB" shows "A*". Three or more
            // keep only the first and last with one star between, so "ABCD" shows "A*D". A single
            // character is shown unmasked.
            if(realname.length() == 2){
                sb.setCharAt(1,'*');
                holder.name.setText(sb+"");
            }else if(realname.length()>=3){
                masked = sb.charAt(0)+"*"+sb.charAt(sb.length()-1);
                holder.name.setText(masked+"");
            }else {
                holder.name.setText(realname+"");
            }
        }else {
            // Cleared explicitly because the row view may be recycled.
            holder.name.setText("");
        }

        // Keeps the first 3 characters and everything from index 7 on, so "12345678901" shows as
        // "123****8901". A value shorter than 7 characters is shown as it is.
        if(!TextUtils.isEmpty(entity.getMobile())){
            String mobile = entity.getMobile()+"";
            if(mobile.length()>=7){
                String head = mobile.substring(0,3);
                String tail = mobile.substring(7,entity.getMobile().length());
                holder.phone.setText(head+"****"+tail);
            }else {
                holder.phone.setText(mobile);
            }
        }else {
            // Cleared for the same reason as the name.
            holder.phone.setText("");
        }

        return convertView;
    }

    private class VipGuanLianHolder {
        TextView name;
        TextView phone;
        TextView time;
    }
}
