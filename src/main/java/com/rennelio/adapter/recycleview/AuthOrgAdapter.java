/*
 * RecyclerView adapter that lists organisations by name, using data binding for each row. The host
 * supplies the rows through setData and an optional click listener. Each row's root carries its
 * position as its tag, so the shared listener can tell which item was tapped.
 */
package com.rennelio.adapter.recycleview;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennelio.R;
import com.rennelio.databinding.ItemAuthOrgBinding;
import com.rennelio.entity.AuthOrgEntity;

import java.util.ArrayList;
import java.util.List;

public class AuthOrgAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<AuthOrgEntity.ResultBean> items = new ArrayList<AuthOrgEntity.ResultBean>();
    private View.OnClickListener clickListener;

    public AuthOrgAdapter(Context context) {
        this.context = context;
    }

    /**
     * Must be called before rows are created: the listener is attached only in onCreateViewHolder,
     * so holders made earlier get no listener.
     */
    public void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    /**
     * Replaces the internal list's contents by copying, without notifying; the caller must refresh
     * the adapter afterwards. A null argument leaves the list empty.
     */
    public void setData(List<AuthOrgEntity.ResultBean> items) {
        if (this.items == null) {
            this.items = new ArrayList<AuthOrgEntity.ResultBean>();
        } else {
            this.items.clear();
        }
        if (items != null) {
            this.items.addAll(items);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_auth_org, parent, false);
        OrgViewHolder vh = new OrgViewHolder(view);

        if(clickListener!=null){
            vh.binding.rootLayout.setOnClickListener(clickListener);
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrgViewHolder vh=(OrgViewHolder)holder;
        // Reset on every bind, so the tag matches the row's current position after recycling.
        vh.binding.rootLayout.setTag(position);
        vh.binding.tvAddress.setText(items.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    /**
     * Binds the row layout once, when the holder is created.
     */
    public class OrgViewHolder extends RecyclerView.ViewHolder {
        ItemAuthOrgBinding binding;

        public OrgViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }
}
