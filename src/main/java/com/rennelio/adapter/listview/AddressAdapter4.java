/*
 * Shows address entries as single text rows and keeps a selection in each entry's check flag.
 * selectItem writes the flags, getView colors each row red when its flag is set and dark
 * otherwise, and getSelectedName and getSelectedId read back the first flagged entry. When nothing
 * is flagged, the two getters return fixed fallback strings. All methods share the list object
 * passed to the constructor.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.AddressEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class AddressAdapter4 extends BaseAdapter{
    private Context context;
    private List<AddressEntity.ListBean> addresses;
    public AddressAdapter4(Context context,List<AddressEntity.ListBean> addresses) {
        super(context, addresses);
        this.context = context;
        this.addresses = addresses;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder;
        // Rows are inflated once and then recycled. The holder stored as the tag keeps the
        // looked-up TextView, so recycled rows skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder2();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_screen_address, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }

        AddressEntity.ListBean address = addresses.get(position);
        holder.nameView.setText(address.getName());
        // Both branches set a color, so a recycled row never keeps the color of the entry it
        // showed before.
        if (address.getCheck()){
            holder.nameView.setTextColor(ContextCompat.getColor(context,R.color.app_color_red));
        }else{
            holder.nameView.setTextColor(ContextCompat.getColor(context,R.color.app_color_text_dark));
        }

        return convertView;
    }

    /**
     * Returns the name of the first checked entry in list order. When no entry is checked or the
     * list is empty, it returns the fixed prompt string.
     */
    public String getSelectedName(){
        for (int i = 0; i < addresses.size(); i++) {
            if (addresses.get(i).getCheck()){
                return addresses.get(i).getName();
            }
        }
        return "请选择";
    }

    /**
     * Uses the same scan as getSelectedName, and returns "0" as the id when nothing is checked.
     */
    public String getSelectedId(){
        for (int i = 0; i < addresses.size(); i++) {
            if (addresses.get(i).getCheck()){
                return addresses.get(i).getId();
            }
        }
        return "0";
    }

    /**
     * Clears every flag before setting the chosen one, so afterwards exactly one entry is checked.
     * An out-of-range position throws from List.get after the flags are already cleared. The new
     * colors appear only when getView runs again for the rows.
     */
    public void selectItem(int position){
        for (int i = 0; i < addresses.size(); i++) {
            addresses.get(i).setCheck(false);
        }
        addresses.get(position).setCheck(true);
    }

    private class ViewHolder2 {
        TextView nameView;
    }
}
