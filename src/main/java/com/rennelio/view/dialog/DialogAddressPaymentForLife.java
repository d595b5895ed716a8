/*
 * Lets the user pick an address by drilling down through region levels in a bottom sheet, with one
 * server request per level. The Builder holds the shared state: the current list, the level
 * counters nlevel and zlevel, and the ids and citys arrays that collect each choice. show starts
 * the first getAddress request. Each non-empty reply fills the list and advances the counters, and
 * each tap records the choice and requests the next level. When zlevel reaches zero or the server
 * returns an empty array, OnAddressReturn is called and the dialog closes. setType, setLevel and
 * setAddressId must run before show; create and setOnAddressReturn must run before the first reply
 * or tap.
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
import com.rennelio.adapter.listview.AddressAdapter2;
import com.rennelio.api.ApiUrls;
import com.rennelio.entity.PayForLifeAddressEntity;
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

public class DialogAddressPaymentForLife extends Dialog {
    public DialogAddressPaymentForLife(Context context) {
        super(context);
    }

    public DialogAddressPaymentForLife(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Static wrapper that forwards to ApiHelper.post; getAddress is its only caller in this file.
     */
    private static void HttpPost(String url, Map<String, String> params, ApiHelper.ApiCallback apiCallback) {
        ApiHelper.post(url, params, apiCallback);
    }

    public interface OnAddressReturn {
        /**
         * Receives the id and name of the final choice, plus the arrays of ids and names picked at
         * each level so far.
         */
        void onHanlderSuccess(String id, String city, String[] ids, String[] citys);

    }

    public static class Builder {
        private Context context;
        private DialogAddressPaymentForLife dialog;
        private String id = "";
        private List<PayForLifeAddressEntity.ResultBean> list = new ArrayList<>();
        private AddressAdapter2 addressAdapter;
        private OnAddressReturn onAddressReturn;
        private ListView listView;
        private TextView tv;
        /**
         * Counts the levels still to fetch below the current one. Each non-empty reply decrements
         * it, and a tap made while it is zero ends the pick.
         */
        private int zlevel = 4;
        /**
         * Number of the next level to be shown. It starts at 1 and rises with each non-empty
         * reply, so the list on screen belongs to level nlevel - 1.
         */
        private int nlevel = 1;
        private String type;//获取列表的类型
        /**
         * Choices are stored at index nlevel - 2, so with the default levels the four taps fill
         * indexes 0 to 3.
         */
        private String[] ids = new String[4];
        private String[] citys = new String[5];
        /**
         * True while a request is in flight. Taps are ignored meanwhile, so a double tap cannot
         * start two requests or skip a level.
         */
        private boolean loading;

        public void dismiss() {
            dialog.dismiss();
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Turns the absolute bottom level into a count of remaining levels; for example,
         * setLevel(2, 4) gives nlevel 2 and zlevel 3.
         */
        public void setLevel(int nlevel, int zlevel) {
            this.zlevel = zlevel - nlevel + 1;//向下 剩余层级
            this.nlevel = nlevel;// 第几层  >0
        }

        /**
         * The first request does not send this id. It only reaches the callback, as fid, if the
         * first reply is an empty array.
         */
        public void setAddressId(int id) {
            this.id = id + "";
        }

        public Builder(Context act) {
            this.context = act;
        }

        /**
         * Builds the dialog and wires the list and cancel views; it must run before show, which
         * uses the dialog and listView fields.
         */
        public Builder create() {
            dialog = new DialogAddressPaymentForLife(context, R.style.ActionSheetDialogStyle);

            LayoutInflater inflater = LayoutInflater.from(context);
            View layout = inflater.inflate(R.layout.dialog_address, null);
            dialog.setContentView(layout, new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT));

            listView = (ListView) layout.findViewById(R.id.listview);
            tv = (TextView) layout.findViewById(R.id.level);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        if (loading) {
                            return;
                        }
                        // With the default levels, after the fourth reply zlevel is 0 and nlevel
                        // is 5. The fourth tap therefore stores at index 3, reports the pick and
                        // closes instead of requesting a fifth level.
                        if (zlevel == 0) {
                            ids[nlevel - 2] = list.get(position).getId();
                            citys[nlevel - 2] = list.get(position).getName();
                            onAddressReturn.onHanlderSuccess(list.get(position).getId(), list.get(position).getName(), ids, citys);
                            dismiss();
                        } else {
                            ids[nlevel - 2] = list.get(position).getId();
                            citys[nlevel - 2] = list.get(position).getName();
                            // The tapped item's name, not its id, becomes the pid parameter of the
                            // next request; the id travels as fid only for the callback.
                            getAddress(list.get(position).getId(), list.get(position).getName());

                        }
                    } catch (Exception e) {
                        // Any exception here, such as one from a callback that was never set, is
                        // logged and swallowed, and the dialog stays open.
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
            // Starts the first-level request with an empty name, so no pid parameter is sent, only
            // type.
            getAddress(id, "");
            Window dialogWindow = dialog.getWindow();
            dialogWindow.setWindowAnimations(R.style.Dialog_animstyle);
            WindowManager.LayoutParams params = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            params.x = 0;
            params.y = DisplayUtils.getScreenHeight();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.onWindowAttributesChanged(params);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        }

        /**
         * Requests the child list for the given name and type. fid and name describe the pick that
         * led here, and they are reported as the final result if the reply is an empty array.
         */
        private void getAddress(final String fid, final String name) {
            final Map<String, String> map = new HashMap<>();
            if (!name.isEmpty()) {
                map.put("pid", name);
            }
            map.put("type", type);
            // Set before posting so that taps during the request are dropped; both callbacks clear
            // it.
            loading = true;

            DialogAddressPaymentForLife.HttpPost(ApiUrls.livingPayCityList, map, new ApiHelper.ApiCallback() {
                @Override
                public void onResponse(String response, String originResponse, int responseCode) {
                    loading = false;
                    try {
                        JSONArray jsonArray = new JSONArray(response);
                        // An empty array means the previous choice has no children, so that choice
                        // ends the pick even if zlevel has not reached zero.
                        if (jsonArray.length() == 0) {
                            onAddressReturn.onHanlderSuccess(fid, name, ids, citys);
                            dismiss();
                        } else {

                            // The same list is refilled in place and wrapped in a new adapter on
                            // every reply.
                            list.clear();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                PayForLifeAddressEntity.ResultBean addressEntity = new Gson().fromJson(jsonArray.getString(i), PayForLifeAddressEntity.ResultBean.class);
                                list.add(addressEntity);
                            }

                            //设置listview高度
                            if (list.size() > 5) {
                                // Lists longer than five entries are capped at 300dp so the sheet
                                // scrolls; shorter ones wrap their content.
                                listView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(300.0F)));
                            } else {
                                listView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            }

                            //填入数据
                            addressAdapter = new AddressAdapter2(context, list);
                            listView.setAdapter(addressAdapter);

                            //设置标题
                            if (nlevel == 1) {
                                // Titles exist only for levels 1 to 4; at a deeper level the label
                                // keeps the previous title.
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

                            // The counters move only after a non-empty reply, so an empty, failed
                            // or unparsable reply leaves the levels unchanged.
                            zlevel--;
                            nlevel++;
                        }

                    } catch (Exception e) {
                        // Parse failures are logged and close the dialog without calling onAddressReturn.
                        Logger.logError(e.getMessage());
                        dismiss();
                    }
                }

                @Override
                public void onError(String message, String originResponse) {
                    loading = false;
                    // A request error toasts the message and closes without calling back.
                    ToastUtils.showToast(message);
                    dismiss();
                }
            });
        }
    }
}
