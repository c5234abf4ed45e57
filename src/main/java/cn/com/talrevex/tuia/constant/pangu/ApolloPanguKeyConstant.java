/*
 * Collects the String names of configuration entries for carrier flow support, SDK event
 * reporting, crash logs, quick-app tests, openid login, oneId and page routing. Some keys are
 * paired with a default-value constant whose name ends in _DEF_VALUE or _VAL, and the other keys
 * have no default declared here. Key strings are matched verbatim against stored configuration, so
 * editing one detaches it from existing values even if the Java name stays the same. The String
 * keys are inlined into callers as compile-time constants, but the Integer and Long defaults are
 * not, so only the defaults take effect without recompiling dependents.
 */
package cn.com.talrevex.tuia.constant.pangu;

/**
 * 常量
 */

public class ApolloPanguKeyConstant {

    /**
     * 联通流量扶持投放广告位白名单
     */
    public static final String UNICOM_WHITE_SLOT_IDS = "unicom.white.slot.ids";

    /**
     * 联通流量扶持投放广告位黑名单
     */
    public static final String UNICOM_BLACK_SLOT_IDS = "unicom.balck.slot.ids";
    /**
     * 不使用专属积分计划的媒体
     */
    public static final String UNICOM_BLACK_APP_IDS = "unicom.balck.app.ids";
    /**
     * 联通流量扶持开关标志
     */
    public static final String UNICOM_FLOW_SWITCH = "unicom.flow.on.off";

    /**
     * 联通流量扶持投放比例
     */
    public static final String UNICOM_FLOW_RATIO = "unicom.flow.ratio";

    /**
     * 活动来源联通流量投放比例
     */
    public static final String UNICOM_ACTIVITY_FLOW_RATIO = "unicom.activity.flow.ratio";

    /**
     * 联通流量投放积分赠送活动白名单（重定向积分活动）
     */
    public static final String UNICOM_ACTIVITY_POINT = "unicom.activity.point";

    /**
     * 联通流量直接投放主链路的媒体枚举
     */
    public static final String UNICOM_DIRECT_ACT_WHITE_SLOT_IDS = "unicom.direct.activity.white.slot.ids";

    /**
     * 联通流量扶持投放直接投放主链路的小视频活动id
     */
    public static final String UNICOM_DIRECT_ACTIVITY_ID = "unicom.direct.activity.id";

    /**
     * 联通wifiSDK流量比例
     */
    public static final String UNICOM_WIFI_SDK_FLOW_RATIO = "unicom.wifi.sdk.flow.ratio";
    /**
     * 联通wifiSDK流量扶持活动ID
     */
    public static final String UNICOM_WIFI_SDK_FLOW_ACTIVITY = "unicom.wifi.flow.activity";
    /**
     * 联通积分商城回调域名
     */
    public static final String UNICOM_JF_MARKET_DOMAIN = "unicom.jf.market.domain";
    /**
     * 联通积分商城回调AesKey
     */
    public static final String UNICOM_JF_MARKET_AESKEY = "unicom.jf.market.aesKey";
    /**
     * 联通积分商城回调appid
     */
    public static final String UNICOM_JF_MARKET_APPID = "unicom.jf.market.appid";
    /**
     * 联通积分商城回调接口秘钥
     */
    public static final String UNICOM_JF_MARKET_SECRET = "unicom.jf.market.secrect";
    /**
     * SDK测试开关
     */
    public static final String UNICOM_SDK_ACCESS_RECORD_SWITCH = "unicom.sdk.access.record.switch";

    /**
     * 移动流量扶持开关标志
     */
    public static final String CHINA_MOBILE_FLOW_SWITCH = "china.mobile.flow.switch";
    /**
     * 移动流量扶持投放比例
     */
    public static final String CHINA_MOBILE_FLOW_RATIO = "china.mobile.flow.ratio";

    /**
     * 活动来源移动流量投放比例
     */
    public static final String CHINA_MOBILE_ACTIVITY_FLOW_RATIO = "china.mobile.activity.flow.ratio";

    /**
     * SDK各种事件上报队列配置
     */
    public static final String SDK_WEB_SCK_URL = "sdk.web.sck.url";
    /**
     * Default for SDK_WEB_SCK_URL. It is a String compile-time constant, so callers hold their own
     * inlined copy.
     */
    public static final String SDK_WEB_SCK_URL_DEF_VALUE = "https://engine.adserve.example/index/web/sck";


    public static final String SDK_PATCH_LOG_ENABLE = "sdk.patch.log.enable";
    /**
     * Boxed Integer default of 1. Compare it with equals, because == on Integer depends on the
     * small-value cache.
     */
    public static final Integer SDK_PATCH_LOG_ENABLE_DEF_VALUE = 1;

    public static final String SDK_UV_MODE_HASH = "sdk.uv.mode.hash";
    /**
     * Default of 1 for the UV mode hash key. It is an Integer object rather than a constant, so a
     * new value reaches callers without recompiling them.
     */
    public static final Integer SDK_UV_MODE_HASH_DEF_VALUE = 1;

    /**
     * The Java name says TYPE, but lookups use the stored string sdk.access.min.limit. Renaming
     * the field leaves configuration untouched, while editing the string does not.
     */
    public static final String SDK_ACCESS_TYPE_LIMIT = "sdk.access.min.limit";
    /**
     * Long default written with an L suffix. An int literal would not compile here, because int
     * does not box to Long.
     */
    public static final Long SDK_ACCESS_TYPE_LIMIT_DEF_VALUE = 329854L;


    public static final String API_SCK_ACCESS_LOG_ENABLE = "api.sck.access.log.enable";
    /**
     * Defaults to 0, the opposite of SDK_PATCH_LOG_ENABLE_DEF_VALUE's default of 1.
     */
    public static final Integer API_SCK_ACCESS_LOG_ENABLE_DEF_VALUE = 0;

    public static final String API_SCK_ACCESS_LOG_SLOT_IDS = "api.sck.access.log.slotIds";
    /**
     * The default is the single string "0", held as a String rather than a number, so any parsing
     * happens at the caller.
     */
    public static final String API_SCK_ACCESS_LOG_SLOT_IDS_DEF_VALUE = "0";

    public static final String API_SCK_ACCESS_LOG_DOMAINS = "api.sck.access.log.domains";
    /**
     * A bare host name with no scheme, unlike the full URL used as SDK_WEB_SCK_URL_DEF_VALUE.
     */
    public static final String API_SCK_ACCESS_LOG_DOMAINS_DEF_VALUE = "yun.adserve-log.example";


    public static final String API_SCK_ACCESS_LOG_NEW_DOMAIN = "api.sck.access.log.newDomain";
    /**
     * A separate default for the new-domain key, so the old and new log domains can be configured
     * independently.
     */
    public static final String API_SCK_ACCESS_LOG_NEW_DOMAIN_DEF_VALUE = "cdn.adserve-cdn.example";

    /**
     * 抽奖中奖码发送所需参数
     */
    public static final String API_PRIZE_CARD_APPID = "wechat.prize.appid";
    /**
     * Paired with API_PRIZE_CARD_APPID under the same comment. The constant holds only the key
     * name, and the value comes from configuration.
     */
    public static final String API_PRIZE_CARD_SECRET = "wechat.prize.secret";

    public static final String TRACK_BEHAVIOR_SLOT_LIST = "track.behavior.slot.list";

    public static final String SDK_SCENE_TYPE_LIMIT = "sdk.scene.min.limit";
    /**
     * Long default for the scene limit, declared the same way as SDK_ACCESS_TYPE_LIMIT_DEF_VALUE.
     */
    public static final Long SDK_SCENE_TYPE_LIMIT_DEF_VALUE = 370045L;

    /**
     * 快手SDK在ios端给部分备案地区的媒体滤量
     */
    public static final String KUAISHOU_AVOID_AUDIT_AREA = "kuaishou.avoid.audit.area";
    /**
     * The second key under the comment above. The area and the slot id are stored as separate
     * entries.
     */
    public static final String KUAISHOU_AVOID_AUDIT_SLOT_ID = "kuaishou.avoid.audit.slot.id";

    /**
     * ###############################crash日志上传相关#########################################
     */
    // crash日志上传开关
    public static final String SDK_CRASH_LOG_ENABLE = "sdk.crash.log.enable";
    /**
     * Integer default of 1 for the crash-log switch.
     */
    public static final Integer SDK_CRASH_LOG_ENABLE_VAL = 1;
    // crash日志上传间隔时间（单位：秒）
    public static final String SDK_CRASH_LOG_INTERVAL = "sdk.crash.log.interval";
    /**
     * Default of 60, read in seconds, which gives one minute between uploads.
     */
    public static final Integer SDK_CRASH_LOG_INTERVAL_VAL = 60;

    /**
     * #################################快应用测试相关#########################################
     */
    public static final String QUICK_APP_TEST_CONFIG_KEY = "quickapp.test.config.map";
    /**
     * A second quick-app test map, kept under its own key beside QUICK_APP_TEST_CONFIG_KEY.
     */
    public static final String QUICK_APP_TEST2_CONFIG_KEY = "quickapp.test2.config.map";
    public static final String QUICK_APP_UA_REGEX_CONFIG_KEY = "quickapp.ua.regex.cfg";
    /**
     * A blacklist regex entry kept separate from the matching regex key above, so the two lists
     * are configured independently.
     */
    public static final String QUICK_APP_UA_BLACKLIST_REGEX_CONFIG_KEY = "quickapp.ua.black.regex.cfg";
    public static final String QUICK_APP_OS_VER_BLACKLIST_CONFIG_KEY = "quickapp.os.version.blacklist";

    public static final String SDK_CRASH_REPORT_SPECIFIED_PACKAGE = "sdk.crash.report.specified.package";

    /**
     * One of two ipua pool slot lists. This one is named for add, and the next is named for the
     * SDK.
     */
    public static final String IPUA_POOL_ADD_SLOTLIST = "ipua.pool.add.slotlist";

    public static final String IPUA_POOL_SDK_SLOTLIST = "ipua.pool.sdk.slotlist";

    public static final String SDK_DYNAMIC_EFFECT_SLOT_RATIO_LIST = "sdk.dynamic.effect.slot.ratio.list";

    public static final String WX_OPENID_APPID = "wx.openid.appid";
    /**
     * Key name only. The app secret itself lives in configuration.
     */
    public static final String WX_OPENID_APPSECRET = "wx.openid.appsecret";

    public static final String WX_OPENID_REDIRECT_HOST = "wx.openid.redirect.host";

    /**
     * 是否是测试环境
     */
    public static final String WX_TEST_SWITCH = "wx.test.switch";

    /**
     * AppId 黑名单
     */
    public static final String WX_OPENID_BLACK_APPIDS = "wx.openid.black.appIds";
    /**
     * SlotId 白名单
     */
    public static final String WX_OPENID_WHITE_SLOTIDS = "wx.openid.white.slotIds";

    /**
     * oneId iframe localStorage互通配置开关 on:开 off:关
     */
    public static final String ONEID_LOCALSTORAGE_IFRAME_SWITCH = "oneId.localStorage.iframe.switch";

    /**
     * oneId iframe localStorage互通 appId 黑名单
     */
    public static final String ONEID_BLACK_APPIDS = "oneId.black.appIds";
    /**
     * ua解析开关 on:开 off:关
     */
    public static final String UA_PARSE_SWITCH = "ua.parse.switch";

    /**
     * 支付宝获取openid的appid
     */
    public static final String ALIPAY_OPENID_APPID = "alipay.openid.appid";
    /**
     * 支付宝获取openid的私钥(privatekey)
     */
    public static final String ALIPAY_OPENID_PRIVATEKEY = "alipay.openid.privatekey";
    /**
     * 支付宝获取openid的公钥(publickey)
     */
    public static final String ALIPAY_OPENID_PUBLICKEY = "alipay.openid.publickey";

    /**
     * Redirect host key for the alipay openid flow, kept separate from WX_OPENID_REDIRECT_HOST.
     */
    public static final String ALIPAY_OPENID_REDIRECT_HOST = "alipay.openid.redirect.host";
    /**
     * 是否启用支付宝openid挂钩  off:关闭 on:开启
     */
    public static final String ALIPAY_OPENID_SWITCH = "alipay.openid.switch";

    public static final String SERVING_ENGINE_URL_MINIPROGRAM_SLOT_IDS = "openweb.serving.miniprogram.slot.ids";

    /**
     * 蚂蚁回流时，dynamic.* 前台URL规则映射
     */
    public static final String ANT_STYLE_PATH_PATTERN_CFG = "dynamic.urlpath.cfg";

    /**
     * staticGateway替换域名的AB test
     * a、b为概率
     */
    public static final String STATIC_GATEWAY_SWITCH_AB_TEST = "activity.staticPage.ab.mapping";
    /**
     * Slot-id key that goes with the staticGateway A/B mapping key above.
     */
    public static final String STATIC_GATEWAY_SWITCH_AB_TEST_SLOT_ID = "activity.staticPage.ab.mapping.replace.slotId";

    /**
     * 菜鸟小程序 --> 自定义页面 指定slot流转相应的页面
     */
    public static final String CAINIAO_PAGE_CUSTOM_SLOT_ACTIVITY = "cainiao.page.custom.slot.activity";
    /**
     * Openid key for the custom page, alongside the slot-to-activity mapping key.
     */
    public static final String CAINIAO_PAGE_CUSTOM_OPENID = "cainiao.page.custom.openid";

    /**
     * 【微信客服相关参数】
     */
    // 企业微信 参数
    public static final String WECHAT_WORK_CORP_CONFIG = "wechatwork.corp.config";

    //企业微信客服 kfid和brokerId的映射关系
    public static final String WECHAT_WORK_KFSCENE_KFID_CONFIG = "wechatwork.kflinkscene.kfid.config";

    //企业微信客服 kf的默认欢迎语 key是kfId，value是对应的欢迎语变量集合的模板
    public static final String WECHAT_WORK_KFSCENE_WELCOMETEMPLATE_CONFIG = "wechatwork.kflinkscene.welcometext.template";

    //企业微信客服 中针对某个用户点击的短消息的自动回复内容配置
    public static final String WECHAT_WORK_KF_MSG_AUTOREPLY_CONFIG = "wechatwork.kf.msg.autoreply";
}
