/*
 * Shows the user's shipping addresses in a list and lets each row be made default, edited or
 * deleted. getView binds one row and joins the region names into an address line. For the row
 * marked default, it also caches the id, name, phone and address line, which getSelectedAddressMap
 * later hands out. Making a row default posts its id and, on success, rewrites the is_default
 * flags in the shared list before redrawing. Deleting goes through confirmDelete, which builds the
 * dialog kept in dialogBuilder, then through deleteAddress, whose callbacks dismiss that same
 * dialog.
 */
package com.rennelio.adapter.listview;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.entity.AddressListEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.ToastUtils;
import com.rennelio.view.activity.AddressManagerActivity;
import com.rennelio.view.activity.NewUpdataeAndAddAddress;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.dialog.DialogDefault;
import com.rennelio.view.custom.DialogWidgetShow;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressListAdapter extends BaseAdapter {
    private AddressManagerActivity activity;
    /**
     * Same list object that is passed to the base class; default flags are set and entries removed
     * on it in place, so the caller holding this reference sees the changes too.
     */
    private List<AddressListEntity.ResultBean> addresses;
    /**
     * Cached details of the default address, written only while getView binds a row whose
     * is_default is "1"; they stay empty strings until such a row has been drawn.
     */
    private String selectedId = "";
    private String selectedName = "";
    private String selectedPhone = "";
    private String selectedAddress = "";
    private DialogWidgetShow dialogWidget;
    private DialogDefault.Builder dialogBuilder;

    public AddressListAdapter(AddressManagerActivity activity, List<AddressListEntity.ResultBean> addresses) {
        super(activity, addresses);
        this.activity = activity;
        this.addresses = addresses;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated and its child views looked up only when convertView is null; a
        // recycled row brings its holder back through its tag.
        AddressViewHolder holder;
        if (null == convertView) {
            holder = new AddressViewHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_addresslistview, null);
            holder.name = (TextView) convertView.findViewById(R.id.adapter_address_name);
            holder.phone = (TextView) convertView.findViewById(R.id.adapter_address_phone);
            holder.address = (TextView) convertView.findViewById(R.id.adapter_address_adrname);
            holder.checkIcon = (ImageView) convertView.findViewById(R.id.adapter_addressimg_choose);
            holder.editButton = (TextView) convertView.findViewById(R.id.adapter_address_edit);
            holder.deleteButton = (TextView) convertView.findViewById(R.id.adapter_address_delete);
            convertView.setTag(holder);
        } else {
            holder = (AddressViewHolder) convertView.getTag();
        }
        final AddressListEntity.ResultBean address = addresses.get(position);
        holder.name.setText(address.getUser_name());
        // A missing region level can arrive as the text "null". If three_name is null or "null",
        // the line is one, two, detail; if three is set and four is "null", it is one, two, three,
        // detail; otherwise all four names come before the detail. For example one "A", two "B",
        // three "null" gives "A B <detail>".
        if (address.getThree_name() == null || address.getThree_name().equals("null")) {
            holder.address.setText(address.getOne_name() + " " + address.getTwo_name() + " " + address.getDetail_address());
        } else if (!address.getThree_name().equals("null") && address.getFour_name().equals("null")) {
            holder.address.setText(address.getOne_name() + " " + address.getTwo_name() + " " + address.getThree_name() + " " + address.getDetail_address());
        } else {
            holder.address.setText(address.getOne_name() + " " + address.getTwo_name() + " " + address.getThree_name() + " " + address.getFour_name() + " " + address.getDetail_address());
        }
        holder.phone.setText(address.getMobile_phone());
        // Only a row whose flag is "1" gets the selected icon and overwrites the cached selection;
        // if several rows carry "1", the last one bound wins.
        if (address.getIs_default().equals("1")) {
            holder.checkIcon.setImageResource(R.mipmap.shop_selected);
            selectedId = address.getId();
            selectedName = address.getUser_name();
            selectedPhone = address.getMobile_phone();
            // Same three-way join as the displayed line, so getSelectedAddressMap returns the text
            // the user sees for that row.
            if (address.getThree_name() == null || address.getThree_name().equals("null")) {
                selectedAddress = address.getOne_name() + " " + address.getTwo_name() + " " + address.getDetail_address();
            } else if (!address.getThree_name().equals("null") && address.getFour_name().equals("null")) {
                selectedAddress = address.getOne_name() + " " + address.getTwo_name() + " " + address.getThree_name() + " " + address.getDetail_address();
            } else {
                selectedAddress = address.getOne_name() + " " + address.getTwo_name() + " " + address.getThree_name() + " " + address.getFour_name() + " " + address.getDetail_address();
            }

        } else {
            holder.checkIcon.setImageResource(R.mipmap.shop_unselected);
        }
        holder.checkIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends only the clicked address id to the set-default endpoint.
                Map map = new HashMap();
                map.put("id", address.getId());
                HttpPost(ApiUrls.indexSetAddress, map, new ApiHelper.ApiCallback() {
                    @Override
                    public void onResponse(String response, String originResponse, int statusCode) {
                        // On success every entry is reset to "0" and the entry with the clicked id
                        // is set to "1"; the redraw then moves the icon and refreshes the cached
                        // selection. On error nothing local changes and only the message is
                        // toasted.
                        for (int i = 0; i < addresses.size(); i++) {
                            addresses.get(i).setIs_default("0");
                            if (addresses.get(i).getId().equals(address.getId())) {
                                addresses.get(i).setIs_default("1");
                            }
                        }
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String message, String originResponse) {
                        // Only the message is shown to the user; originResponse is not used.
                        ToastUtils.showToast(message);
                    }
                });
            }
        });
        holder.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the edit screen with type "1" and passes every field as a string;
                // appending "" turns a null getter result into the text "null". The pid, cid, aid
                // and sid keys carry the ids of region levels one to four.
                Intent intent = new Intent(activity, NewUpdataeAndAddAddress.class);
                intent.putExtra("type", "1");
                intent.putExtra("id", address.getId() + "");
                intent.putExtra("name", address.getUser_name() + "");
                intent.putExtra("phone", address.getMobile_phone() + "");
                intent.putExtra("detail", address.getDetail_address() + "");
                intent.putExtra("province", address.getOne_name() + "");
                intent.putExtra("city", address.getTwo_name() + "");
                intent.putExtra("area", address.getThree_name() + "");
                intent.putExtra("street", address.getFour_name() + "");
                intent.putExtra("default", address.getIs_default() + "");
                intent.putExtra("pid", address.getOne_id() + "");
                intent.putExtra("cid", address.getTwo_id() + "");
                intent.putExtra("aid", address.getThree_id() + "");
                intent.putExtra("sid", address.getFour_id() + "");
                activity.startActivity(intent);
            }
        });
        // The position captured at bind time is what deleteAddress later removes from the list
        // once the server accepts the delete.
        final int deletePosition = position;
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDelete(address.getId(), deletePosition);

            }
        });
        return convertView;
    }

    /**
     * Returns a new map with keys name, id, phone and detail, read from the cached default-row
     * fields; the values are empty strings if no default row has been bound yet.
     */
    public Map<String, String> getSelectedAddressMap() {
        Map<String, String> map = new HashMap<>();
        map.put("name", selectedName);
        map.put("id", selectedId);
        map.put("phone", selectedPhone);
        map.put("detail", selectedAddress);
        return map;
    }

    /**
     * Posts the id to the delete endpoint. On success it removes the entry at the captured
     * position, calls activity.initUpdata(), redraws and closes the dialog. On error it shows the
     * message and closes the dialog, leaving the list unchanged. dialogBuilder must already have
     * been set by confirmDelete.
     */
    private void deleteAddress(String id, final int position) {
        Map<String, String> mapddr = new HashMap<String, String>();
        mapddr.put("id", id);
        HttpPost(ApiUrls.indexDelAddress, mapddr, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String response, String originResponse, int statusCode) {
                addresses.remove(position);
                activity.initUpdata();
                notifyDataSetChanged();
                dialogBuilder.dismiss();
            }

            @Override
            public void onError(String message, String originResponse) {
                ToastUtils.showToast(message);
                dialogBuilder.dismiss();
            }
        });
    }

    /**
     * Builds a new confirmation dialog on each call and stores it in dialogBuilder so that
     * deleteAddress's callbacks can dismiss it. The left button "取消" (cancel) only closes the
     * dialog; the right button "确定" (confirm) starts the delete. The title "提示" means notice, and
     * the message asks whether to delete this shipping address.
     */
    private void confirmDelete(final String id, final int position) {
        dialogBuilder = new DialogDefault.Builder(activity);
        dialogBuilder.setLeftButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialogBuilder.dismiss();
            }
        });
        dialogBuilder.setRightButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteAddress(id, position);
            }
        });
        dialogBuilder.setTitle("提示")
                .setMessage("确定删除此收货地址吗？")
                .create().show();
    }


    /**
     * Holds a row's child views once they are looked up, so reused rows skip findViewById.
     */
    private class AddressViewHolder {
        TextView name;
        TextView phone;
        TextView address;
        ImageView checkIcon;
        TextView editButton;
        TextView deleteButton;
    }

}
