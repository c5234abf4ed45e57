/*
 * Enumerates the review states of ad material, each pairing a fixed numeric code from 0 to 4 with
 * a Chinese description.
 */
package cn.com.talrevex.tuia.core.api.constant;

public enum AdxAdvertMaterialCheckStatus {
    UNKNOWN(0, "未知"),
    AUDITING(1, "审核中"),
    SUCCEED(2, "通过审核"),
    FAILED(3, "审核不通过"),
    BANNED(4, "封禁");

    /**
     * This is a boxed Integer, but each constant sets it to a non-null value.
     */
    private Integer code;

    private String desc;

    AdxAdvertMaterialCheckStatus(Integer code, String desc) {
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
