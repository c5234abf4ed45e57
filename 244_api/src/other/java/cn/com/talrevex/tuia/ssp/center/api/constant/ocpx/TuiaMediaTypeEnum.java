/*
 * Maps thirteen event kinds to Integer subtype codes running contiguously from -1 to 11, each with
 * a Chinese label. Because the codes start at -1, ordinal() is always subType plus one and cannot
 * stand in for it.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant.ocpx;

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
    ORDER(11,"出单");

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
