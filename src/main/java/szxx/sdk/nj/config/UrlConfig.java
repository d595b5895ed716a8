package szxx.sdk.nj.config;

/**
 * Addresses of the bank's server and web pages, in the app's scheme: base URL + "c=...&a=...".
 */
public class UrlConfig {

    public static String bankBaseUrl = "http://bank.service.example/?";

    // 接口
    public static String consumptionApplyUrl = bankBaseUrl + "c=njbank&a=consumption_apply";
    public static String accountQueryUrl = bankBaseUrl + "c=njbank&a=account_query";
    public static String checkCardPwdUrl = bankBaseUrl + "c=njbank&a=check_card_pwd";

    // 网页
    public static String openAccountUrl = bankBaseUrl + "c=njbank&a=open_account";
    public static String contractUrl = bankBaseUrl + "c=njbank&a=contract";
    public static String rechargeUrl = bankBaseUrl + "c=njbank&a=recharge";
    public static String forgetPasswordUrl = bankBaseUrl + "c=njbank&a=forget_password";
}
