/*
 * Sends an order card or a product card as a custom message into the conversation with a
 * customer-service receiver. Both public senders pass their body to sendCustomMessage. That method
 * takes the IM kit from the YWIMLoginHelper singleton, so login must have set the kit before a
 * send. If there is no kit or no conversation is found, a toast is shown and nothing is sent. Only
 * a failed send is reported to the user; success and progress callbacks do nothing.
 */
package com.rennelio.tool.YWIm;

import android.app.Activity;

import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.conversation.EServiceContact;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWCustomMessageBody;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.conversation.YWMessageChannel;
import com.rennelio.entity.YWIm.MessageBodyOrder;
import com.rennelio.entity.YWIm.MessageBodyProduct;
import com.rennelio.tool.util.ToastUtils;

/**
 * 在客服会话中发送订单卡片和商品卡片（自定义消息）
 */
public class YWIMMessageHelper {
    /**
     * Passed unchanged as the timeout argument of sendMessage.
     */
    private static final long SEND_TIMEOUT = 120;

    /**
     * @param summary 会话列表和通知里显示的文字
     */
    public static void sendOrderMessage(Activity activity, MessageBodyOrder body, String receiverId, String summary) {
        sendCustomMessage(activity, body, receiverId, summary);
    }

    /**
     * @param summary 会话列表和通知里显示的文字（商品介绍链接）
     */
    public static void sendProductMessage(Activity activity, MessageBodyProduct body, String receiverId, String summary) {
        sendCustomMessage(activity, body, receiverId, summary);
    }

    private static void sendCustomMessage(final Activity activity, YWCustomMessageBody body, String receiverId, String summary) {
        YWIMKit imKit = YWIMLoginHelper.getInstance().getImKit();
        if (imKit == null) {
            ToastUtils.showToast("客服未连接，请稍后再试");
            return;
        }
        // The receiver is wrapped as an EServiceContact with 0 as its second argument, and the
        // conversation service is asked for the matching conversation.
        YWConversation conversation = imKit.getIMCore().getConversationService()
                .getConversation(new EServiceContact(receiverId, 0));
        if (conversation == null) {
            ToastUtils.showToast("客服未连接，请稍后再试");
            return;
        }
        // The summary goes onto the body before the message is built from it, so the created
        // message carries it.
        body.setSummary(summary);
        YWMessage message = YWMessageChannel.createCustomMessage(body);
        conversation.getMessageSender().sendMessage(message, SEND_TIMEOUT, new IWxCallback() {
            @Override
            public void onSuccess(Object... result) {
            }

            @Override
            public void onError(int code, String info) {
                // The error callback comes from the IM SDK, so the toast is posted to the
                // activity's UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast("发送失败");
                    }
                });
            }

            @Override
            public void onProgress(int progress) {
            }
        });
    }
}
