/*
 * Shows a stock-check list where each row has an editable quantity plus add and reduce buttons.
 * The counts live in the quantities map, keyed by list position, rather than in the entities.
 * initQuantities seeds the map from sys_store and has to run before the list is drawn, because
 * getView parses quantities.get(position). Rows are recycled through a holder that owns one
 * QuantityWatcher; the watcher's position and the tags of add, reduce and the input are moved to
 * each new position. Callers read the resulting counts through getQuantities.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.UnmannedShopCheckEntity;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.custom.TextViewtPrice;

import java.util.HashMap;
import java.util.List;

public class UnmannedShopCheckAdapter extends BaseAdapter {

    private Context context;
    private List<UnmannedShopCheckEntity.ResultBean> results;
    /**
     * Maps position to quantity as text. The map is written by initQuantities, the two buttons and
     * QuantityWatcher, and read by getView, which parses each value as an int.
     */
    public HashMap<Integer,String> quantities = new HashMap<>();
    /**
     * The row at this position gets focus and a caret at the end during getView. The value -1
     * matches no position.
     */
    private int focusedPosition = -1;

   
    public UnmannedShopCheckAdapter(Context context, List<UnmannedShopCheckEntity.ResultBean> results) {
        super(context, results);
        this.context = context;
        this.results = results;
    }

    
    /**
     * Writes each item's sys_store both to its num and to map entry i. The keys are indices into
     * goods, and getView reads them as positions in results.
     */
    public void initQuantities(List<UnmannedShopCheckEntity.ResultBean> goods) {
        for(int i=0;i<goods.size();i++){
            goods.get(i).setNum(goods.get(i).getSys_store());
            quantities.put(i,goods.get(i).getSys_store());
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
    	UnmannedShopCheckHolder holder;
        if (convertView == null) {
            holder = new UnmannedShopCheckHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_unmanned_check, null);
            holder.image = (ImageView) convertView.findViewById(R.id.image);
            holder.series = (ImageView) convertView.findViewById(R.id.series);
            holder.add = (ImageView) convertView.findViewById(R.id.add);
            holder.reduce = (ImageView) convertView.findViewById(R.id.reduce);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.code = (TextView) convertView.findViewById(R.id.code);
            holder.numInput = (EditText) convertView.findViewById(R.id.num);
            holder.price = (TextViewtPrice) convertView.findViewById(R.id.price);
            // The tags carry the position so the click listeners can find the matching map entry.
            holder.numInput.setTag(position);
            holder.add.setTag(position);
            holder.reduce.setTag(position);
            // Only one watcher is attached per row view. Adding one on every bind would stack
            // listeners on a recycled EditText.
            holder.watcher = new QuantityWatcher();
            holder.numInput.addTextChangedListener(holder.watcher);
            holder.updatePosition(position);
            convertView.setTag(holder);
        } else {
            holder = (UnmannedShopCheckHolder) convertView.getTag();
            // A recycled row now shows a different position, so its tags and watcher are repointed
            // here. This must happen before setText below fires the watcher.
            holder.numInput.setTag(position);
            holder.add.setTag(position);
            holder.reduce.setTag(position);
            holder.updatePosition(position);
        }
        final UnmannedShopCheckEntity.ResultBean entity = results.get(position);

        LoadImage(holder.image, entity.getThumb_url(), R.mipmap.home_background);
        holder.title.setText(entity.getTitle());
        holder.price.setText(entity.getDiscount_price(), 14);
        // setText triggers afterTextChanged, which writes the same value back under this position.
        // That is why updatePosition has to run first.
        holder.numInput.setText(quantities.get(position));
        holder.code.setText("条形码:" + entity.getBar_code());


        // Uses the same badge mapping as the order list: "6", "12" and "24" pick energy_c,
        // energy_b and energy_a, and any other value hides the badge.
        if(entity.getSeries() != null){
            holder.series.setVisibility(View.VISIBLE);
            if(entity.getSeries().equals("6")){
                holder.series.setImageResource(R.mipmap.energy_c);
            }else if(entity.getSeries().equals("12")){
                holder.series.setImageResource(R.mipmap.energy_b);
            }else if(entity.getSeries().equals("24")){
                holder.series.setImageResource(R.mipmap.energy_a);
            }else{
                holder.series.setVisibility(View.GONE);
            }
        }else{
            holder.series.setVisibility(View.GONE);
        }
        // Only focusedPosition's input gets focus, with the caret after its last character. Every
        // other recycled input has its focus cleared.
        if (focusedPosition == position) {
            holder.numInput.requestFocus();
            holder.numInput.setSelection(holder.numInput.getText().length());
        }else{
            holder.numInput.clearFocus();
        }


        // At 999 or more, add is disabled and greyed. Below that it is re-enabled, because a
        // recycled row may still carry the disabled state.
        if(Integer.parseInt(quantities.get(position)) >= 999){
            holder.add.setEnabled(false);
            holder.add.setImageResource(R.mipmap.store_add_gray);
        }else{
            holder.add.setEnabled(true);
            holder.add.setImageResource(R.mipmap.store_add);
        }

        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position comes from the clicked view's tag, not from the captured parameter.
                // The count is increased by 1 and stored as text, so "998" becomes "999".
                quantities.put((Integer) v.getTag(),(Integer.parseInt(quantities.get((Integer) v.getTag()))+1) + "");
                // Any result at or above 999 is stored as exactly 999.
                if(Integer.parseInt(quantities.get((Integer) v.getTag())) >= 999){
                    quantities.put((Integer) v.getTag(),999+"");
                }
                // Redraws the visible rows so the count and the add button state are rebound from
                // the map.
                notifyDataSetChanged();
            }
        });
        holder.reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decreases the count by 1 in the same way. The floor that follows keeps it from
                // going below "0".
                quantities.put((Integer) v.getTag(),(Integer.parseInt(quantities.get((Integer) v.getTag()))-1) + "");
                if(Integer.parseInt(quantities.get((Integer) v.getTag())) <= 0){
                    quantities.put((Integer) v.getTag(),0+"");
                }
                notifyDataSetChanged();
            }
        });


        return convertView;
    }

    public HashMap<Integer,String> getQuantities(){
        return quantities;
    }

    private class UnmannedShopCheckHolder {
        ImageView series;
        ImageView image;
        TextView title;
        ImageView add;
        TextView code;
        EditText numInput;
        ImageView reduce;
        TextViewtPrice price;
        QuantityWatcher watcher;
        /**
         * Retargets this row's watcher. It is called on both the inflate path and the reuse path.
         */
        public void updatePosition(int position) {
            watcher.setPosition(position);
        }
    }

    /**
     * Copies the EditText's text into quantities under the position it was last given. Only
     * afterTextChanged does any work.
     */
    class QuantityWatcher implements TextWatcher {
        private int position;
        public void setPosition(int pos) {
            this.position = pos;
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override
        public void afterTextChanged(Editable s) {
            quantities.put(position,s.toString());
            // An emptied field is stored as "0", so getView's parseInt still gets a number.
            if(s.toString().isEmpty()){
                quantities.put(position,"0");
            }
        }
    }
}
