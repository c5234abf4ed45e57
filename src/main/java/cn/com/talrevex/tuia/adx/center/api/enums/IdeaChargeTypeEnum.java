/*
 * Lists the two charge types, each with an integer code and a Chinese description.
 */
package cn.com.talrevex.tuia.adx.center.api.enums;

public enum IdeaChargeTypeEnum {
    /**
     * Codes start at 0, not 1.
     */
    CPM(0, "CPM计费"),
    CPC(1, "CPC计费");

    Integer code;
    String description;

    public Integer getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    IdeaChargeTypeEnum(Integer code, String description) {
        this.code = code;
        this.description = description;
    }
}
