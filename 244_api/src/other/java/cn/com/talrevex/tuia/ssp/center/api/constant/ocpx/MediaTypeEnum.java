/*
 * Lists fifteen event codes for platform 1, each pairing a string mediaType with a Chinese label,
 * and every constant carries that same platform value. The codes are distinct but not contiguous,
 * running from "1" to "119" with gaps. Because they are strings, they compare lexically, so "10"
 * sorts before "9". Finding a constant by its code means scanning values().
 */
package cn.com.talrevex.tuia.ssp.center.api.constant.ocpx;

public enum MediaTypeEnum {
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
    KUAISHOU_LOAN_COMPLETION(1,"119","成交");

    private Integer platform;
    private String mediaType;
    private String desc;

    MediaTypeEnum(Integer platform, String mediaType, String desc) {
        this.platform = platform;
        this.mediaType = mediaType;
        this.desc = desc;
    }

    public Integer getPlatform() {
        return platform;
    }


    public String getMediaType() {
        return mediaType;
    }

    public String getDesc() {
        return desc;
    }
}
