/*
 * Lists, for each ad platform, the conversion event codes it accepts, pairing a platform number
 * with that platform's own event code string and a Chinese label. The platform numbers are the
 * codes ProgrammaticMediaPlatformEnum assigns, so 1 is Kuaishou, 8 Juliang, 10 Guangdiantong and
 * 21 Xiaomi. An event code is unique only within one platform: "1" appears under platforms 1, 2,
 * 16 and 18, so any lookup has to match platform and mediaType together. No lookup method is
 * defined here, so callers scan values().
 */
package cn.com.talrevex.tuia.ssp.center.api.constant.ocpx;

public enum MediaTypeEnum {

    /**
     * Platform 1 codes are decimal strings with gaps, such as 4, 8 and 12 to 43; they compare as
     * text, so "010" would not match "10".
     */
    KUAISHOU_PHONE(1,"1","激活"),
    KUAISHOU_FORM(1,"2","注册"),
    KUAISHOU_VIEW(1,"3","付费"),
    KUAISHOU_ACTIVE(1,"5","活跃"),
    KUAISHOU_ACTIVE_REGISTER(1,"6","优质用户"),
    KUAISHOU_ACTIVE_PAY(1,"7","次日留存"),
    KUAISHOU_CONSULT_EFFECTIVE(1,"9","表单"),
    KUAISHOU_IN_APP_ORDER(1,"10","完件"),
    KUAISHOU_IN_APP_PAY(1,"11","授信"),
    KUAISHOU_GAME_ADDICTION(1,"44","有效线索"),
    KUAISHOU_CUSTOMER_EFFECTIVE(1,"84","唤起应用"),
    KUAISHOU_COUPON(1,"109","电话卡激活"),
    KUAISHOU_NEXT_DAY_OPEN(1,"117","意向确认"),
    KUAISHOU_SHOPPING(1,"118","微信加粉"),
    KUAISHOU_LOAN_COMPLETION(1,"119","成交"),

    /**
     * Platform 10 uses upper-case word codes, which is why mediaType is a String; a case-sensitive
     * comparison with "register" would not find GAUNGDAINTONG_REGISTER.
     */
    GAUNGDAINTONG_RESERVATION(10, "RESERVATION", "预约"),
    GAUNGDAINTONG_CONFIRM_EFFECTIVE_LEADS(10, "CONFIRM_EFFECTIVE_LEADS", "有效综合线索"),

    GAUNGDAINTONG_ACTIVATE_APP(10, "ACTIVATE_APP", "激活"),   //用作激活
    GAUNGDAINTONG_START_APP(10, "START_APP", "次日留存"),     //用作次留
    GAUNGDAINTONG_REGISTER(10, "REGISTER", "注册"),          //用作注册
    GAUNGDAINTONG_PURCHASE(10, "PURCHASE", "付费"),           //用作付费


    GAUNGDAINTONG_COMPLETE_ORDER(10, "COMPLETE_ORDER", "下单"),
    GAUNGDAINTONG_APPLY(10, "APPLY", "完件"),
    GAUNGDAINTONG_PRE_CREDIT(10, "PRE_CREDIT", "预授信"),
    GAUNGDAINTONG_CREDIT(10, "CREDIT", "授信"),




    /**
     * Baidu (platform 2) reuses small numbers that Kuaishou also uses, e.g. "3" is 付费 under
     * platform 1 but 表单提交成功 under platform 2.
     */
    BAIDU_CONSULT_BUTTON_CLICK(2, "1", "咨询按钮点击"),
    BAIDU_PHONE_CLICK(2, "2", "电话按钮点击"),
    BAIDU_FORM_SUBMIT(2, "3", "表单提交成功"),
    BAIDU_ACTIVATION(2, "4", "激活"),
    BAIDU_FORM_BUTTON_CLICK(2, "5", "表单按钮点击"),
    BAIDU_DOWNLOAD_BUTTON_CLICK(2, "6", "下载按钮点击"),
    BAIDU_BUY_BUTTON_CLICK(2, "7", "购买按钮点击(支付按钮点击)"),
    BAIDU_APPOINTMENT_BUTTON_CLICK(2, "12", "预约按钮点击"),
    BAIDU_SECOND_ECOMMERCE_ORDER_SUBMIT(2, "14", "二类电商订单提交成功"),
    BAIDU_SINGLE_TABLE_CALL_UP_BUTTON_CLICK(2, "16", "表单调起按钮点击"),
    BAIDU_EFFECTIVE_CLUES(2, "18", "有效线索"),
    BAIDU_APP_REGISTRATION(2, "25", "应用注册"),

    /**
     * Juliang (platform 8) uses lower-case snake_case codes; six of them, such as form and phone,
     * recur with the same spelling under platform 20.
     */
    JULIANG_PHONE(8, "phone", "电话拨打"),
    JULIANG_FORM(8, "form", "表单提交"),
    JULIANG_VIEW(8, "view", "关键页面浏览"),
    JULIANG_ACTIVE(8, "active", "激活"),
    JULIANG_ACTIVE_REGISTER(8, "active_register", "注册"),
    JULIANG_ACTIVE_PAY(8, "active_pay", "付费"),
    JULIANG_CONSULT_EFFECTIVE(8, "consult_effective", "有效咨询"),
    JULIANG_IN_APP_ORDER(8, "in_app_order", "app内下单"),
    JULIANG_IN_APP_PAY(8, "in_app_pay", "app内付费"),
    JULIANG_GAME_ADDICTION(8, "game_addiction", "关键行为"),
    JULIANG_CUSTOMER_EFFECTIVE(8, "customer_effective", "有效获客"),
    JULIANG_COUPON(8, "coupon", "卡券领取"),
    JULIANG_NEXT_DAY_OPEN(8, "next_day_open", "次留"),
    JULIANG_SHOPPING(8, "shopping", "商品购买"),
    JULIANG_LOAN_COMPLETION(8, "loan_completion", "完件"),
    JULIANG_LOAN_CREDIT(8, "loan_credit", "授信"),
    JULIANG_CLUE_FORMAL_ORDER(8, "clue_formal_order", "线索-正式成单"),
    JULIANG_SUPPLY_ACTIVE_PAY(8, "supply_active_pay", "付费-新"),

    /**
     * Declaration order is not code order here: "31" sits between "26" and "27", so ordinal() and
     * the order of values() say nothing about the code.
     */
    QUTOUTIAO_SUBMIT_FORM(3, "26", "提交表单"),
    QUTOUTIAO_PAY(3,"31","表单付费"),
    QUTOUTIAO_OTHERS(3, "27", "其他"),
    QUTOUTIAO_CONSULATION(3, "28", "有效咨询"),
    QUTOUTIAO_LANDING_PAGE_JUMP(3, "29", "落地页跳转"),

    XIMALAYA_SUBMIT_FORM(17,"2","表单提交"),
    XIMALAYA_PAY(17,"7","支付-存在意向"),
    XIMALAYA_VISIT(17,"8","回访-信息确认"),
    XIMALAYA_CONSULATION(17, "3", "有效咨询"),
    XIMALAYA_OTHERS(17,"6","其他"),


    IQIYI_SUBMIT_FORM(4, "200", "表单提交"),
    IQIYI_DETAIL(4, "201", "查看详情"),
    IQIYI_CREDIT(4, "210", "授信"),


    BLIBLI_APP_DOWNLOAD(9, "APP_DOWNLOAD", "APP下载成功"),
    BLIBLI_APP_INSTALL(9, "APP_INSTALL", "APP安装成功"),
    BLIBLI_APP_FIRST_ACTIVE(9, "APP_FIRST_ACTIVE", "APP首次激活"),
    BLIBLI_FORM_SUBMIT(9, "FORM_SUBMIT", "表单提交"),
    BLIBLI_USER_REGISTER(9, "USER_REGISTER", "用户注册"),
    BLIBLI_ADD_TO_CART(9, "ADD_TO_CART", "加入购物车"),
    BLIBLI_ORDER_PLACE(9, "ORDER_PLACE", "提交订单"),
    BLIBLI_USER_COST(9, "USER_COST", "完成付费行为"),
    BLIBLI_USER_RESERVE(9, "USER_RESERVE", "用户参与某个活动预订"),
    BLIBLI_RETENTION(9, "RETENTION", "用户留存"),
    BLIBLI_APP_CALLUP(9, "APP_CALLUP", "调起成功"),
    BLIBLI_FORM_USER_COST(9, "FORM_USER_COST", "教育完成表单付费行为"),

    /**
     * Vivo codes overlap other word-coded platforms: "REGISTER" also exists under platform 10, and
     * "SUBMIT" and "CALL" under platform 19.
     */
    VIVO_ACTIVATION(15, "ACTIVATION","激活"),
    VIVO_REGISTER(15,"REGISTER","注册"),
    VIVO_PAY(15,"PAY","付费"),
    VIVO_SUBMIT(15,"SUBMIT","表单提交"),
    VIVO_WEBPAY(15,"WEBPAY","网页购买"),
    VIVO_RETENTION_1(15,"RETENTION_1","次日留存"),
    VIVO_CALL(15,"CALL","拨打电话"),
    VIVO_REACTIVATION(15,"REACTIVATION","拉活"),
    VIVO_ADD_SCREEN(15,"ADD_SCREEN","快应用加桌"),
    VIVO_BUTTON_CLICK(15,"BUTTON_CLICK","按钮点击"),
    VIVO_OTHER(15,"OTHER","其他"),

    UC_ACTIVATION(16,"1","激活"),
    UC_REGISTER(16,"27","注册"),
    UC_ORDER(16,"11","下单购买"),
    UC_PAY(16,"1000","付费"),
    UC_RETENTION(16,"1001","次日留存"),
    UC_WECHAT_FOCUS(16,"65","微信关注"),
    UC_WECHAT_PAY(16,"66","微信付费"),
    UC_ADD_SCREEN(16,"68","快应用加桌"),
    UC_PAY_SCREEN(16,"69","快应用付费"),
    UC_CALL_UP(16,"50","调起"),
    UC_VISIT_PRODUCT_DETAILS(16,"51","访问商品详情"),

    WN_WIFI_ACTIVATION(18, "1", "激活事件"),
    WN_WIFI_REGISTER(18, "2", "注册事件"),
    WN_WIFI_PAY(18, "3", "付费事件"),
    WN_WIFI_RETENTION(18, "5", "次日留存"),
    WN_WIFI_ADDICTION(18, "6", "关键行为"),
    WN_WIFI_18DAY_REACTIVATION(18, "7", "18天拉活"),
    WN_WIFI_30DAY_REACTIVATION(18, "8", "30天拉活"),

    API360_SUBMIT(19, "SUBMIT", "表单提交"),
    API360_CALL(19, "CALL", "电话拨打"),
    API360_ADVISORY(19, "ADVISORY", "咨询"),

    /**
     * Platform 20 constants carry no platform prefix, so the platform field, not the name,
     * separates FORM_SUBMIT (20, "form") from JULIANG_FORM (8, "form").
     */
    FORM_SUBMIT(20, "form", "表单提交"),
    SHOPPING(20, "shopping", "商品购买"),
    CONSULT_EFFECTIVE(20, "consult_effective", "有效咨询"),
    CUSTOMER_EFFECTIVE(20, "customer_effective", "有效获客"),
    PHONE(20, "phone", "电话拨打"),
    PAGE_VIEW(20, "page_view", "页面访问"),
    OTHER_H5(20, "other_h5", "落地页-其他"),
    ACTIVE_PAY_H5(20, "active_pay_h5", "付费-落地页"),
    GAME_ADDICTION_H5(20, "game_addiction_h5", "关键行为-落地页"),
    CLUE_FORMAL_ORDER(20, "clue_formal_order", "线索-正式成单"),

    /**
     * Platform 21 codes equal their constant names, e.g. WEB_LOGIN has the code "WEB_LOGIN".
     */
    WEB_FORM_SUBMIT(21,"WEB_FORM_SUBMIT","表单提交"),
    WEB_CARD_ACTIVE(21,"WEB_CARD_ACTIVE","通信激活"),
    WEB_DETAIL_OPEN(21,"WEB_DETAIL_OPEN","H5商详页打开"),
    WEB_LOGIN(21,"WEB_LOGIN","登录"),
    WEB_ADD_CART(21,"WEB_ADD_CART","加购"),
    WEB_CONFIRM_ORDER(21,"WEB_CONFIRM_ORDER","订单确认"),
    WEB_SUBMIT_ORDER(21,"WEB_SUBMIT_ORDER","订单提交"),
    WEB_COMPLETE_ORDER(21,"WEB_COMPLETE_ORDER","下单"),
    H5_PURCHASE(21,"H5_PURCHASE","H5购买"),
    ;

    /**
     * Platform number, matching a ProgrammaticMediaPlatformEnum code; many constants share each
     * value.
     */
    private Integer platform;
    /**
     * Event code as the platform itself spells it: digits, upper-case words or snake_case,
     * depending on the platform.
     */
    private String mediaType;
    /**
     * Chinese display label; labels repeat across platforms (激活 appears under several), so a label
     * cannot identify an entry.
     */
    private String desc;

    MediaTypeEnum(Integer platform,String mediaType,String desc){
        this.platform = platform;
        this.mediaType = mediaType;
        this.desc = desc;
    }

    public Integer getPlatform(){
        return platform;
    }

    public String getMediaType(){
        return mediaType;
    }

    public String getDesc(){
        return desc;
    }
}
