/*
 * Backs the address management list, where each row shows recipient, phone and a space-separated
 * address, with controls to make it the default, edit it or delete it. Setting the default and
 * deleting go through HttpPost with ApiUrls endpoints, and the shared list changes only in the
 * success callback, followed by a redraw. While drawing the default row, getView copies its id,
 * name, phone and address into fields that retrunForDetail returns. Deleting is two steps:
 * initShowDelDialog asks for confirmation, and its confirm button calls initDel.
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
import com.rennelio.tool.util.ToastUtils;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.activity.AddressManagerActivity;
import com.rennelio.view.activity.NewUpdataeAndAddAddress;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.dialog.DialogDefault;
import com.rennelio.view.custom.DialogWidgetShow;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressManagerAdapter extends BaseAdapter {
    private AddressManagerActivity context;
    private List<AddressListEntity.ResultBean> list;
    /**
     * These four fields are set only inside getView, when the row being drawn has is_default "1".
     * They stay empty strings until such a row is rendered and are never cleared afterwards.
     */
    private String returnId = "";
    private String returnName = "";
    private String returnPhone = "";
    private String returnDetail = "";

    private DialogWidgetShow dialogWidget;

    public AddressManagerAdapter(AddressManagerActivity context, List<AddressListEntity.ResultBean> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_addresslistview, null);
            holder.name = (TextView) convertView.findViewById(R.id.adapter_address_name);
            holder.phone = (TextView) convertView.findViewById(R.id.adapter_address_phone);
            holder.address = (TextView) convertView.findViewById(R.id.adapter_address_adrname);
            holder.chooseIcon = (ImageView) convertView.findViewById(R.id.adapter_addressimg_choose);
            holder.edit = (TextView) convertView.findViewById(R.id.adapter_address_edit);
            holder.delete = (TextView) convertView.findViewById(R.id.adapter_address_delete);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final AddressListEntity.ResultBean entity = list.get(position);


        holder.name.setText(entity.getUser_name());
        //两级
        if (entity.getThree_name() == null || entity.getThree_name().equals("null")) {
            holder.address.setText(entity.getOne_name() +
                    " " + entity.getTwo_name() +
                    " " + entity.getDetail_address());
        }
        //三级
        else if (!entity.getThree_name().equals("null") && (entity.getFour_name() == null || entity.getFour_name().equals("null"))) {
            holder.address.setText(entity.getOne_name() +
                    " " + entity.getTwo_name() +
                    " " + entity.getThree_name() +
                    " " + entity.getDetail_address());
        }

        //四级
        else {
            holder.address.setText(entity.getOne_name() +
                    " " + entity.getTwo_name() +
                    " " + entity.getThree_name() +
                    " " + entity.getFour_name() +
                    " " + entity.getDetail_address());
        }
        holder.phone.setText(entity.getMobile_phone());

        // Only the exact text "1" marks the default; any other value shows the unselected icon.
        if (entity.getIs_default().equals("1")) {
            holder.chooseIcon.setImageResource(R.mipmap.shop_selected);
            //设置结果
            returnId = entity.getId();//id
            returnName = entity.getUser_name();//name
            returnPhone = entity.getMobile_phone();//phone

            // The returned detail string is built separately from the displayed text, choosing
            // two, three or four region levels from the checks on three_name and four_name.
            if (entity.getThree_name() == null || entity.getThree_name().equals("null")) {
                //两级
                returnDetail = entity.getOne_name() + " " + entity.getTwo_name() + " " + entity.getDetail_address();
            } else if (!(entity.getThree_name() == null) && (entity.getFour_name() == null || entity.getFour_name().equals("null"))) {
                //三级
                returnDetail = entity.getOne_name() + " " + entity.getTwo_name()
                        + " " + entity.getThree_name() + " " + entity.getDetail_address();
            } else {
                //四级
                returnDetail = entity.getOne_name() + " " + entity.getTwo_name() + " "
                        + entity.getThree_name() + " " + entity.getFour_name() + " " + entity.getDetail_address();
            }
        } else {
            holder.chooseIcon.setImageResource(R.mipmap.shop_unselected);
        }

        //设置默认
        holder.chooseIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new HashMap<>();
                map.put("id", entity.getId());
                HttpPost(ApiUrls.SET_DEFAULT_ADDRESS, map, new ApiHelper.ApiCallback() {
                    @Override
                    public void onResponse(String content, String originResponse, int responseCode) {
                        // On success every entry is reset to "0", and entries whose id equals the
                        // clicked id become "1". The redraw then refreshes the icons and, through
                        // getView, the values that retrunForDetail returns.
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setIs_default("0");
                            if (list.get(i).getId().equals(entity.getId())) {
                                list.get(i).setIs_default("1");
                            }
                        }
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String message, String originResponse) {
                        // The toast shows message, not originResponse.
                        ToastUtils.showToast(message);
                    }
                });
            }
        });

        //编辑详情
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each value is sent as a string extra. Prefixing with "" turns a null value into
                // the text "null", the same form the region checks treat as missing.
                Intent intent = new Intent(context, NewUpdataeAndAddAddress.class);
                intent.putExtra("type", "1");
                intent.putExtra("id", "" + entity.getId());
                intent.putExtra("name", "" + entity.getUser_name());
                intent.putExtra("phone", "" + entity.getMobile_phone());
                intent.putExtra("detail", "" + entity.getDetail_address());

                intent.putExtra("province", "" + entity.getOne_name());
                intent.putExtra("city", "" + entity.getTwo_name());
                intent.putExtra("area", "" + entity.getThree_name());
                intent.putExtra("street", "" + entity.getFour_name());

                intent.putExtra("default", "" + entity.getIs_default());

                intent.putExtra("pid", "" + entity.getOne_id());
                intent.putExtra("cid", "" + entity.getTwo_id());
                intent.putExtra("aid", "" + entity.getThree_id());
                intent.putExtra("sid", "" + entity.getFour_id());


                context.startActivity(intent);
            }
        });

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initShowDelDialog(entity.getId(), position);
            }
        });

        return convertView;
    }

    /**
     * Builds a new map with keys name, id, phone and detail from the last default row drawn. All
     * four values are empty strings if no default row has been drawn yet.
     */
    public Map<String, String> retrunForDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("name", returnName);
        map.put("id", returnId);
        map.put("phone", returnPhone);
        map.put("detail", returnDetail);

        return map;
    }

    private void initDel(String id, final int position) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);

        HttpPost(ApiUrls.DELETE_ADDRESS, map, new ApiHelper.ApiCallback() {

            @Override
            public void onResponse(String content, String originResponse, int responseCode) {
                // The entry is removed by the index captured when its row was drawn, so the entry
                // must still sit at that index when the response arrives. The activity's
                // initUpdata runs before the redraw.
                list.remove(position);
                context.initUpdata();
                AddressManagerAdapter.this.notifyDataSetChanged();
                builder.dismiss();
            }

            @Override
            public void onError(String message, String originResponse) {
                ToastUtils.showToast(message);
                builder.dismiss();
            }
        });
    }

    /**
     * Holds the most recently created confirmation dialog. The button and request callbacks read
     * this field rather than a local, so they dismiss whichever dialog was created last.
     */
    private DialogDefault.Builder builder;

    private void initShowDelDialog(final String id, final int position) {
        // Each delete tap builds a new dialog. Cancel only dismisses it, while confirm leaves it
        // open until initDel's callback dismisses it on either outcome.
        builder = new DialogDefault.Builder(context);
        builder.setLeftButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                builder.dismiss();
            }
        });
        builder.setRightButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                initDel(id, position);
            }
        });
        builder.setTitle("提示").setMessage("确定删除此收货地址吗？").create().show();
    }

    private class ViewHolder {
        TextView name;
        TextView phone;
        TextView address;
        ImageView chooseIcon;
        TextView edit;
        TextView delete;
    }
}
