package szxx.sdk.config;

/**
 * Settings of the bank SDK.
 */
public class SdkConfig {

    /** returnCode of a payment the user cancelled (the bank's success code is "000000"). */
    public static String cancelCode = "-1";

    /** returnCode of a bank request that got no answer the SDK could read. */
    public static String errorCode = "-2";

    /** The channel id the bank assigns to the app; it is not part of the repo. */
    public static String mchannelId = "";
}
