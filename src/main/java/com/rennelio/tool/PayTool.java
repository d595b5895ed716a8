/*
 * Opens the payment detail screen with order or amount extras, and shows a payment-method dialog.
 * Each start method builds an intent for PayDetailActivity carrying a kind id plus either an order
 * id or a number and money, and optionally a name. showPayDialog needs the two-argument
 * constructor, because it reads the stored context and payKind. The kind decides which rows are
 * hidden and whether the pay info request is sent. The status listener sits in a static field, so
 * every instance shares the one set most recently.
 */
package com.rennelio.tool;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.tool.util.HttpUtil;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.activity.PayDetailActivity;
import com.rennelio.view.custom.DialogWidgetShow;
import com.squareup.okhttp.Request;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 类功能说明  支付调用接口
 *
 */
public class PayTool {
    private Context context;
    DialogWidgetShow dialog;
    private String payKind;

    /**
     * Static, so it outlives any PayTool object and is replaced by each setOnPayStatusReturn call
     * on any instance.
     */
    public static OnPayStatusReturn payStatusReturn;

    public interface OnPayStatusReturn {
        void payReturn(String status);
    }

    public void setOnPayStatusReturn(OnPayStatusReturn payStatusReturn) {
        PayTool.payStatusReturn = payStatusReturn;
    }

    /**
     * Leaves context and payKind null, so only the start methods, which take their own context,
     * can be used on an instance made this way.
     */
    public PayTool() {
    }

    public PayTool(Context context, String payKind) {
        this.context = context;
        this.payKind = payKind;
    }

    /**
     * Extras go under the keys kindid and orderid. No new-task flag is added, so the context is
     * expected to be one that can start an activity directly.
     */
    public void startPayDetailByOrder(Context context, String kindId, String orderId) {
        Intent intent = new Intent(context, PayDetailActivity.class);
        intent.putExtra("kindid", kindId);
        intent.putExtra("orderid", orderId);
        context.startActivity(intent);
    }

    /**
     * Uses the keys kindid, paynumber and paymoney, with no order id.
     */
    public void startPayDetailByMoney(Context context, String kindId, String payNumber, String payMoney) {
        Intent intent = new Intent(context, PayDetailActivity.class);
        intent.putExtra("kindid", kindId);
        intent.putExtra("paynumber", payNumber);
        intent.putExtra("paymoney", payMoney);
        context.startActivity(intent);
    }

    /**
     * Same extras as startPayDetailByMoney, plus the key name.
     */
    public void startPayDetailWithName(Context context, String kindId, String payNumber, String payMoney, String name) {
        Intent intent = new Intent(context, PayDetailActivity.class);
        intent.putExtra("kindid", kindId);
        intent.putExtra("paynumber", payNumber);
        intent.putExtra("paymoney", payMoney);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    public void showPayDialog() {
        // The view is inflated before it is handed to DialogWidgetShow, so the rows below can be
        // looked up and wired on it before show.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_pay_list, null);
        dialog = new DialogWidgetShow(context, dialogView);
        ImageView img_close = (ImageView) dialogView.findViewById(R.id.img_close);
        RelativeLayout rl_zhifb = (RelativeLayout) dialogView.findViewById(R.id.rl_zhifb);
        RelativeLayout rl_weixin = (RelativeLayout) dialogView.findViewById(R.id.rl_weixin);
        RelativeLayout rl_yue = (RelativeLayout) dialogView.findViewById(R.id.rl_yue);
        RelativeLayout rl_ecard = (RelativeLayout) dialogView.findViewById(R.id.rl_ecard);
        LinearLayout ly_yincye = (LinearLayout) dialogView.findViewById(R.id.ly_yincye);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Kind "2" hides rl_yue and sends no request. Kind "3" hides rl_ecard and sends the
        // request. Any other kind keeps all rows and sends the request. payKind must not be null
        // here.
        if (payKind.equals("2")) {
            rl_yue.setVisibility(View.GONE);
        } else if (payKind.equals("3")) {
            rl_ecard.setVisibility(View.GONE);
            requestPayInfo();
        } else {
            requestPayInfo();
        }
        rl_zhifb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        rl_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        rl_yue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        rl_ecard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        dialog.show();
    }

    /**
     * Posts only the session token to the pay info endpoint. On failure, the request URL is shown
     * in a short toast using the stored context.
     */
    private void requestPayInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("token", UserSession.getToken());
        LogUtil.debug("params", map.toString());
        HttpUtil.postMap(ApiUrls.PAY_INFO, new HttpUtil.ResponseCallback() {
            @Override
            public void onFailure(Request request, IOException e) {
                Toast.makeText(context, request.urlString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String str, int id) {

            }
        }, map);
    }
}
