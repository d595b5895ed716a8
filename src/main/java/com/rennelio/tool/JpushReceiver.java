/*
 * Handles push broadcasts whose extras carry a JSON string: onReceive parses it, reads its "type"
 * field and, when the action is the notification-opened one, starts the screen mapped to that
 * type. Unknown types, and any failure while reading the extras or JSON, fall back to
 * openLauncher, but only for notification-opened broadcasts; other actions do nothing after
 * parsing.
 */
package com.rennelio.tool;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.rennelio.view.activity.BackShopJiLuActivity;
import com.rennelio.view.activity.CommodityDetailsActivity;
import com.rennelio.view.activity.FirstActivity;
import com.rennelio.view.activity.MyOrderActivity;
import com.rennelio.view.activity.NotificationMessageActivity;
import com.rennelio.view.activity.ProductNotificationActivity;
import com.rennelio.view.activity.RedPacketActivity;
import com.rennelio.view.activity.SecondKillActivity;
import com.rennelio.view.activity.WebViewActivity;

import org.json.JSONObject;

/**
 * 极光推送消息接收
 */
public class JpushReceiver extends BroadcastReceiver {

    /**
     * Android creates receivers through a public no-argument constructor.
     */
    public JpushReceiver() {
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        // A null bundle or missing extra makes the next lines throw, which the catch turns into
        // the launcher fallback for opened notifications.
        Bundle bundle = intent.getExtras();
        try {
            String extra = bundle.getString("cn.jpush.android.EXTRA");
            JSONObject jsonObject = new JSONObject(extra);
            Log.e("json", jsonObject + "");
            // getString throws when the key is absent, so a payload without type also takes the
            // fallback path.
            String type = jsonObject.getString("type");
            if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                if (type.equals("1")) {//订单
                    Intent intent1 = new Intent(context, MyOrderActivity.class);
                    // The receiver's context is not an activity, so each start needs
                    // FLAG_ACTIVITY_NEW_TASK.
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent1);
                } else if (type.equals("2")) {//返现
                    Intent intent1 = new Intent(context, BackShopJiLuActivity.class);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent1);
                } else if (type.equals("3")) {//消息中心
                    Intent intent1 = new Intent(context, NotificationMessageActivity.class);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent1);
                } else if (type.equals("4")) {//商品id
                    Intent intent1 = new Intent(context, CommodityDetailsActivity.class);
                    // The product id is forwarded under the key id; a missing productId throws
                    // before any activity starts.
                    intent1.putExtra("id", jsonObject.getString("productId"));
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent1);
                } else if (type.equals("5")) {//h5跳转
                    Intent intent1 = new Intent(context, WebViewActivity.class);
                    // Types 5 and 8 both open the web view with the bannerUrl field.
                    intent1.putExtra("url", jsonObject.getString("bannerUrl"));
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent1);
                } else if (type.equals("6")) {//红包
                    Intent intent1 = new Intent(context, RedPacketActivity.class);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent1);
                } else if (type.equals("7")) {//商品通知
                    Intent intent1 = new Intent(context, ProductNotificationActivity.class);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent1);
                } else if (type.equals("8")) {//活动图片跳转
                    Intent intent1 = new Intent(context, WebViewActivity.class);
                    intent1.putExtra("url", jsonObject.getString("bannerUrl"));
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent1);
                } else if (type.equals("9")) {//秒杀跳转
                    Intent intent1 = new Intent(context, SecondKillActivity.class);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent1);
                } else {
                    // Any other type string, e.g. "10", opens the app's root screen.
                    openLauncher(context);
                }
            }
        } catch (Exception e) {
            // The action is checked again because parsing runs before the action test, so failures
            // on other broadcasts end here silently.
            if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                openLauncher(context);
            }
        }
    }

    /**
     * 打开APP根页面
     *
     * @param context 上下文
     */
    private void openLauncher(Context context) {
        // Builds a main/launcher intent aimed explicitly at FirstActivity.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setClass(context, FirstActivity.class);
        // setFlags replaces all flags; RESET_TASK_IF_NEEDED lets the system bring an existing app
        // task forward in launcher state instead of stacking another copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        context.startActivity(intent);
    }

}
