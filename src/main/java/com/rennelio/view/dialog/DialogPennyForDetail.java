/*
 * Shows a full-window list dialog of friend entries for one order, identified by the id passed to
 * the Builder. create() binds the layout, wires the close icon, and attaches a
 * PennyFriendListAdapter over the list from setList. It then immediately posts the id as order_id
 * to a detail endpoint. When that request answers, the adapter is refreshed and showView()
 * switches between the list and an empty view. show() sets the window animation and layout and
 * displays the dialog, which does not close on outside touch.
 */
package com.rennelio.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.adapter.recycleview.PennyFriendListAdapter;
import com.rennelio.databinding.DialogPennyForDetailBinding;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.tool.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DialogPennyForDetail extends Dialog {

    public DialogPennyForDetail(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Activity context;
        private DialogPennyForDetail dialog;
        /**
         * Handed to the adapter in create() and read again by showView(), so setList must run
         * before create() for both to see it.
         */
        private ArrayList<String> list;
        DialogPennyForDetailBinding binding;
        PennyFriendListAdapter adapter;
        /**
         * Sent as the order_id parameter of the detail request.
         */
        private String id;

        public Builder(Activity context,String id) {
            this.context = context;
            this.id=id;
        }

        public void dismiss() {
            dialog.dismiss();
        }

        public Builder setList(ArrayList<String> list) {
            this.list = list;
            return this;
        }

        public Builder create() {
            dialog = new DialogPennyForDetail(context, R.style.ActionSheetDialogStyle);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_penny_for_detail, null);
            binding = DataBindingUtil.bind(view);
            dialog.setContentView(view, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT));
            binding.ivCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            adapter = new PennyFriendListAdapter(context);
            adapter.setFriends(list);
            LinearLayoutManager llm = new LinearLayoutManager(context);
            llm.setOrientation(LinearLayoutManager.VERTICAL);
            binding.rvList.setLayoutManager(llm);
            binding.rvList.setAdapter(adapter);
            // The request is sent from create() itself, so every create() call fetches once. The
            // callback relies on binding and adapter being assigned just above.
            getPennyDetail();
            return this;
        }

        public void showView() {
            // Both null and empty lists show the empty view. For example, a list of two names
            // shows the RecyclerView and hides the empty view.
            if (list != null && list.size() != 0) {
                binding.rvList.setVisibility(View.VISIBLE);
                binding.viewNull.setVisibility(View.GONE);
            } else {
                binding.rvList.setVisibility(View.GONE);
                binding.viewNull.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Reads the window of the dialog built in create(), so create() must be called first.
         */
        public void show() {
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.Dialog_animstyle);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.x = 0;
            wl.y = DisplayUtils.getScreenHeight() ;
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.onWindowAttributesChanged(wl);
            // Only the close icon or a back press closes this dialog; outside touches do not.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

        private void getPennyDetail() {
            Map<String,String> params = new HashMap<>();
            params.put("order_id",id);
            ApiHelper.post(ApiUrls.activityYfgDetailPage, params, new ApiHelper.ApiCallback() {

                @Override
                public void onResponse(String content, String jsonStr, int responseCode) {
                    // The response content is not read here. The adapter is redrawn over the list
                    // it already holds, and then visibility is updated.
                    adapter.notifyDataSetChanged();
                    showView();
                }

                @Override
                public void onError(String message, String data) {
                    // The message is shown as the toast. showView() is not called, so both
                    // views keep their layout defaults.
                    ToastUtils.showToast(message);
                }
            });
        }
    }
}
