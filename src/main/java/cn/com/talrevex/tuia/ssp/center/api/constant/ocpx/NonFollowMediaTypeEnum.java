/*
 * Maps each conversion event kind to a distinct integer subtype code, from -1 to 12, and a Chinese
 * label, exposed through read-only getters.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant.ocpx;

public enum NonFollowMediaTypeEnum {
    /**
     * 券点击
     */
    ADVERT_CLICK(-1,"券点击"),
    /**
     * 落地页转化
     */
    LANDING_PAGE_CONVERSIONS(0,"落地页转化"),
    INSTALL(1, "安装"),
    START_UP(2, "启动"),
    REGISTER(3, "注册"),
    ACTIVATION(4, "激活"),
    LOG_IN(5, "登录"),
    PAY(6, "付费"),
    INCOMING(7, "进件"),
    COMPLETE(8, "完件"),
    SIGN_FOR_RECEIPT(9, "签收"),
    VISA_REFUSAL(10, "拒签"),
    ORDER(11, "出单"),
    DO_JOIN_ACTIVITY(12,"活动参与"),
    ;

    /**
     * No two constants share a code, so a subtype value identifies exactly one constant.
     */
    private Integer subType;
    private String desc;

    NonFollowMediaTypeEnum(Integer subType, String desc) {
        this.subType = subType;
        this.desc = desc;
    }

    public Integer getSubType() {
        return subType;
    }

    public String getDesc() {
        return desc;
    }
}
