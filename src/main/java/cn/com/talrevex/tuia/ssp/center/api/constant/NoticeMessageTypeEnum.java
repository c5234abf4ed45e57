/*
 * Lists notice message categories, each with a numeric code and a Chinese description.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

public enum NoticeMessageTypeEnum {

    MEDIA_LINE(1,"媒体线通知"),
    HUO_YAN(2,"火眼"),
    ADVERT(3,"广告线"),
    EXPERIMENTAL_PLATFORM(4,"实验平台"),
    RISK(5,"风控"),
    OTHER(6,"其他"),
    ;


    /**
     * Codes run 1 to 6 in declaration order, and no lookup by code exists here.
     */
    private Integer code;
    private String desc;


    NoticeMessageTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
