/*
 * Enumerates the two callback types, each pairing an integer code with a display description.
 */
package cn.com.talrevex.tuia.purchase.web.api.constant;

public enum CallbackTypeEnum {

    TUIA(1, "推啊"),
    MEDIA(2, "媒体"),;

    private Integer code;
    private String desc;

    CallbackTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Scans every constant with equals, so a null or unmatched code returns the string unknow
     * rather than throwing; code 2 yields the MEDIA description.
     */
    public static String getDescByCode(Integer code) {
        for (CallbackTypeEnum callbackTypeEnum : CallbackTypeEnum.values()) {
            if (callbackTypeEnum.getCode().equals(code)) {
                return callbackTypeEnum.getDesc();
            }
        }
        return "unknow";
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
