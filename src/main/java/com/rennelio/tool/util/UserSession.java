/*
 * Keeps the login flag and profile fields in PreferenceCache under PrefKeys entries. Missing
 * string fields read as "", and isNewUser and isVip default to true. logout also clears the token
 * and ends the support chat and IM sessions.
 */
package com.rennelio.tool.util;

import android.content.Context;
import android.content.Intent;

import com.rennelio.MyApplication;
import com.rennelio.api.PrefKeys;
import com.rennelio.tool.SobotChatManager;
import com.rennelio.tool.chat.TIMUtil;
import com.rennelio.view.activity.LoginActivity;

/**
 * 用户信息会话管理
 */

public class UserSession {

    /**
     * 登录方法
     */
    public static boolean login() {
        // markLoggedIn's result is ignored, so this returns true unless a preference write throws.
        try {
            markLoggedIn();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 退出登录
     */
    public static void logout() {
        clearLoginState();
    }

    // 获取用户Token
    public static String getToken() {
        return PreferenceCache.getInstance().getString(PrefKeys.USER_TOKEN, "");
    }

    // 设置用户的Token
    public static void setToken(String token) {
        PreferenceCache.getInstance().putString(PrefKeys.USER_TOKEN, token);
    }

    /**
     * 如果未登录，跳去登录
     */
    public static boolean checkLogin(Context context, Boolean jump) {
        // With jump true and the flag false, LoginActivity is started, yet the call still returns
        // false; the flag is read again for the return value.
        if (jump && !PreferenceCache.getInstance().getBoolean(PrefKeys.USER_LOGIN, false))
            context.startActivity(new Intent(context, LoginActivity.class));
        return PreferenceCache.getInstance().getBoolean(PrefKeys.USER_LOGIN, false);
    }

    // 标记已经登录
    private static boolean markLoggedIn() {
        PreferenceCache.getInstance().putBoolean(PrefKeys.USER_LOGIN, true);
        // Login also sets SHOP_REFRESH to true.
        PreferenceCache.getInstance().putBoolean(PrefKeys.SHOP_REFRESH, true);
        return PreferenceCache.getInstance().getBoolean(PrefKeys.USER_LOGIN, false);
    }

    // 清除登录信息,重置登录控制
    private static boolean clearLoginState() {
        // Preference flags and the token are reset first, then the support chat and the IM session
        // are closed. The flag returned at the end is ignored by logout.
        PreferenceCache.getInstance().putBoolean(PrefKeys.MAIN_AGREEMENT, true);
        PreferenceCache.getInstance().putBoolean(PrefKeys.USER_LOGIN, false);
        PreferenceCache.getInstance().putBoolean(PrefKeys.USER_NEW, true);
        setToken("");
        SobotChatManager.getInstance().exitChat(MyApplication.getInstance().getApplicationContext());
        TIMUtil.logout();
        return PreferenceCache.getInstance().getBoolean(PrefKeys.USER_LOGIN);
    }

    // 获取会员ID
    public static String getUserId() {
        return PreferenceCache.getInstance().getString(PrefKeys.USER_ID, "");
    }

    // 设置会员ID
    public static void setUserId(String userId) {
        PreferenceCache.getInstance().putString(PrefKeys.USER_ID, userId);
    }

    // 获取会员昵称
    public static String getUserName() {
        return PreferenceCache.getInstance().getString(PrefKeys.USER_NAME, "");
    }

    // 设置会员昵称
    public static void setUserName(String userName) {
        PreferenceCache.getInstance().putString(PrefKeys.USER_NAME, userName);
    }

    // 获取会员手机
    public static String getUserPhone() {
        return PreferenceCache.getInstance().getString(PrefKeys.USER_PHONE, "");
    }

    // 设置会员手机
    public static void setUserPhone(String userPhone) {
        PreferenceCache.getInstance().putString(PrefKeys.USER_PHONE, userPhone);
    }

    // 获取会员住址
    public static String getUserAddress() {
        return PreferenceCache.getInstance().getString(PrefKeys.USER_ADDRESS, "");
    }

    // 设置会员住址
    public static void setUserAddress(String userAddress) {
        PreferenceCache.getInstance().putString(PrefKeys.USER_ADDRESS, userAddress);
    }

    // 获取会员性别
    public static String getUserSex() {
        return PreferenceCache.getInstance().getString(PrefKeys.USER_SEX, "");
    }

    // 设置会员性别
    public static void setUserSex(String userSex) {
        PreferenceCache.getInstance().putString(PrefKeys.USER_SEX, userSex);
    }

    // 是否新会员
    public static boolean isNewUser() {
        return PreferenceCache.getInstance().getBoolean(PrefKeys.USER_NEW, true);
    }

    // 设置新会员
    public static void setNewUser(boolean userIsNew) {
        PreferenceCache.getInstance().putBoolean(PrefKeys.USER_NEW, userIsNew);
    }

    // 是否会员
    public static boolean isVip() {
        return PreferenceCache.getInstance().getBoolean(PrefKeys.USER_VIP, true);
    }

    // 设置会员
    public static void setVip(boolean userIsVip) {
        PreferenceCache.getInstance().putBoolean(PrefKeys.USER_VIP, userIsVip);
    }
}
