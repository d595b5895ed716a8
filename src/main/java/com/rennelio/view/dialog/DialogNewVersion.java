/*
 * Shows an app-update dialog built from an EditionEntity: its list of strings fills a list view,
 * and the update button, any list row and the dialog body each open the update screen. The result
 * type decides how binding the update is: for "1" those actions leave the dialog open, and the
 * close button opens a second dialog whose buttons either end all activities through the
 * application or open the update screen; for other types each action closes the dialog. The dialog
 * ignores the back key and outside taps, so it closes only when code calls dismiss.
 */
package com.rennelio.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.rennelio.MyApplication;
import com.rennelio.R;
import com.rennelio.entity.EditionEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.tool.util.ToastUtils;
import com.rennelio.view.activity.UpdataAppAcitivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DialogNewVersion extends Dialog {

    public DialogNewVersion(Context context) {
        super(context);
    }

    public DialogNewVersion(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void show() {
        super.show();

    }

    private static void HttpPost(String url, Map<String, String> map, ApiHelper.ApiCallback apiCallback) {
        ApiHelper.post(url, map, apiCallback);
    }

    public static class Builder {
        private Context context;
        private DialogNewVersion dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public void dismiss() {
            dialog.dismiss();
        }

        public void setCanceledOnTouchOutside(Boolean b) {
            dialog.setCanceledOnTouchOutside(b);
        }

        /**
         * editionEntity, its result, list and type must be non-null: the list is walked here and
         * the type is compared with equals in each handler.
         */
        public DialogNewVersion create(final EditionEntity editionEntity) {

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            dialog = new DialogNewVersion(context, R.style.MyDialog);

            final View layout = inflater.inflate(R.layout.dialog_new, null);

            TextView updata = (TextView) layout.findViewById(R.id.updata);
            TextView del = (TextView) layout.findViewById(R.id.del);

            final ListView listView = (ListView) layout.findViewById(R.id.listview);

            List<Map<String, String>> list = new ArrayList<>();
            // Each string becomes a one-entry map under key "info", which the SimpleAdapter binds
            // to R.id.tv in item_updata_new; an empty list gives an empty list view.
            for (int i = 0; i < editionEntity.getResult().getList().size(); i++) {
                Map<String, String> map = new HashMap<>();
                map.put("info", editionEntity.getResult().getList().get(i));
                list.add(map);
            }

            SimpleAdapter adapter = new SimpleAdapter(context, list, R.layout.item_updata_new, new String[]{"info"}, new int[]{R.id.tv});
            listView.setAdapter(adapter);
            // Posted so it runs after the view is attached; the cast needs the list view's parent
            // to be a RelativeLayout. A screen height of 1920 gives the list 480, whatever its
            // item count.
            listView.post(new Runnable() {
                @Override
                public void run() {
                    //获取listView的布局参数信息
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) listView.getLayoutParams();
                    //动态修改其高度
                    layoutParams.height = DisplayUtils.getScreenHeight() / 4;
                    //为ListView设置修改后的布局参数
                    listView.setLayoutParams(layoutParams);
                }
            });

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    Intent intent = new Intent(context, UpdataAppAcitivity.class);
                    context.startActivity(intent);
                    // The update screen opens first; only for types other than "1" does the dialog
                    // also close, so with "1" it is still there on return.
                    if (!editionEntity.getResult().getType().equals("1")) {
                        dismiss();
                    }
                }
            });


            // Taps on the root outside the child views that handle their own clicks also open the
            // update screen.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, UpdataAppAcitivity.class);
                    context.startActivity(intent);
                    if (!editionEntity.getResult().getType().equals("1")) {
                        dismiss();
                    }
                }
            });

            // "1" 强制更新
            del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // "1" 强制更新
                    if (editionEntity.getResult().getType().equals("1")) {
                        // A separate dialog opens over this one, which stays shown underneath.
                        DialogDefault.Builder builder = new DialogDefault.Builder(context);
                        builder.setTitle("\u63d0\u793a");
                        builder.setMessage("\u5fc5\u987b\u66f4\u65b0\u6700\u65b0\u7248\u540e\u624d\u53ef\u4ee5\u4f7f\u7528");
                        builder.setLeftButton("\u9000\u51fa", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Delegates to the application's finishAll(); this update
                                        // dialog is not dismissed here.
                                        MyApplication.getInstance().finishAll();
                                    }
                                })
                                .setRightButton("\u66f4\u65b0", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Here dialog is the new DialogDefault, not the update
                                        // dialog, which stays open behind it.
                                        dialog.dismiss();
                                        Intent intent = new Intent(context, UpdataAppAcitivity.class);
                                        context.startActivity(intent);
                                    }
                                }).create().show();
                    } else {
                        dismiss();
                    }
                }
            });


            updata.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, UpdataAppAcitivity.class);
                    context.startActivity(intent);
                    if (!editionEntity.getResult().getType().equals("1")) {
                        dismiss();
                    }

                }
            });


            dialog.setContentView(layout);

            // Neither the back key nor an outside tap closes it, which keeps the type "1" dialog
            // in place.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);

            return dialog;
        }

        protected void Toast(String msg) {

            ToastUtils.showToast(msg);

        }
    }
}
