/*
 * Wraps the IM SDK for the chat feature. ensureLogin fetches credentials from the app API,
 * installs the user config and calls login, and login then pushes the static userName as the
 * nickname. The group helpers query a group's members, either to post the member count on EventBus
 * or to join when the logged-in user is not among them. The text helpers turn a message into
 * display text taken from its first element. Shared state is userName plus the SDK singleton's
 * login user, which ensureLogin checks to decide whether to log in at all.
 */
package com.rennelio.tool.chat;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.rennelio.api.ApiUrls;
import com.rennelio.entity.event.OnlinePlayEvent;
import com.rennelio.tool.LogUtil;
import com.rennelio.tool.util.ApiHelper;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConnListener;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMFriendshipSettings;
import com.tencent.imsdk.TIMGroupEventListener;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMGroupSettings;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMRefreshListener;
import com.tencent.imsdk.TIMSNSChangeInfo;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMUserStatusListener;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupAssistantListener;
import com.tencent.imsdk.ext.group.TIMGroupCacheInfo;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;
import com.tencent.imsdk.ext.group.TIMUserConfigGroupExt;
import com.tencent.imsdk.ext.message.TIMUserConfigMsgExt;
import com.tencent.imsdk.ext.sns.TIMFriendshipProxyListener;
import com.tencent.imsdk.ext.sns.TIMUserConfigSnsExt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class TIMUtil {

    /**
     * Sent as the IM nickname by updateNickname after each successful login. It must be set before
     * login succeeds to take effect.
     */
    public static String userName = "";

    /**
     * Builds and installs the SDK user config. ensureLogin calls it before login, so the config
     * is in place when the login starts. The refresh listener also tells ConversationCenter;
     * the other listeners only log.
     */
    public static void initUserConfig() {
        TIMUserConfig userConfig = new TIMUserConfig()
                .setGroupSettings(new TIMGroupSettings())
                .setFriendshipSettings(new TIMFriendshipSettings())
                .setUserStatusListener(new TIMUserStatusListener() {
                    @Override
                    public void onForceOffline() {
                        LogUtil.info("TIMUtil->initUserConfig", "onForceOffline");
                    }

                    @Override
                    public void onUserSigExpired() {
                        LogUtil.info("TIMUtil->initUserConfig", "onUserSigExpired");
                    }
                })
                //设置连接状态事件监听器
                .setConnectionListener(new TIMConnListener() {
                    @Override
                    public void onConnected() {
                        LogUtil.info("TIMUtil->initUserConfig", "onConnected");
                    }

                    @Override
                    public void onDisconnected(int code, String desc) {
                        LogUtil.info("TIMUtil->initUserConfig", "onDisconnected");
                    }

                    @Override
                    public void onWifiNeedAuth(String name) {
                        LogUtil.info("TIMUtil->initUserConfig", "onWifiNeedAuth");
                    }
                })
                //设置群组事件监听器
                .setGroupEventListener(new TIMGroupEventListener() {

                    @Override
                    public void onGroupTipsEvent(TIMGroupTipsElem elem) {
                        LogUtil.info("TIMUtil->initUserConfig", "onGroupTipsEvent, type: " + elem.getTipsType());
                    }
                })
                //设置会话刷新监听器
                .setRefreshListener(new TIMRefreshListener() {
                    @Override
                    public void onRefresh() {
                        LogUtil.info("TIMUtil->initUserConfig", "onRefresh");
                        ConversationCenter.getInstance().refresh();
                    }

                    @Override
                    public void onRefreshConversation(List<TIMConversation> conversations) {
                        LogUtil.info("TIMUtil->initUserConfig", "onRefreshConversation, conversation size: " + conversations.size());
                        ConversationCenter.getInstance().refresh();
                    }
                });

        //设置消息扩展
        TIMUserConfigMsgExt ext = new TIMUserConfigMsgExt(userConfig)
                //关闭消息存储
                .enableStorage(false)
                //开启消息已读通知
                .enableReadReceipt(true);

        TIMUserConfigSnsExt userConfigSnsExt = new TIMUserConfigSnsExt(ext)
                .enableFriendshipStorage(true)
                .setFriendshipProxyListener(new TIMFriendshipProxyListener() {
                    @Override
                    public void OnAddFriends(List<TIMUserProfile> users) {
                        LogUtil.info("TIMUtil->initUserConfig", "OnAddFriends");
                    }

                    @Override
                    public void OnDelFriends(List<String> identifiers) {
                        LogUtil.info("TIMUtil->initUserConfig", "OnDelFriends");
                    }

                    @Override
                    public void OnFriendProfileUpdate(List<TIMUserProfile> profiles) {
                        LogUtil.info("TIMUtil->initUserConfig", "OnFriendProfileUpdate");
                    }

                    @Override
                    public void OnAddFriendReqs(List<TIMSNSChangeInfo> reqs) {
                        LogUtil.info("TIMUtil->initUserConfig", "OnAddFriendReqs");
                    }
                });

        // Each extension wraps the previous one (group over sns over message over base config), so
        // the installed groupExt carries every setting above.
        TIMUserConfigGroupExt groupExt = new TIMUserConfigGroupExt(userConfigSnsExt)
                .enableGroupStorage(false)
                .setGroupAssistantListener(new TIMGroupAssistantListener() {
                    @Override
                    public void onMemberJoin(String groupId, List<TIMGroupMemberInfo> memberInfos) {
                        LogUtil.info("TIMUtil->initUserConfig", "onMemberJoin");

                    }

                    @Override
                    public void onMemberQuit(String groupId, List<String> members) {
                        LogUtil.info("TIMUtil->initUserConfig", "onMemberQuit");

                    }

                    @Override
                    public void onMemberUpdate(String groupId, List<TIMGroupMemberInfo> memberInfos) {
                        LogUtil.info("TIMUtil->initUserConfig", "onMemberUpdate");

                    }

                    @Override
                    public void onGroupAdd(TIMGroupCacheInfo groupInfo) {
                        LogUtil.info("TIMUtil->initUserConfig", "onGroupAdd");

                    }

                    @Override
                    public void onGroupDelete(String groupId) {
                        LogUtil.info("TIMUtil->initUserConfig", "onGroupDelete");

                    }

                    @Override
                    public void onGroupUpdate(TIMGroupCacheInfo groupCacheInfo) {
                        LogUtil.info("TIMUtil->initUserConfig", "onGroupUpdate");

                    }
                });
        TIMManager.getInstance().setUserConfig(groupExt);
    }

    /**
     * Fetches the members of the group named by address and posts an OnlinePlayEvent with 0, the
     * member count as a string and the address; 37 members gives "37". On a query error no event
     * is posted.
     */
    public static void postOnlineCount(final String address) {
        TIMValueCallBack<List<TIMGroupMemberInfo>> callback = new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
            @Override
            public void onSuccess(List<TIMGroupMemberInfo> data) {
                onGroupMembers(data);
            }

            @Override
            public void onError(int i, String s) {

            }

            public void onGroupMembers(List<TIMGroupMemberInfo> data) {
                EventBus.getDefault().post(new OnlinePlayEvent(0, data.size() + "", address));
            }
        };
        TIMGroupManagerExt.getInstance().getGroupMembers(address, callback);
    }

    /**
     * onSuccess fires after an IM login or when a user is already logged in. onFailure fires on a
     * request error, a JSON error or an IM login error.
     */
    public interface LoginCallback {
        void onSuccess();

        void onFailure();
    }

    /**
     * If a user is already logged in, onSuccess fires right away on the calling thread. Otherwise
     * credentials are fetched first and the callback fires later from the request. A null callback
     * is allowed.
     */
    public static void ensureLogin(final LoginCallback loginCallback) {
        // An empty login user means no session, so credentials are requested with an empty
        // parameter map.
        if (TextUtils.isEmpty(TIMManager.getInstance().getLoginUser())) {
            HashMap<String, String> map = new HashMap<>();
            ApiHelper.post(ApiUrls.linePlayTxCs, map, new ApiHelper.ApiCallback() {
                @Override
                public void onResponse(String result, String originResponse, int responseCode) {
                    //初始化用户配置
                    TIMUtil.initUserConfig();
                    try {
                        JSONObject obj = new JSONObject(result);
                        // A missing "user_id" or "sign" key throws JSONException, which the catch
                        // turns into onFailure.
                        TIMUtil.login(obj.getString("user_id"), obj.getString("sign"), loginCallback);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if (loginCallback != null) {
                            loginCallback.onFailure();
                        }
                    }
                }

                @Override
                public void onError(String err, String originResponse) {
                    if (loginCallback != null) {
                        loginCallback.onFailure();
                    }
                }
            });
        } else {
            if (loginCallback != null) {
                loginCallback.onSuccess();
            }
        }
    }

    /**
     * On success, updateNickname is started before the caller's onSuccess, so the nickname request
     * is already under way when the caller continues. On error, the code and message are logged
     * before onFailure.
     */
    public static void login(String id, String sign, final TIMUtil.LoginCallback callback) {
        TIMManager.getInstance().login(id, sign, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                LogUtil.info("TIMUtil->login", "login failed. code: " + i + " errmsg: " + s);
                if (callback != null) {
                    callback.onFailure();
                }
            }

            @Override
            public void onSuccess() {
                updateNickname();
                if (callback != null) {
                    callback.onSuccess();
                }
                LogUtil.info("TIMUtil->login", "login succ");
            }
        });
    }

    /**
     * The outcome is only logged, and only on error; callers get no result.
     */
    public static void logout() {
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                LogUtil.info("TIMUtil->logout", "logout failed. code: " + i + " errmsg: " + s);
            }

            @Override
            public void onSuccess() {

            }
        });
    }

    /**
     * Sends whatever userName holds when login succeeds, and the result is only logged.
     */
    public static void updateNickname() {
        TIMFriendshipManager.ModifyUserProfileParam param = new TIMFriendshipManager.ModifyUserProfileParam();
        param.setNickname(userName);
        TIMFriendshipManager.getInstance().modifyProfile(param, new TIMCallBack() {

            @Override
            public void onSuccess() {

                LogUtil.info("TIMUtil->setUserName", "modifyProfile succ");
            }

            @Override
            public void onError(int code, String desc) {

                LogUtil.info("TIMUtil->setUserName", "modifyProfile failed: " + code + " desc" + desc);
            }
        });

    }

    /**
     * Applies to join with a fixed reason text; success and failure are only logged.
     */
    public static void joinGroup(final String address) {
        TIMGroupManager.getInstance().applyJoinGroup(address, "some reason", new TIMCallBack() {
            @Override
            public void onSuccess() {
                LogUtil.info("TIMUtil->addGroup", "join group");
            }

            @Override
            public void onError(int code, String desc) {
                LogUtil.info("TIMUtil->addGroup", "disconnected");
            }
        });
    }


    /**
     * Lists the group's members and compares each user with the current login user, stopping at
     * the first match. joinGroup is called only when no member matches. A query error does
     * nothing.
     */
    public static void joinGroupIfAbsent(final String address) {
        TIMValueCallBack<List<TIMGroupMemberInfo>> callback = new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
            @Override
            public void onSuccess(List<TIMGroupMemberInfo> data) {
                onGroupMembers(data);
            }

            @Override
            public void onError(int i, String s) {

            }

            public void onGroupMembers(List<TIMGroupMemberInfo> data) {
                boolean isAddGroup = false;
                for (TIMGroupMemberInfo item : data) {
                    LogUtil.info("TIMUtil->isAddJudgeGroup", "user: " + item.getUser() + "join time: " + item.getJoinTime() + "role: " + item.getRole());
                    if (item.getUser().equals(TIMManager.getInstance().getLoginUser())) {
                        isAddGroup = true;
                        break;
                    }
                }
                if (!isAddGroup) {
                    joinGroup(address);
                }
            }
        };
        TIMGroupManagerExt.getInstance().getGroupMembers(address, callback);
    }

    /**
     * Copies the message's elements into a list in their original order, then hands off to
     * buildText.
     */
    public static SpannableStringBuilder buildMessageText(TIMMessage msg, Context context) {
        List<TIMElem> elems = new ArrayList<>();
        for (int i = 0; i < msg.getElementCount(); ++i) {
            elems.add(msg.getElement(i));
        }
        return buildText(elems, context);
    }

    /**
     * Only element 0 is read. An empty list gives an empty builder, and a first element that is
     * not a TIMTextElem throws ClassCastException at the cast.
     */
    public static SpannableStringBuilder buildText(List<TIMElem> elems, Context context) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        // 只取第一个元素的文本
        if (0 < elems.size()) {
            TIMTextElem timTextElem = (TIMTextElem) elems.get(0);
            spannableString.append(timTextElem.getText());
        }
        return spannableString;
    }
}
