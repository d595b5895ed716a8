/*
 * Drives a four-level address picker (province, city, district and street), with one list per
 * request to the JD address endpoint, and reports the chosen path. The Builder's state is shared
 * across calls. create wires the views, and show sends the first request. Each response swaps in
 * the rows and advances the level counters. Each tap records the pick and then either fetches the
 * children or ends. When no address id is set, the first request carries no id parameter, and
 * exceptions from taps are logged.
 */
package com.rennelio.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.adapter.listview.AddressAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.entity.AddressEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.tool.util.Logger;
import com.rennelio.tool.util.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class DialogAddressJD extends Dialog {

    public DialogAddressJD(Context context) {
        super(context);
    }

    public DialogAddressJD(Context context, int theme) {
        super(context, theme);
    }

    public interface OnAddressReturn {
        void onHanlderSuccess(String id, String name, String[] ids, String[] citys);
    }

    public static class Builder {
        private Context context;
        private DialogAddressJD dialog;
        private OnAddressReturn onAddressReturn;
        /**
         * Empty by default, which makes the first request go out with no id key at all.
         */
        private String id = "";
        private ListView listView;
        private List<AddressEntity.ListBean> list = new ArrayList<>();
        private TextView tv;
        private AddressAdapter addressAdapter;
        /**
         * Four lists remain by default; nlevel starts at 1, and each non-empty response lowers
         * zlevel and raises nlevel by one.
         */
        private int zlevel = 4;
        private int nlevel = 1;
        /**
         * Index k records level k+1 in both arrays; ids has four slots and citys five, and with
         * the default levels only the first four are written.
         */
        private String[] ids = new String[4];
        private String[] citys = new String[5];
        /**
         * Guards taps while a request is in flight, so a second fetch cannot start from the stale
         * list.
         */
        private boolean loading;

        public Builder(Context context) {
            this.context = context;
        }

        public void dismiss() {
            dialog.dismiss();
        }

        /**
         * 设置
         *
         * @param l    起始级别 1省份2城市3地区4街道
         * @param zone 结束级别
         */
        public void setLevel(int l, int zone) {
            // For example, setLevel(1, 4) keeps the defaults, zlevel 4 and nlevel 1. setLevel(3,
            // 4) starts at districts with zlevel 2 and fills ids[2] and ids[3].
            zlevel = zone - l + 1;
            nlevel = l;
        }

        public void setAddressId(int id) {
            this.id = "" + id;
        }

        public Builder create() {
            dialog = new DialogAddressJD(context,
                    R.style.ActionSheetDialogStyle);
            View layout = LayoutInflater.from(context).inflate(
                    R.layout.dialog_address, null);
            dialog.setContentView(layout, new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT));
            listView = (ListView) layout.findViewById(R.id.listview);
            tv = (TextView) layout.findViewById(R.id.level);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    try {
                    // Default trace: once the street list loads, zlevel is 0 and nlevel 5, so a
                    // street tap writes slot 3 and reports. Earlier taps write slots 0 to 2 and
                    // fetch.
                    if (loading) {
                        return;
                    }
                    //最后一级
                    if (zlevel == 0) {
                        ids[nlevel - 2] = list.get(position).getId();
                        citys[nlevel - 2] = list.get(position).getName();
                        onAddressReturn.onHanlderSuccess(list.get(position).getId(), list.get(position).getName(), ids, citys);
                        dismiss();
                    } else {

                        // The pick is saved first, so if this item has no children the response
                        // handler still reports a full path.
                        ids[nlevel - 2] = list.get(position).getId();
                        citys[nlevel - 2] = list.get(position).getName();
                        getAddress(list.get(position).getId(), list.get(position).getName());
                    }
                    }catch (Exception e){
                        // A failure in a tap is only logged; the dialog stays open on the current
                        // list.
                        Logger.logError(e.getMessage());
                    }
                }
            });
            RelativeLayout cancel = (RelativeLayout) layout.findViewById(R.id.cancel);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            return this;
        }

        public Builder setOnAddressReturn(OnAddressReturn onAddressReturn) {
            this.onAddressReturn = onAddressReturn;
            return this;
        }

        public void show() {
            // The request starts before the window appears; the rows and title arrive in the
            // callback.
            getAddress(id, "");

            Window dialogWindow = dialog.getWindow();
            dialogWindow.setWindowAnimations(R.style.Dialog_animstyle);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.x = 0;
            // The window gets a vertical offset of the screen height, full width and wrapped
            // height, and setCanceledOnTouchOutside(true) lets a tap outside close it.
            lp.y = DisplayUtils.getScreenHeight();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.onWindowAttributesChanged(lp);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        }

        private void getAddress(final String fid, final String name) {
            Map<String, String> valuePairs = new HashMap<>();
            // fid is sent as "id" only when non-empty, so the default first call posts no
            // parameters.
            if(!fid.isEmpty()){
                valuePairs.put("id", fid);
            }
            loading = true;
            HttpPost(ApiUrls.indexGetJdAddress, valuePairs, new ApiHelper.ApiCallback() {
                @Override
                public void onResponse(String response, String originResponse, int code) {
                    loading = false;
                    try {
                        JSONArray jsonArray = new JSONArray(response);
                        // An empty array means fid has no children, so fid and the name tapped to
                        // reach it become the result; on the first call that name is "".
                        if (jsonArray.length() == 0) {
                            onAddressReturn.onHanlderSuccess(fid, name,ids,citys);
                            dismiss();
                        } else {
                            list.clear();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                AddressEntity.ListBean entity = new Gson().fromJson(jsonArray.getString(i), AddressEntity.ListBean.class);
                                list.add(entity);
                            }
                            // Lists longer than five rows get a fixed 300dp height; shorter ones
                            // wrap.
                            if (list.size() > 5) {
                                listView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(300)));
                            } else {
                                listView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            }

                            addressAdapter = new AddressAdapter(context, list);
                            listView.setAdapter(addressAdapter);
                            // The title follows nlevel before it advances: 1 to 4 map to province,
                            // city, district and street, and any other value leaves the previous
                            // title.
                            if (nlevel == 1) {
                                tv.setText("省份");
                            }
                            if (nlevel == 2) {
                                tv.setText("城市");
                            }
                            if (nlevel == 3) {
                                tv.setText("地区");
                            }
                            if (nlevel == 4) {
                                tv.setText("街道");
                            }

                            // Advancing only after a successful parse keeps nlevel - 2 in the tap
                            // handler pointing at the level now listed.
                            zlevel--;
                            nlevel++;
                        }
                    } catch (Exception exc) {
                        // A malformed response, or an error while reporting the result, closes the
                        // dialog.
                        dismiss();
                    }
                }

                @Override
                public void onError(String msg, String originResponse) {
                    // loading is cleared first, then the message is shown as a toast and the
                    // dialog is closed.
                    loading = false;
                    ToastUtils.showToast(msg);
                    dismiss();
                }
            });
        }
    }

    /**
     * Every address request from the Builder passes through here to ApiHelper.post, along with its
     * callback.
     */
    private static void HttpPost(String url, Map<String, String> valuePairs, ApiHelper.ApiCallback callback) {
        ApiHelper.post(url, valuePairs, callback);
    }
}
