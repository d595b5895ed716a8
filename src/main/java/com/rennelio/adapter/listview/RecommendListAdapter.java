/*
 * Lists recommended people: a masked name, a masked phone number and the creation time per row.
 * Rows are inflated once and then rebound through a holder stored in the view's tag. The inflater
 * uses the context field inherited from the base class, which the constructor fills through super.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.RecommendEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

/**
 * 推荐列表
 */

public class RecommendListAdapter extends BaseAdapter {
    private List<RecommendEntity.ResultBean.ListBean>list;
    /**
     * No context field is kept here; getView relies on the one the base class holds.
     */
    public RecommendListAdapter(Context context, List<RecommendEntity.ResultBean.ListBean> list) {
        super(context, list);
        this.list = list;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RecommendListViewHolder mHolder;
        if (convertView == null) {
            mHolder = new RecommendListViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_recommend, null);
            mHolder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
            mHolder.typeText = (TextView) convertView.findViewById(R.id.tv_type);
            mHolder.phoneText = (TextView) convertView.findViewById(R.id.tv_phone);
            mHolder.timeText = (TextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(mHolder);
        } else {
            mHolder = (RecommendListViewHolder) convertView.getTag();
        }
        RecommendEntity.ResultBean.ListBean bean = list.get(position);
        // Masks the name. With two characters the second becomes a star, e.g. "张三" becomes "张*".
        // With three or more, first and last are kept around one star, so "欧阳小明" becomes "欧*明".
        // One character is shown unchanged. A null or empty name clears the view.
        if(!TextUtils.isEmpty(bean.getRealname())){
            String realname = bean.getRealname() + "";
            StringBuffer mStringBuffer = new StringBuffer(realname);
                if(realname.length()==2){
                    mStringBuffer.setCharAt(1, '*');
                    mHolder.nameText.setText(mStringBuffer + "");
                }else if(realname.length()>=3){
                    String naem = mStringBuffer.charAt(0) + "*" + mStringBuffer.charAt(mStringBuffer.length()-1);
                    mHolder.nameText.setText(naem + "");
                }else{
                    mHolder.nameText.setText(realname + "");
                }
        }else{
            mHolder.nameText.setText("");
        }
        // Keeps the first three and the last four of eleven characters, so "13812345678" shows
        // "138****5678". The number must have at least eleven characters or substring throws, and
        // a null number throws NullPointerException.
        mHolder.phoneText.setText(bean.getMobile().substring(0,3) + "****" + bean.getMobile().substring(7,11));
        mHolder.timeText.setText(bean.getCreate_date_time());
        return convertView;
    }

    private class RecommendListViewHolder {
        TextView nameText;
        TextView typeText;
        TextView phoneText;
        TextView timeText;
    }
}
