package com.rennelio.tool.util;

import android.content.Context;
import android.content.Intent;

import com.rennelio.MyApplication;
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
        // The return value of markLoggedIn is ignored. true means only that the preference writes
        // did not throw.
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
        // Also ends the Sobot chat and the IM session. The IM logout is asynchronous and may still
        // be running when this returns.
        clearLoginState();
    }

    // 获取用户Token
    public static String getToken() {
        return PreferenceCache.getInstance().getString("user_token", "");
    }

    // 设置用户的Token
    public static void setToken(String token) {
        PreferenceCache.getInstance().putString("user_token", token);
    }

    /**
     * 如果未登录，跳去登录
     */
    public static boolean checkLogin(Context context, Boolean jump) {
        // Opens LoginActivity only when jump is true and the flag is unset. The flag is returned
        // either way, so callers must still stop on false. Passing a null jump throws on unboxing.
        if (jump && !PreferenceCache.getInstance().getBoolean("user_login", false))
            context.startActivity(new Intent(context, LoginActivity.class));
        return PreferenceCache.getInstance().getBoolean("user_login", false);
    }

    // 标记已经登录
    private static boolean markLoggedIn() {
        PreferenceCache.getInstance().putBoolean("user_login", true);
        PreferenceCache.getInstance().putBoolean("shop_refresh", true);
        return PreferenceCache.getInstance().getBoolean("user_login", false);
    }

    // 清除登录信息,重置登录控制
    private static boolean clearLoginState() {
        // Resets main_agreement and user_new to true and sets the token to "". The user id, name,
        // phone, address and sex keys are left as they are.
        PreferenceCache.getInstance().putBoolean("main_agreement", true);
        PreferenceCache.getInstance().putBoolean("user_login", false);
        PreferenceCache.getInstance().putBoolean("user_new", true);
        setToken("");
        SobotChatManager.getInstance().exitChat(MyApplication.getInstance().getApplicationContext());
        TIMUtil.logout();
        return PreferenceCache.getInstance().getBoolean("user_login");
    }

    // 获取会员ID
    public static String getUserId() {
        return PreferenceCache.getInstance().getString("user_id", "");
    }

    // 设置会员ID
    public static void setUserId(String userId) {
        PreferenceCache.getInstance().putString("user_id", userId);
    }

    // 获取会员昵称
    public static String getUserName() {
        return PreferenceCache.getInstance().getString("user_name", "");
    }

    // 设置会员昵称
    public static void setUserName(String userName) {
        PreferenceCache.getInstance().putString("user_name", userName);
    }

    // 获取会员手机
    public static String getUserPhone() {
        return PreferenceCache.getInstance().getString("user_phone", "");
    }

    // 设置会员手机
    public static void setUserPhone(String userPhone) {
        PreferenceCache.getInstance().putString("user_phone", userPhone);
    }

    // 获取会员住址
    public static String getUserAddress() {
        return PreferenceCache.getInstance().getString("user_address", "");
    }

    // 设置会员住址
    public static void setUserAddress(String userAddress) {
        PreferenceCache.getInstance().putString("user_address", userAddress);
    }

    // 获取会员性别
    public static String getUserSex() {
        return PreferenceCache.getInstance().getString("user_sex", "");
    }

    // 设置会员性别
    public static void setUserSex(String userSex) {
        PreferenceCache.getInstance().putString("user_sex", userSex);
    }

    // 是否新会员
    public static boolean isNewUser() {
        // Defaults to true when never written, which matches the value logout restores.
        return PreferenceCache.getInstance().getBoolean("user_new", true);
    }

    // 设置新会员
    public static void setNewUser(boolean userIsNew) {
        PreferenceCache.getInstance().putBoolean("user_new", userIsNew);
    }

    // 是否会员
    public static boolean isVip() {
        return PreferenceCache.getInstance().getBoolean("user_vip", true);
    }

    // 设置会员
    public static void setVip(boolean userIsVip) {
        PreferenceCache.getInstance().putBoolean("user_vip", userIsVip);
    }
}
