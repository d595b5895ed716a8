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

/**
 * Lists linked members, with the name and the mobile number partly masked by '*'.
 */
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
            String str1 = entity.getRealname()+"";
            StringBuffer sb = new StringBuffer(str1);
            String str = "";
            // With two characters, the first is kept and the second masked: "AB" becomes "A*".
            // With three or more, only the first and last are kept around a single '*': "ABCDE"
            // becomes "A*E". A single character is shown as is.
            if(str1.length() == 2){
                sb.setCharAt(1,(char) 42);
                holder.name.setText(sb+"");
            }else if(str1.length()>=3){
                str = sb.charAt(0)+"*"+sb.charAt(sb.length()-1);
                holder.name.setText(str+"");
            }else {
                holder.name.setText(str1+"");
            }
        }else {
            holder.name.setText("");
        }

        // Keeps the first 3 characters and everything from index 7 on, so "12345678901" shows as
        // "123****8901". A value shorter than 7 characters is shown as it is.
        if(!TextUtils.isEmpty(entity.getMobile())){
            String str1 = entity.getMobile()+"";
            if(str1.length()>=7){
                String str = str1.substring(0,3);
                String str2 = str1.substring(7,entity.getMobile().length());
                holder.phone.setText(str+"****"+str2);
            }else {
                holder.phone.setText(str1);
            }
        }else {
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
