/*
 * Holds the tag strings that label RocketMQ messages for risk domain lists, domain strategy,
 * payment success and notify callbacks, and customer-service callbacks.
 */
package cn.com.talrevex.tuia.constant;

/**
 *
 * RocketMQ的Tag
 *
 */
public class RocketMQTagConstant {


    /**
     * 风控URL黑白名单的tag
     */
    public static final String RISK_DOMAIN_LIST_TAG = "DOMAIN_LIST_TAG";

    /**
     * 域名投放策略的tag
     */
    public static final String DOMAIN_STRATEGY_ADVERT_TAG = "DOMAIN_STRATEGY_ADVERT_TAG";

    /**
     * 微信支付
     */
    public static final String SUCCESS_PAYMENT_CALLBACK_VISIT = "WX_SUCCESS_PAYMENT_CALLBACK_VISIT";

    /**
     * 微信支付，付款通知回调
     */
    public static final String PAYMENT_CALLBACK_NOTIFY = "WX_PAYMENT_CALLBACK_NOTIFY";

    public static final String WECHATWORK_KF_CALLBACK_TAG = "WECHATWORK_KF_CALLBACK";

    @Deprecated
    public static final String WECHATWORK_KF_ENTER_SESSION_TAG = "WECHATWORK_KF_ENTER_SESSION_";

    /**
     * Ends in an underscore, like the deprecated enter-session tag and unlike the callback tag, so
     * it reads as a prefix rather than a complete tag.
     */
    public static final String WECHATWORK_KF_RECEIVE_MSG_TAG = "WECHATWORK_KF_RECEIVE_MSG_";
}
