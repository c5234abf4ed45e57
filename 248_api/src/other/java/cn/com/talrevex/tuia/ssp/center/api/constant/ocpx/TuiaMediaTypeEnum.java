/*
 * Pairs each reported conversion subtype code with its description; no lookup method is defined,
 * so callers read the codes through the getters.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant.ocpx;

/**
 * 推啊上报类型与名称映射
 */
public enum TuiaMediaTypeEnum {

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
    APPLICATION_AROUSAL(20,"应用唤起"),
    FIRST_APPLICATION_AROUSAL(21,"首唤应用唤起"),
    RETAINED_NEXT_DAY(22,"次日留存"),
    KEY_BEHAVIORS(24,"关键行为"),
    OCPC_DYNAMIC_POINT(-100,"广告OCPC出价O点");

    /**
     * Codes are not contiguous: they include negatives (-1 and -100) and skip 12 to 19 and 23, so
     * they cannot be derived from ordinal().
     */
    private Integer subType;
    private String desc;

    TuiaMediaTypeEnum(Integer subType, String desc) {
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
