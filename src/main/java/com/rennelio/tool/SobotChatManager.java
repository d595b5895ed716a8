/*
 * Wraps the SobotApi chat SDK as a shared singleton: it sets up the SDK and link handling, builds
 * the visitor Information from the stored user name and customer-service record, and opens chat
 * screens that can carry a commodity or order card. A second path has no chat screen. It starts in
 * fetchAndStartChat, which loads the customer-service record from the server, then runs initChat,
 * then sendMessage, which routes the text to the robot, a human agent or a ticket depending on the
 * init result. The fields information, zhiChiApi and zhiChiInitMode carry that path's state
 * between asynchronous callbacks, and resetAndNotify clears them and reports the outcome to the
 * stored ChatCallback.
 */
package com.rennelio.tool;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.rennelio.MyApplication;
import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.entity.CommodityDetailsEntity;
import com.rennelio.entity.CustomerServiceEntity;
import com.rennelio.entity.OrderDetailsEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.activity.CommodityDetailsActivity;
import com.rennelio.view.activity.OrderDetailsActivity;
import com.rennelio.view.activity.OrderListActivity;
import com.google.gson.Gson;
import com.sobot.chat.SobotApi;
import com.sobot.chat.api.ZhiChiApi;
import com.sobot.chat.api.model.CommonModelBase;
import com.sobot.chat.api.model.ConsultingContent;
import com.sobot.chat.api.model.Information;
import com.sobot.chat.api.model.PostParamModel;
import com.sobot.chat.api.model.ZhiChiInitModeBase;
import com.sobot.chat.api.model.ZhiChiMessageBase;
import com.sobot.chat.core.channel.SobotMsgManager;
import com.sobot.chat.core.http.callback.StringResultCallBack;
import com.sobot.chat.listener.HyperlinkListener;
import com.sobot.chat.utils.LogUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class SobotChatManager {

    private static SobotChatManager instance;
    public static String appKey = "YOUR_SOBOT_APP_KEY";
    private String userName;//用户名称
    private CustomerServiceEntity.ResultBean customerService;//客服信息
    /**
     * These fields hold the state of the fetchAndStartChat flow. information is built after the
     * server reply and read again by connectReceptionist, while zhiChiApi and zhiChiInitMode are
     * set by initChat. resetAndNotify clears all three, so the send methods only work between a
     * successful init and the next reset.
     */
    Information information;
    ZhiChiApi zhiChiApi;
    ZhiChiInitModeBase zhiChiInitMode;//初始化信息
    /**
     * Set by fetchAndStartChat and not cleared by resetAndNotify, so it stays registered for later
     * flows.
     */
    ChatCallback callback;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Stores the record and registers the SDK channel under its uid; getUid is called on the
     * argument, so the argument must not be null.
     */
    public void initCustomerService(CustomerServiceEntity.ResultBean customerService){
        this.customerService = customerService;
        SobotApi.initSobotChannel(MyApplication.getInstance().getApplicationContext(), this.customerService.getUid());
    }

    /**
     * Lazily creates the shared instance under a class lock, so concurrent first calls get the
     * same object.
     */
    public static SobotChatManager getInstance() {
        synchronized (SobotChatManager.class) {
            if (instance == null) {
                instance = new SobotChatManager();
            }
            return instance;
        }
    }

    /**
     * Besides leaving the SDK chat, clears the name and the customer record, so the next
     * buildInformation sets no uid, face or custom info.
     */
    public void exitChat(Context context) {
        SobotApi.exitSobotChat(context);
        userName = "";
        customerService = null;
    }

    /**
     * The listener captures this context and uses it for every content link clicked later, so the
     * context must be able to start activities.
     */
    public void initSobotSdk(final Context context) {
        SobotApi.initSobotSDK(context, appKey, "");
        SobotApi.setNotificationFlag(context, true, R.mipmap.dorago, R.mipmap.dorago);
        SobotApi.setHyperlinkListener(new HyperlinkListener() {
            @Override
            public void onUrlClick(String url) {
            }

            @Override
            public void onContentClick(String id, int type) {
                // Type 1 links open the order detail screen; any other type opens the commodity
                // detail screen, both passing the link id as the "id" extra.
                if (type == 1) {
                    //跳转订单详情
                    Intent  intent = new Intent();
                    intent.setClass(context, OrderDetailsActivity.class);
                    intent.putExtra("id", id);
                    // NEW_TASK lets startActivity succeed when the captured context is not an
                    // Activity, such as the application context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    //跳转商品详情
                    Intent  intent = new Intent();
                    intent.setClass(context, CommodityDetailsActivity.class);
                    intent.putExtra("id", id);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }

            @Override
            public void onEmailClick(String email) {
                LogUtils.i("点击了邮件，email=" + email);
            }

            @Override
            public void onPhoneClick(String phone) {
                LogUtils.i("点击了电话，phone=" + phone);
            }

            @Override
            public void onJumpOrderPageClick(Fragment fragment, int actionCode) {
                // Started for result from the fragment, so the result is delivered back to that
                // fragment with actionCode as the request code.
                if (null != fragment) {
                    Intent  intent = new Intent();
                    intent.setClass(fragment.getActivity(), OrderListActivity.class);
                    fragment.startActivityForResult(intent, actionCode);
                }
            }
        });
    }

    /**
     * The stored record is replaced before buildInformation runs, so the session uses this
     * record's uid and agent details.
     */
    public void startChat(Context context, CustomerServiceEntity.ResultBean customerService) {
        this.customerService = customerService;

        SobotApi.startSobotChat(context, buildInformation());
    }

    public void startCommodityChat(Context context, CommodityDetailsEntity.ResultBean commodity, String order, CustomerServiceEntity.ResultBean customerService) {
        this.customerService = customerService;

        //当前访问客户的基础信息
        Information information = buildInformation();

        // The order argument becomes the card's source URL; the "" + url concatenation turns null
        // into the text "null".
        fillCommodityContent(commodity, order, information);

        SobotApi.startSobotChat(context, information);
    }

    public void startOrderChat(Context context, OrderDetailsEntity.ResultBean order, CustomerServiceEntity.ResultBean customerService) {
        this.customerService = customerService;
        //当前访问客户的基础信息
        Information information = buildInformation();

        //填充消息内容
        fillOrderContent(order, information);

        SobotApi.startSobotChat(context, information);
    }


    /**
     * Fills a product card into the given information and returns that same object; commodity must
     * not be null.
     */
    public Information fillCommodityContent(CommodityDetailsEntity.ResultBean commodity, String url, Information information) {
        ConsultingContent consultingContent = new ConsultingContent();
        consultingContent.setSobotGoodsTitle(commodity.getTitle());
        consultingContent.setSobotGoodsImgUrl(commodity.getThumb_url());
        consultingContent.setSobotGoodsFromUrl("" + url);
        consultingContent.setSobotGoodsDescribe(commodity.getSeries());

        //介绍链接与价格以___分隔，无介绍链接时用“无”
        String lable = commodity.getJieshao_url() + "___" + commodity.getPrice();
        // Example: with price 99, an empty or null link gives 无___99, and a link L gives L___99.
        if (commodity.getJieshao_url() == null || commodity.getJieshao_url().equals("")) {
            lable = "无" + "___" + commodity.getPrice();
        }

        consultingContent.setSobotGoodsLable(lable);

        information.setConsultingContent(consultingContent);
        return information;
    }

    /**
     * Builds an order card: the title is the order number, and the image comes from the first list
     * item only when the list is non-empty.
     */
    public Information fillOrderContent(OrderDetailsEntity.ResultBean resultBean, Information information) {
        ConsultingContent consultingContent = new ConsultingContent();
        consultingContent.setSobotGoodsTitle(resultBean.getOrder_number());
        if (resultBean.getList() != null && resultBean.getList().size() > 0) {
            consultingContent.setSobotGoodsImgUrl(resultBean.getList().get(0).getThumb_url());
        }
        String status = "";
        // Several codes share a label (7, 17 and -1 all map to 退款中; 13 and 16 share a label too),
        // and an unknown or null code leaves status empty.
        if ("0".equals(resultBean.getStatus())) {
            status = "订单关闭";
        } else if ("1".equals(resultBean.getStatus())) {
            status = "待付款";
        } else if ("2".equals(resultBean.getStatus())) {
            status = "待发货";
        } else if ("3".equals(resultBean.getStatus())) {
            status = "已发货";
        } else if ("4".equals(resultBean.getStatus())) {
            status = "确认收货";
        } else if ("5".equals(resultBean.getStatus())) {
            status = "退款成功";
        } else if ("6".equals(resultBean.getStatus())) {
            status = "退款失败";
        } else if ("7".equals(resultBean.getStatus())) {
            status = "退款中";
        } else if ("13".equals(resultBean.getStatus())) {
            status = "申请退款成功";
        } else if ("16".equals(resultBean.getStatus())) {
            status = "申请退款成功";
        } else if ("17".equals(resultBean.getStatus())) {
            status = "退款中";
        } else if ("-1".equals(resultBean.getStatus())) {
            status = "退款中";
        } else if ("-2".equals(resultBean.getStatus())) {
            status = "删除订单";
        }
        //订单状态与订单id以___分隔
        consultingContent.setSobotGoodsFromUrl(status + "___" + resultBean.getId());
        consultingContent.setSobotGoodsDescribe(resultBean.getPay());
        consultingContent.setSobotGoodsLable(resultBean.getCreate_date_time());

        information.setConsultingContent(consultingContent);
        return information;
    }


    /**
     * Builds a fresh Information from the current userName and customerService. When a record
     * exists, each call also re-registers the SDK channel with that record's uid.
     */
    private Information buildInformation() {
        Information information = new Information();
        //填写app key
        information.setAppkey(appKey);
        information.setUname(userName);//用户名称
        // Uid, face and custom agent info are set only when a record is present; without one, only
        // the app key, name and fixed options below are set.
        if (customerService!=null){
            information.setUid(customerService.getUid());
            information.setFace(customerService.getUrl());
            //自定义参数：客服头像与客服名称
            Map<String, String> userInfomap = new HashMap<String, String>();
            userInfomap.put("kf_url", customerService.getKf_head_url());
            userInfomap.put("kf_name", customerService.getKf_name());
            information.setCustomInfo(userInfomap);
        }

        if (customerService != null) {
            SobotApi.initSobotChannel(MyApplication.getInstance().getApplicationContext(), customerService.getUid());
        }

        // initChat copies the init mode type 3 into the init result, which makes sendMessage route
        // ustatus -1 or 0 to the robot.
        information.setArtificialIntelligence(false);
        information.setUseVoice(true);
        information.setInitModeType(3);

        //机器人转人工关键字
        HashSet<String> transferKeyWord = new HashSet<String>();
        transferKeyWord.add("转人工");
        transferKeyWord.add("人工");
        information.setTransferKeyWord(transferKeyWord);

        return information;
    }

    /**
     * Returns 0 when not logged in. Otherwise it counts unread messages for the stored record's
     * uid, or for the session user id when no record is stored.
     */
    public int getUnreadCount(Context context){
        int count = 0;
        if(UserSession.checkLogin(context,false)) {
            if (customerService != null)
                count = SobotApi.getUnreadMsg(context,customerService.getUid());
            else count = SobotApi.getUnreadMsg(context, UserSession.getUserId());
        }
        return count;
    }

    /**
     * Receives the outcome of the fetchAndStartChat flow through resetAndNotify, which calls
     * exactly one of these two methods each time it runs.
     */
    public interface ChatCallback {
        void onFail();
        void onSuccess();
    }

    /**
     * Works asynchronously: it posts with empty params, and on a reply it parses the record,
     * rebuilds information and runs initChat. A request error ends with onFail, and a null context
     * on a successful reply stops the flow without any callback.
     */
    public void fetchAndStartChat(final Context context, final String message, ChatCallback callback){
        this.callback = callback;
        HashMap<String, String> params = new HashMap<>();
        ApiHelper.post(ApiUrls.userGetUserInfo, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String originResponse, int responseCode) {
                // Parses originResponse, not content, and the parsed result replaces any stored
                // record.
                CustomerServiceEntity.ResultBean result = new Gson().fromJson(originResponse, CustomerServiceEntity.class).getResult();
               customerService = result;
                information = buildInformation();
                if(context != null) {
                    initChat(context, information, message);
                }
            }

            @Override
            public void onError(String message, String originResponse) {
                resetAndNotify(false);
            }
        });
    }

    /**
     * 初始化会话，成功后发送消息
     */
    public void initChat(final Context context, final Information info, final String message){
        // Gets the SDK API from the message manager of the application context and keeps it in the
        // field for the send methods.
        zhiChiApi = SobotMsgManager.getInstance(context.getApplicationContext()).getZhiChiApi();
        zhiChiApi.sobotInit(context, info, new StringResultCallBack() {
            @Override
            public void onSuccess(Object o) {
                handleInitMode((ZhiChiInitModeBase)o);
            }

            public void handleInitMode(ZhiChiInitModeBase initModeBase){
                //数据保存
                zhiChiInitMode = initModeBase;
                // A null init result stops here without any callback.
                if(zhiChiInitMode != null){
                    // Overwrites the server's type with the requested init mode so that
                    // sendMessage routes by it; for info from buildInformation, that value is 3.
                    if(info.getInitModeType() > 0){
                        initModeBase.setType(info.getInitModeType()+"");
                    }
                    sendMessage(context, TextUtils.isEmpty(message) ? "" : message);
                }
            }
            @Override
            public void onFailure(Exception e, String s) {
                resetAndNotify(false);
            }
        });
    }

    /**
     * Requires a prior successful initChat. Routing by ustatus: -2 files a ticket; -1 or 0 go to
     * the robot when type is 1 or 3, otherwise to the robot if isblack is "1", else to a
     * human-agent connect; 1 files a ticket if isblack is "1", else goes to the human agent. Any
     * other ustatus sends nothing and fires no callback.
     */
    public void sendMessage(Context context, final String content){
        if(context != null) {
            // The init result's type must be an integer string for parseInt.
            int type = Integer.parseInt(zhiChiInitMode.getType());
            switch (zhiChiInitMode.getUstatus()) {
                case -2://转留言
                    sendTicketMessage(context, content);
                    break;
                case -1:
                case 0:
                    if (type == 1) {
                        dispatchMessage(301, content);
                    } else if (type == 3) {
                        dispatchMessage(301, content);
                    } else {
                        if (zhiChiInitMode != null && "1".equals(zhiChiInitMode.getIsblack())) {
                            dispatchMessage(301, content);
                        } else {
                            connectReceptionist(context, content);
                        }
                    }
                    break;
                case 1:
                    if (zhiChiInitMode != null && "1".equals(zhiChiInitMode.getIsblack())) {
                        sendTicketMessage(context, content);
                    } else {
                        dispatchMessage(302, content);
                    }
                    break;

            }
        }
    }

    /**
     * Asks the SDK for a human agent, using receptionist and skill-set settings from the
     * information field (empty strings when unset) and uid and cid from the init result, then
     * routes the message by the connect status.
     */
    public void connectReceptionist(final Context context, final String message){
        if (context != null) {
            zhiChiApi.connnect(context,
                    TextUtils.isEmpty(information.getReceptionistId()) ? "" : information.getReceptionistId(), information.getTranReceptionistFlag(),
                    zhiChiInitMode.getUid(), zhiChiInitMode.getCid(),
                    TextUtils.isEmpty(information.getSkillSetId()) ? "" : information.getSkillSetId(),
                    TextUtils.isEmpty(information.getSkillSetName()) ? "" : information.getSkillSetName(), false,
                    new StringResultCallBack() {
                        @Override
                        public void onSuccess(Object o) {
                            handleConnectResult((ZhiChiMessageBase)o);
                        }

                        public void handleConnectResult(ZhiChiMessageBase connectResult){
                            // Status 0 (queued) files a ticket; 1 and 4 go to the human agent
                            // (302); 2, 3, 5, 6 and 7 go to the robot (301); any other status
                            // sends nothing.
                            int status = Integer.parseInt(connectResult.getStatus());
                            switch (status) {
                                case 0: //排队
                                    LogUtils.i("排队");
                                    sendTicketMessage(context, message);
                                    break;
                                case 1:
                                    dispatchMessage(302, message);
                                    break;
                                case 2:
                                    dispatchMessage(301, message);
                                    break;
                                case 3:
                                    dispatchMessage(301, message);
                                    break;
                                case 4:
                                    dispatchMessage(302, message);
                                    break;
                                case 5:
                                    dispatchMessage(301, message);
                                    break;
                                case 6:
                                    dispatchMessage(301, message);
                                    break;
                                case 7:
                                    dispatchMessage(301, message);
                                    break;
                            }
                        }
                        @Override
                        public void onFailure(Exception e, String s) {
                            // A failed connect falls back to the robot rather than reporting
                            // failure.
                            dispatchMessage(301, message);
                        }
                    });

        }
    }

    /**
     * 301：发给机器人，302：发给人工客服
     */
    protected void dispatchMessage(int type, String message) {
        // A type other than 301 or 302 sends nothing and leaves the callback unfired.
        if (301 == type) {
            sendRobotMessage(message);
            LogUtils.i("发送消息：(机器人模式)content：" + message);
        } else if (302 == type) {
            sendCustomMessage(message);
            LogUtils.i("发送消息：(客服模式)" + "uid:" + zhiChiInitMode.getUid() + "---cid:" + zhiChiInitMode.getCid() + "---content:" + message);
        }
    }

    /**
     * Sends to the human agent in the session opened by initChat. Status "1" reports success, "2"
     * reports failure, and any other status fires no callback.
     */
    public void sendCustomMessage(final String message){
        zhiChiApi.sendMsgToCoutom(message, zhiChiInitMode.getUid(), zhiChiInitMode.getCid(), new StringResultCallBack() {
            @Override
            public void onSuccess(Object o) {
                handleCustomResult((CommonModelBase)o);
            }

            public void handleCustomResult(CommonModelBase message){
                if ("2".equals(message.getStatus())) {
                    resetAndNotify(false);
                } else if ("1".equals(message.getStatus())) {
                    resetAndNotify(true);
                }
            }
            @Override
            public void onFailure(Exception e, String s) {
                resetAndNotify(false);
            }
        });
    }

    /**
     * Sends to the init result's current robot; any successful reply counts as success, whatever
     * its content.
     */
    public void sendRobotMessage(final String message){
        zhiChiApi.chatSendMsgToRoot(zhiChiInitMode.getCurrentRobotFlag(), message, 0, "", zhiChiInitMode.getUid(), zhiChiInitMode.getCid(), new StringResultCallBack() {
            @Override
            public void onSuccess(Object o) {
                handleRobotResult((ZhiChiMessageBase)o);
            }
            public void handleRobotResult(ZhiChiMessageBase message){
                LogUtils.i("text:" + message.getContent());
                resetAndNotify(true);
            }

            @Override
            public void onFailure(Exception e, String s) {
                LogUtils.i("text:" + s);
                resetAndNotify(false);
            }
        });
    }

    /**
     * 提交留言
     */
    public void sendTicketMessage(Context context, String message){
        // Files a ticket for the init result's uid with empty email, phone and group, and the
        // company id falls back to empty. Status 0 reports failure and status 1 reports success; a
        // null context does nothing and fires no callback.
        if (context != null) {
            PostParamModel postParamModel = new PostParamModel();
            postParamModel.setUid(zhiChiInitMode.getUid());
            postParamModel.setTicketContent(message);
            postParamModel.setCustomerEmail("");
            postParamModel.setCustomerPhone("");
            postParamModel.setCompanyId(TextUtils.isEmpty(zhiChiInitMode.getCompanyId()) ? "" : zhiChiInitMode.getCompanyId());
            postParamModel.setGroupId("");
            zhiChiApi.postMsg(context, postParamModel, new StringResultCallBack() {
                @Override
                public void onSuccess(Object o) {
                    handleTicketResult((CommonModelBase)o);
                }
                public void handleTicketResult(CommonModelBase message){
                    if (0 == Integer.parseInt(message.getStatus())) {
                        resetAndNotify( false);
                    } else if (1 == Integer.parseInt(message.getStatus())) {
                        resetAndNotify(true);
                    }
                }
                @Override
                public void onFailure(Exception e, String s) {
                    resetAndNotify(false);
                }
            });
        }
    }

    /**
     * Ends a flow by dropping the API, the init result and the information, so the next message
     * needs a new initChat; the callback itself stays registered.
     */
    public void resetAndNotify(boolean isSuccess){
        zhiChiApi = null;
        zhiChiInitMode = null;
        information = null;
        if(callback != null)
            if(isSuccess) callback.onSuccess();
            else callback.onFail();
    }

}
