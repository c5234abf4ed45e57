/*
 * Lists non-target conversion subtypes as integer codes with Chinese descriptions; the codes run 0
 * to 11 plus the negative values -1 and -3, and no constant has -2.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant.ocpx;

/**
 * 非目标重定向类型
 *
 */
public enum NonFollowTuiaTypeEnum {
    ADVERT_CLICK(-1,"券点击"),
    LANDING_PAGE_CONVERSIONS(0,"落地页转化"),
    INSTALL(1,"安装"),
    START_UP(2,"启动"),
    REGISTER(3,"注册"),
    ACTIVATION(4,"激活"),
    LOG_IN(5,"登录"),
    PAY(6,"付费"),
    INCOMING(7,"进件"),
    COMPLETE(8,"完件"),
    SIGN_FOR_RECEIPT(9,"签收"),
    VISA_REFUSAL(10,"拒签"),
    ORDER(11,"出单"),
    DO_JOIN_ACTIVITY(-3,"活动参与")
    ;

    private NonFollowTuiaTypeEnum(Integer subType, String desc) {
        this.subType = subType;
        this.desc = desc;
    }

    /**
     * Callers read the code only through getSubType, since the enum has no lookup from a code.
     */
    private Integer subType;

    private String desc;

    public Integer getSubType() {
        return subType;
    }

    public String getDesc() {
        return desc;
    }
}
