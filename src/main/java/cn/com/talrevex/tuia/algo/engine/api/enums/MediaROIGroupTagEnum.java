/*
 * Declares a single group tag, LOGIC3, which pairs code 3 with a display description; the shown
 * code sets both fields only in the constructor and reads them back through the two getters.
 */
package cn.com.talrevex.tuia.algo.engine.api.enums;

/**
 * 新媒体ROI达标分流标记; GroupTagInfo starts every request in LOGIC3.
 */
public enum MediaROIGroupTagEnum {

    LOGIC3(3, "逻辑3");

    private Integer code;

    private String desc;

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    MediaROIGroupTagEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
