/*
 * Lists report stage types, each with an Integer subType code and a description; the enum has no
 * lookup by code, so callers compare getSubType() themselves.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant.ocpx;

/**
 * Description:上报媒体流程类型
 *
 */
public enum TuiaMediaTypeEnum {


    /**
     * Codes are not one contiguous range: -1 and -100 sit outside 0 to 11, and the app-interaction
     * group starts at 20, so indexing an array by code would not work.
     */
    ADVERT_CLICK(-1,"券点击"),
    LANDING_PAGE_CONVERSIONS(0, "落地页转化"),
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

    /**
     * 应用互动上报
     */
    APPLICATION_AROUSAL(20,"应用唤起"),
    FIRST_APPLICATION_AROUSAL(21,"首唤应用唤起"),
    RETAINED_NEXT_DAY(22,"次日留存"),
    OCPC_DYNAMIC_POINT(-100,"广告OCPC出价O点")

    ;
    /**
     * 上报类型
     */
    private Integer subType;
    /**
     * 描述
     */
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
