/*
 * Defines the parameter names used as keys in a callback parameter map, plus two static lookups
 * that read the channel id and app id from such a map. Each lookup tries the current key first and
 * falls back to the deprecated key, so maps built with either naming still resolve.
 */
package cn.com.talrevex.tuia.purchase.web.api.constant;

import java.util.Map;
import java.util.Objects;

/**
 * 回调定义DTO
 */
public class BaseOcpcCallBackDTO {

    public static final String A_TYPE = "a_type";
    public static final String A_ID = "a_id";
    /**
     * Still read by getChannelId as a fallback when CHANNEL_ID has no value.
     */
    @Deprecated
    public static final String OLD_CHANNEL_ID="purchase_channel_id";
    public static final String CHANNEL_ID="pbp_cid";
    public static final String PLAN_ID="pbp_pid";
    /**
     * Still read by getAppId as a fallback when APP_ID has no value.
     */
    @Deprecated
    public static final String OLD_APP_ID="purchase_app_id";
    public static final String APP_ID="pbp_aid";
    public static final String PLAT_FORM="plat_form";
    public static final String ACCOUNT_ID="accountid";
    public static final String CALL_BACK="callback";
    public static final String OS = "os";
    public static final String USER_AGENT = "ua";
    public static final String IP = "ip";
    public static final String IMEI = "tu_a1";
    public static final String IMEI_MD5 = "tu_a2";
    public static final String IDFA = "tu_b1";
    public static final String IDFA_MD5 = "tu_b2";
    public static final String OAID = "tu_c1";
    public static final String OAID_MD5 = "tu_c2";
    public static final String ANDROID_ID = "tu_d1";
    public static final String ANDROID_ID_MD5 = "tu_d2";
    public static final String MAC = "tu_e1";
    public static final String MAC_MD5 = "tu_e2";
    public static final String MODEL = "model";
    public static final String UNIT_PRICE = "o_amt1";
    public static final String FEE = "o_amt2";
    public static final String MERCHANT_ID = "o_merid";
    public static final String PRODUCT_ID = "o_itemid";
    public static final String ADVERT_TYPE = "advert_type";
    @Deprecated
    public static final String CONV_ID = "conv_id";
    public static final String ACTION_ID = "action_id";
    public static final String TRACK_ID = "pbp_tid";

    /**
     * Returns the value under CHANNEL_ID, or, if that is null or absent, the value under
     * OLD_CHANNEL_ID, which may itself be null. A null map throws NullPointerException. Example: a
     * map holding only purchase_channel_id=7 yields 7.
     */
    public static <T> T getChannelId(final Map<String, T> feedbackParamMap) {
        final T channelId = feedbackParamMap.get(CHANNEL_ID);
        if (Objects.nonNull(channelId)) {
            return channelId;
        }
        return feedbackParamMap.get(OLD_CHANNEL_ID);
    }


    /**
     * Same fallback as getChannelId, from APP_ID to OLD_APP_ID; when both keys are present, the
     * new key wins.
     */
    public static <T> T getAppId(final Map<String, T> feedbackParamMap) {
        final T appId = feedbackParamMap.get(APP_ID);
        if (Objects.nonNull(appId)) {
            return appId;
        }
        return feedbackParamMap.get(OLD_APP_ID);
    }

}
