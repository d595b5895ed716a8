/*
 * Holds the string constants used as stored-preference keys, covering the movie sharing state,
 * first launch and version, the signed-in user's profile, location, home-page popups, the default
 * address and the product refresh time. Every field is public, static and final.
 */
package com.rennelio.api;

/**
 * 类的描述:SharedPreferences用到的键值
 */
public class PrefKeys {
    /**
     * The stored data is found by the exact key text, so changing any value here leaves earlier
     * saved data under the old key where it can no longer be read.
     */
    public static final String GIFT_NEW = "gift_new";                //赠送状态
    public static final String MOVIE_CITY_NAME = "movie_city_name";
    public static final String MOVIE_CITY_ID = "movie_city_id";
    /**
     * The text is mixed case, "movie_SALE", and keys are matched case-sensitively, so it must be
     * used exactly as written.
     */
    public static final String MOVIE_SALE = "movie_SALE";
    public static final String MOVIE_SHARE_IMG = "movie_share_img";
    public static final String MOVIE_SHARE_TITLE = "movie_share_title";
    public static final String MOVIE_SHARE_CONTENT = "movie_share_content";
    public static final String MOVIE_SHARE_URL = "movie_share_url";
    /**
     * The key text is upper case, unlike most keys here.
     */
    public static final String STEP_TIME = "STEP_TIME";
    public static final String SP_NOTEMSG = "sp_notemsg";
    public static final String SP_NOTENEW = "sp_notenew";
    public static final String SP_SYJ_SURE_ORDER = "sp_syj_sure_order";

    public static final String IS_FIRST_OPENAPP = "is_first_openapp";//第一次启动程序
    /**
     * Pairs with IS_FIRST_OPENAPP in the app-launch group.
     */
    public static final String VERSION_CODE="version_code";

    public static final String USER_TOKEN="user_token";//用户登录令牌
    public static final String USER_LOGIN="user_login";//判断用户是否登录
    public static final String USER_ID="user_id";//用户id
    public static final String USER_NAME="user_name";//用户名称
    public static final String USER_PHONE="user_phone";//用户手机
    public static final String USER_ADDRESS="user_address";//用户地址
    public static final String USER_SEX="user_sex";//用户性别
    public static final String USER_NEW="user_new";//新人红包
    public static final String USER_VIP="user_vip";//vip会员
    public static final String LONGITUDE="longitude";    //定位经度
    public static final String LATITUDE="latitude";    //定位纬度
    public static final String CITY="city";    //城市
    public static final String LOCATION="location";    //所在位置
    public static final String TODAY="today";    //当天日历
    public static final String MESSAGE_ID="message_id";    //消息推送唯一键值
    public static final String MAIN_ACTIVITY_ID="main_activity_id";    //主页活动
    public static final String MAIN_LUCK_ID="main_luck_id";    //主页轮盘
    public static final String MAIN_AGREEMENT="main_agreement";    //主页协议
    public static final String ENCOURAGE_NOTE = "encourage_note";
    public static final String MAIN_IS_COURSE = "main_is_course";    //课程弹框
    public static final String MAIN_IS_RECOMMEND="main_is_recommend";   //推荐弹框

    public static final String ADDRESS_ID="address_id";    //默认地址的id
    public static final String ADDRESS_NAME="address_name";    //默认地址的名称

    /**
     * Stores the time the home page's products were last refreshed.
     */
    public static final String SHOP_REFRESH="shop_refresh";    //首页商品刷新时间
}
