/*
 * Keeps one process-wide helper that owns the IM kit, logs the user in with the uid and credential
 * from a customer-service record, and opens a product chat, a plain service chat or the
 * conversation list. Each public entry point first stores that record in the shared serviceInfo
 * field. If imKit is null, it logs in and opens the screen from the login callback; otherwise it
 * opens the screen at once. Before a chat opens, the user's and the agent's display data go into
 * userInfoCache, which the profile callback registered in openImKit reads back. A failed login
 * clears imKit, and a successful logout drops the kit and the singleton.
 */
package com.rennelio.tool.YWIm;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.YWLoginParam;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.contact.IYWContactService;
import com.alibaba.mobileim.contact.IYWCrossContactProfileCallback;
import com.alibaba.mobileim.conversation.EServiceContact;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.lib.model.contact.Contact;
import com.alibaba.wxlib.util.SysUtil;
import com.rennelio.R;
import com.rennelio.entity.CommodityDetailsEntity;
import com.rennelio.entity.CustomerServiceEntity;
import com.rennelio.entity.YWIm.MessageBodyProduct;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.activity.CommodityDetailsActivity;
import com.rennelio.view.custom.TextViewtPrice;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

/**
 * IM登录及客服会话的帮助类
 */
public class YWIMLoginHelper {

    /**
     * Null until openImKit runs, and set back to null by a login error or a successful logout;
     * every entry point treats null as "not logged in".
     */
    private YWIMKit imKit;//im的toolkit

    /**
     * Created lazily by getInstance; a successful logout sets it to null, so the next getInstance
     * builds a fresh helper with an empty cache and no serviceInfo.
     */
    private static YWIMLoginHelper instance;

    /**
     * 开发时请替换为自己的appKey
     */
    private final String appKey = "YOUR_APP_KEY";
    /**
     * 是否设置联系人资料回调
     *
     */
    private static boolean contactProfileEnabled = true;
    /**
     * Keyed by user id; each chat start puts two entries, the user's under serviceInfo's uid and
     * the agent's under serviceInfo's name, overwriting earlier ones with the same key.
     */
    private Map<String,IYWContact> userInfoCache = new HashMap<String,IYWContact>();

    private String currentUserId;//当前用户id

    private YWIMLoginHelper() {
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
    }

    public YWIMKit getImKit() {
        return imKit;
    }

    public void setImKit(YWIMKit imKit) {
        this.imKit = imKit;
    }

    /**
     * 单例模式，设置请使用此方法
     * @return 唯一实例
     */

    public static YWIMLoginHelper getInstance() {
        if(instance == null){
            instance = new YWIMLoginHelper();
        }
        return instance;
    }

    /**
     * 初始化
     * @param application
     */
    public void init(Application application) {
        // 只在主进程初始化SDK
        if (SysUtil.isMainProcess()) {
            YWAPI.init(application, appKey);
        }
    }

    /**
     * 创建IMKit并设置联系人资料回调。
     */
    public void openImKit(String userId, String appkey) {
        // In any other process imKit is left as it was, so the login and chat paths depend on
        // running in the main process.
        if (SysUtil.isMainProcess()) {
            imKit=YWAPI.getIMKitInstance(userId, appkey);
            // 打开消息推送通知

            imKit.setEnableNotification(true);

            // Must come after the kit is assigned, because the callback setup reads
            // imKit.getContactService().
            setupContactProfileCallback();

        }
    }

    /**
     * A single slot that login, initCustomerService and setLoginListener overwrite; the login
     * callbacks read it only when the result arrives.
     */
    private OnYWIMloginLoginListener loginListener;

    public interface OnYWIMloginLoginListener {
        void onLogin(boolean isLogin);
    }

    /**
     * 登陆接口
     */
    public void login(final Context context, final CustomerServiceEntity.ResultBean serviceInfo, OnYWIMloginLoginListener listener) {

        // Stored before logging in because the start*Activity methods run later from the callback
        // and read serviceInfo, not their arguments.
        this.serviceInfo = serviceInfo;

        loginListener = listener;

        // When a kit already exists nothing more happens here, so callers such as openProductChat
        // check imKit themselves and go straight to the screen.
        if (imKit == null) {
            openImKit(serviceInfo.getUid(), "YOUR_APP_KEY");
            // The login parameter pairs the record's uid with its credential; the outcome arrives
            // only through the IWxCallback below.
            imKit.getLoginService().login(YWLoginParam.createLoginParam(serviceInfo.getUid(), serviceInfo.getCredential()), new IWxCallback() {
                //成功的回调
                @Override
                public void onSuccess(Object... result) {
                    // The listener is read from the singleton when the result arrives, not
                    // captured here, so whichever listener was set last (by login or
                    // setLoginListener) gets the result.
                    if (instance.loginListener != null) {
                        instance.loginListener.onLogin(true);
                    }
                }

                //失败的回调
                @Override
                public void onError(final int code, String info) {
                    if (instance.loginListener != null) {
                        instance.loginListener.onLogin(false);
                    }
                    // Clearing the kit makes the next entry point see null and log in again, which
                    // builds a new kit through openImKit.
                    imKit = null;
                }

                @Override
                public void onProgress(int progress) {

                }
            });

        }

    }

    /**
     * 登出当前用户
     */

    public void logout() {
        // Without a kit there is nothing to log out, so the call is a no-op.
        if (imKit != null) {
            imKit.getLoginService().logout(new IWxCallback() {
                @Override
                public void onSuccess(Object... arg0) {
                    imKit = null;
                    // Dropping the singleton makes the next getInstance start over with no cached
                    // contacts, no listener and no serviceInfo.
                    instance = null;
                }

                @Override
                public void onError(int arg0, String arg1) {

                }

                @Override
                public void onProgress(int arg0) {

                }
            });
        }
    }


    private void setupContactProfileCallback () {
        // 为imkit设置联系人资料浮层的回调
        if (contactProfileEnabled) {

            // The callback lets the IM screens take names and avatars from userInfoCache instead
            // of a server lookup.
            final IYWContactService contactService = imKit.getContactService();
            contactService.setCrossContactProfileCallback(new IYWCrossContactProfileCallback() {
                @Override
                public IYWContact onFetchContactInfo(String userId, String appKey) {
                    // 从本地缓存中返回用户信息，用于展示
                    UserInfo userInfo = (UserInfo) userInfoCache.get(userId);
                    // The cast holds because only UserInfo objects are put in the cache; any id
                    // not cached by a chat start gives null.
                    if (userInfo == null) {
                        return null;
                    }
                    return userInfo;
                }

                @Override
                public Intent onShowProfileActivity(String userId, String appKey) {
                    // 不提供查看资料的页面
                    return null;
                }

                @Override
                public void updateContactInfo(final Contact contact) {
                    // The update notice is sent with this helper's appKey field rather than the
                    // contact's own app key.
                    contactService.notifyContactProfileUpdate(contact.getUserId(), appKey);

                }
            });

        }
    }

    /**
     * Shared by all entry points and overwritten by each; the getters below dereference it, so one
     * of the entry points must run before them.
     */
    private CustomerServiceEntity.ResultBean serviceInfo;


    /**
     * 打开和客服的聊天页面
     */
    public void openChat(Context context, CustomerServiceEntity.ResultBean serviceInfo) {
        this.serviceInfo = serviceInfo;
        // Passing a null product and bean makes startProductChatActivity skip the product card.
        openProductChat(context, serviceInfo, null, null);
    }

    /**
     * 打开和客服的聊天页面并发送商品信息
     */

    public void openProductChat(final Context context, final CustomerServiceEntity.ResultBean serviceInfo, final String productId, final CommodityDetailsEntity.ResultBean bean) {

        this.serviceInfo = serviceInfo;
        if (imKit == null) {
            // The chat opens only on a successful login; on failure nothing is shown.
            login(context, serviceInfo, new OnYWIMloginLoginListener() {
                @Override
                public void onLogin(boolean isLogin) {
                    if (isLogin)
                        startProductChatActivity(context, productId, bean);
                }
            });
        } else {
            startProductChatActivity(context, productId, bean);
        }

    }

    /**
     * Integer.parseInt on the record's group id throws NumberFormatException if it is not a
     * decimal integer, before any screen opens.
     */
    private void startProductChatActivity(Context context, String productId, CommodityDetailsEntity.ResultBean bean) {
        //放入用户信息
        mode = MODE_PRODUCT;

        // The user's own entry uses the record's url and my-name fields; the agent's entry on the
        // next line is keyed by name and uses the agent's head URL and name.
        userInfoCache.put(serviceInfo.getUid(), new UserInfo(serviceInfo.getUid(), "YOUR_APP_KEY", serviceInfo.getUrl(), serviceInfo.getMyName()));
        userInfoCache.put(serviceInfo.getName(), new UserInfo(serviceInfo.getName(), "YOUR_APP_KEY",  serviceInfo.getKf_head_url(), serviceInfo.getKf_name()));

        // 创建客服联系人
        EServiceContact contact = new EServiceContact(serviceInfo.getName(), Integer.parseInt(serviceInfo.getGroup_id()));

        // Clears any card left from an earlier product chat; a new card is shown only when both
        // bean and productId are present.
        imKit.hideCustomView();

        if (bean!=null && !TextUtils.isEmpty(productId))
            showProductCard(context, productId, bean);

        // 进入会话，不需要返回，可以直接startActivity
        context.startActivity(imKit.getChattingActivityIntent(contact));
    }

    /**
     * 打开和客服的聊天页面
     */
    public void openServiceChat(final Context context, CustomerServiceEntity.ResultBean serviceInfo) {
        this.serviceInfo = serviceInfo;
        if (imKit == null) {
            login(context, serviceInfo, new OnYWIMloginLoginListener() {
                @Override
                public void onLogin(boolean isLogin) {
                    if (isLogin)
                        startServiceChatActivity(context);
                }
            });
        } else {
            startServiceChatActivity(context);
        }

    }

    /**
     * Unlike the product path, this opens the chat by the agent's name and the record's appkey,
     * with no group contact and no card.
     */
    private void startServiceChatActivity(Context context) {
        //放入用户信息
        mode = MODE_PLAIN;
        userInfoCache.put(serviceInfo.getUid(), new UserInfo(serviceInfo.getUid(), "YOUR_APP_KEY", serviceInfo.getUrl(), serviceInfo.getMyName()));
        userInfoCache.put(serviceInfo.getName(), new UserInfo(serviceInfo.getName(), "YOUR_APP_KEY", serviceInfo.getKf_head_url(), serviceInfo.getKf_name()));
        // 打开客服会话
        context.startActivity(imKit.getChattingActivityIntent(serviceInfo.getName(), serviceInfo.getAppkey()));

    }

    /**
     * Public and static, so other classes can read which kind of chat opened last; it holds
     * MODE_PRODUCT or MODE_PLAIN once a chat has started.
     */
    public static int mode;
    public static final int MODE_PRODUCT = -1;
    public static final int MODE_PLAIN = -2;

    /**
     * Inflates the header, fills it from bean, wires the header, back and send clicks, and hands
     * it to the kit as the chat's custom view.
     */
    private void showProductCard(final Context context, final String productId, final CommodityDetailsEntity.ResultBean bean) {

        RelativeLayout header = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.message_product_head, null, false);

        ImageView iv_Head = (ImageView) header.findViewById(R.id.iv_head);
        ImageView iv_back = (ImageView) header.findViewById(R.id.iv_back);
        TextView tv_title = (TextView) header.findViewById(R.id.tv_title);
        TextViewtPrice tv_price = (TextViewtPrice) header.findViewById(R.id.tv_price);
        ImageView iv_coefficient = (ImageView) header.findViewById(R.id.iv_coefficient);
        TextView tv_send = (TextView) header.findViewById(R.id.tv_send);


        //设置布局内容
        if (!TextUtils.isEmpty(bean.getThumb_url())) {
            // The image loads only when a thumbnail URL is given; otherwise the layout's default
            // stays.
            Picasso.with(context).load(bean.getThumb_url()).into(iv_Head);
        }

        tv_title.setText(bean.getTitle());

        tv_price.setText(bean.getPrice());

        //根据系列显示对应图标
        if ("12".equals(bean.getSeries())) {
            // Series "12", "24" and "6" each pick an icon; any other value, including null, leaves
            // the icon as inflated, since equals is called on the literal.
            iv_coefficient.setImageResource(R.mipmap.energy_b);

        } else if ("24".equals(bean.getSeries())) {
            iv_coefficient.setImageResource(R.mipmap.energy_a);

        } else if ("6".equals(bean.getSeries())) {
            iv_coefficient.setImageResource(R.mipmap.energy_c);

        }

        //设置点击事件
        header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CommodityDetailsActivity.class);
                // The details screen gets the product id under the "id" extra.
                intent.putExtra("id", productId);
                context.startActivity(intent);
            }
        });

        //返回按钮
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides only the card; the chat stays open.
                imKit.hideCustomView();
            }
        });

        //发送商品消息
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MessageBodyProduct productMessage = new MessageBodyProduct("message_product", bean.getThumb_url(), bean.getTitle(), bean.getPrice(),  bean.getSeries(), productId);

                // The message content is the packed form of the message object itself.
                productMessage.setContent(productMessage.pack(productMessage));

                // The recipient is read from the singleton when clicked, so it is the agent of the
                // most recent entry point, not necessarily the one that built this card.
                String SERVICE_UID = YWIMLoginHelper.getInstance().getServiceName();

                // Casts the context to Activity, so showProductCard must be given an Activity
                // context.
                YWIMMessageHelper.sendProductMessage((Activity) context, productMessage, SERVICE_UID, bean.getJieshao_url());
            }
        });

        imKit.showCustomView(header);

    }

    /**
     * 打开会话列表
     */
    public void openConversation(final Context context, CustomerServiceEntity.ResultBean serviceInfo) {
        this.serviceInfo = serviceInfo;
        if (imKit == null) {
            // With no kit this only registers a listener; the list opens when a later login, e.g.
            // from initCustomerService, reports, whatever the result.
            setLoginListener(new OnYWIMloginLoginListener() {
                @Override
                public void onLogin(boolean isLogin) {
                    startConversationActivity(context);
                }
            });

        } else {
            startConversationActivity(context);
        }

    }

    private void startConversationActivity(Context context) {
        // 获取会话列表Activity
        Intent intent = getInstance().getImKit().getConversationActivityIntent();
        context.startActivity(intent);
    }

    /******************************下面是一些帮助方法，可以获取一些配置的参数***************/

    /**
     * 获取服务商家的用户基本信息
     */
    public IYWContact getServiceContact() {
        // Null until a chat start has cached the agent under this name.
        return userInfoCache.get(serviceInfo.getName());
    }

    /**
     * 获取服务商家姓名
     */
    public String getServiceName() {
        return serviceInfo.getName();
    }

    /**
     * 订单消息的接收方：客服的账号，与聊天联系人相同
     */
    public String getCustomerCode() {
        return serviceInfo.getName();
    }

    /**
     * 当前用户的名称
     */
    public String getMyName() {
        return UserSession.getUserName();
    }

    /**
     * 保存客服信息，未登录时登录IM
     */
    public void initCustomerService(Context context, CustomerServiceEntity.ResultBean serviceInfo) {
        this.serviceInfo = serviceInfo;
        if (imKit == null) {
            // Passes the current loginListener, so a listener set earlier, as openConversation
            // does, receives this login's result.
            login(context, serviceInfo, loginListener);
        }
    }

    /**
     * 获取服务商家uid
     */
    public String getServiceUid() {
        return serviceInfo.getUid();
    }

    /**
     * 获取未读消息数
     */
    public int getUnreadCount() {
        if (imKit != null) {
            EServiceContact mInnerConversationContact = new EServiceContact(serviceInfo.getName(), 0);
            if (mInnerConversationContact != null) {
                // Looks up the agent's conversation with group id 0; no conversation yet gives 0,
                // as does having no kit.
                YWConversation mInnerConversation = imKit.getIMCore().getConversationService().getConversation(mInnerConversationContact);
                return mInnerConversation != null ? mInnerConversation.getUnreadCount() : 0;
            }
        }
        return 0;
    }


    /**
     * 设置登陆回调
     * @param listener
     */
    public void setLoginListener(OnYWIMloginLoginListener listener) {
        loginListener = listener;
    }


    /*-----------------------------------profile--------------------------------------*/

    private class UserInfo implements IYWContact {

        private String mUserId;
        private String mAppKey;
        private String mAvatar;
        private String mNickName;

        /**
         * Values are stored and returned as given, and the app key passed in is what getAppKey
         * reports to the SDK.
         */
        public UserInfo(String userId, String appKey, String avatar, String nickName) {
            mUserId = userId;
            mAppKey = appKey;
            mAvatar = avatar;
            mNickName = nickName;
        }

        @Override
        public String getUserId() {
            return mUserId;
        }

        @Override
        public String getAppKey() {
            return mAppKey;
        }

        @Override
        public String getAvatarPath() {
            return mAvatar;
        }

        @Override
        public String getShowName() {
            return mNickName;
        }
    }
}
