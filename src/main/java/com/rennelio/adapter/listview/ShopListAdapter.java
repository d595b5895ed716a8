/*
 * Binds shopping cart lines, each inside a swipe-to-delete row, and leaves cart state to the
 * owning FragmentSyj. getView reuses rows through a tagged holder and closes any open swipe menu.
 * It then fills the image, the optional business header, the series icon, price, title and
 * specification, and attaches the click listeners. Check state is read with fragment.getShopCheck,
 * toggled through fragment.initShopCheck and removed through fragment.delShop; all three take the
 * row position, so positions here are assumed to match the fragment's own indexing.
 */
package com.rennelio.adapter.listview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.SyjShopEntity;
import com.rennelio.view.activity.CommodityDetailsActivity;
import com.rennelio.view.activity.SYJ.SyjBusinessActivity;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.custom.TextViewtPrice;
import com.rennelio.view.fragment.FragmentSyj;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

/**
 * 描述:     购物车的适配器
 */
public class ShopListAdapter extends BaseAdapter
{

    /**
     * The fragment supplies the Context for inflation and for the base class, and handles checking
     * and deleting.
     */
    private FragmentSyj                               fragment;
    private List<SyjShopEntity.ResultBean.SuccessBean.DataBean> shops;


    private class ShopViewHolder
    {
        TextView          title;
        TextView          kind;
        TextViewtPrice price;
        ImageView         image;
        ImageView         seriesIcon;
        CheckBox          checkBox;
        Button            deleteButton;
        TextView          businessName;
        RelativeLayout    businessLayout;
        LinearLayout      detailLayout;
        SwipeMenuLayout   swipeLayout;
        RelativeLayout    bottomLayout;

    }


    public ShopListAdapter(FragmentSyj fragment, List<SyjShopEntity.ResultBean.SuccessBean.DataBean> shops)
    {
        // fragment.getContext() returns null while the fragment is not attached, so the adapter
        // has to be built after attachment.
        super(fragment.getContext(), shops);
        this.fragment = fragment;
        this.shops = shops;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        ShopViewHolder viewHolder;

        if (convertView == null)
        {

            viewHolder = new ShopViewHolder();
            convertView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.item_syj_shop, null);
            viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.checkbox);
            viewHolder.title = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.kind = (TextView) convertView.findViewById(R.id.tv_kind);
            viewHolder.price = (TextViewtPrice) convertView.findViewById(R.id.tv_money);
            viewHolder.image = (ImageView) convertView.findViewById(R.id.img_title);
            viewHolder.seriesIcon = (ImageView) convertView.findViewById(R.id.img_xi);
            viewHolder.businessName = (TextView) convertView.findViewById(R.id.tv_top);
            viewHolder.businessLayout = (RelativeLayout) convertView.findViewById(R.id.rel_business);
            viewHolder.deleteButton = (Button) convertView.findViewById(R.id.btn_del);
            viewHolder.swipeLayout = (SwipeMenuLayout) convertView.findViewById(R.id.swipe);
            viewHolder.detailLayout = (LinearLayout) convertView.findViewById(R.id.ly_detail);
            viewHolder.bottomLayout = (RelativeLayout) convertView.findViewById(R.id.rel_bottom);
            convertView.setTag(viewHolder);
        }
        else
        {
            viewHolder = (ShopViewHolder) convertView.getTag();
        }
        // A recycled row may have been left swiped open on another item; quickClose shuts its menu
        // before the row shows new data.
        viewHolder.swipeLayout.quickClose();

        LoadImage(viewHolder.image, shops.get(position).getThumb_url());

        // getBusiness_name must be non-null. An empty name hides the business header, which also
        // removes that click target.
        if (shops.get(position).getBusiness_name().isEmpty())
        {
            viewHolder.businessLayout.setVisibility(View.GONE);
        }
        else
        {
            viewHolder.businessLayout.setVisibility(View.VISIBLE);
            viewHolder.businessName.setText(shops.get(position).getBusiness_name());

        }
        // The bottom area and the business header both open SyjBusinessActivity with the line's
        // business_id as "b_id".
        viewHolder.bottomLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // position is the final parameter captured at bind time. Listeners are attached
                // again on every bind, so a recycled row always acts on its current position.
                StartActivity(SyjBusinessActivity.class,"b_id",shops.get(position).getBusiness_id());
            }
        });
        viewHolder.businessLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                StartActivity(SyjBusinessActivity.class,"b_id",shops.get(position).getBusiness_id());
            }
        });

        // The detail area and the image both open CommodityDetailsActivity with the line's
        // product_id as "id".
        viewHolder.detailLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                StartActivity(CommodityDetailsActivity.class, "id", shops.get(position).getProduct_id());
            }
        });

        viewHolder.image.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                StartActivity(CommodityDetailsActivity.class, "id", shops.get(position).getProduct_id());
            }
        });

        // "12", "24" and "6" pick energy_b, energy_a and energy_c. Any other value, null included,
        // hides the icon.
        if(shops.get(position).getSeries() != null){
            viewHolder.seriesIcon.setVisibility(View.VISIBLE);
            if (shops.get(position).getSeries().equals("12")){
                viewHolder.seriesIcon.setImageResource(R.mipmap.energy_b);
            }
            else if (shops.get(position).getSeries().equals("24")){
                viewHolder.seriesIcon.setImageResource(R.mipmap.energy_a);
            }
            else if (shops.get(position).getSeries().equals("6")){
                viewHolder.seriesIcon.setImageResource(R.mipmap.energy_c);
            }
            else{
                viewHolder.seriesIcon.setVisibility(View.GONE);
            }
        } else {
            viewHolder.seriesIcon.setVisibility(View.GONE);
        }
        viewHolder.price.setText(shops.get(position).getDiscount_price(), 14);
        viewHolder.title.setText(shops.get(position).getTitle());
        viewHolder.kind.setText(shops.get(position).getSpecification());
        // Checkbox state comes from the fragment rather than from the entity. Both branches call
        // setChecked, so a recycled row never keeps an earlier tick.
        if (fragment.getShopCheck(position))
        {
            viewHolder.checkBox.setChecked(true);
        }
        else
        {
            viewHolder.checkBox.setChecked(false);

        }
        viewHolder.deleteButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Deletion of this position is handed entirely to the fragment.
                fragment.delShop(position);
            }
        });
        // This is a click listener, not an OnCheckedChangeListener, so the setChecked calls made
        // while binding fire nothing back.
        viewHolder.checkBox.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                // The new state is the inverse of the entity's isCheck; for example, a line with
                // isCheck true is passed false. notifyDataSetChanged then binds every visible row
                // again, so each checkbox reflects getShopCheck.
                if (shops.get(position).isCheck())
                {
                    fragment.initShopCheck(position, false);
                }
                else
                {
                    fragment.initShopCheck(position, true);

                }
                notifyDataSetChanged();
            }
        });


        return convertView;
    }

}
