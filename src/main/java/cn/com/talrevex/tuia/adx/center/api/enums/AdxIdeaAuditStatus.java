/*
 * Lists the four review states of an ad idea, numbered 0 to 3, each with a code equal to its
 * constant name and a Chinese label. getByNum maps a number back to its constant, and
 * getDescriptionByNum maps it straight to the label, falling back to "未知" when no state matches.
 */
package cn.com.talrevex.tuia.adx.center.api.enums;

import java.util.Objects;
import java.util.stream.Stream;

public enum AdxIdeaAuditStatus {


    /**
     * 不需要审核
     */
    NOT_NEED_AUDIT(0, "NOT_NEED_AUDIT", "不审核"),

    /**
     * 待审核
     */
    TO_AUDIT(1, "TO_AUDIT", "待审核"),

    /**
     * 审核通过
     */
    AUDIT_PASSED(2, "AUDIT_PASSED", "审核通过"),

    /**
     * 审核拒绝
     */
    AUDIT_REFUSED(3, "AUDIT_REFUSED", "审核拒绝");


    Integer num;
    String code;
    String desc;

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    AdxIdeaAuditStatus(int num, String code, String desc) {
        this.num = num;
        this.code = code;
        this.desc = desc;
    }

    /**
     * A null number returns null without scanning; a number outside 0 to 3, such as 4, also yields
     * null.
     */
    public static AdxIdeaAuditStatus getByNum(Integer num) {
        return Objects.isNull(num) ? null : Stream.of(AdxIdeaAuditStatus.values()).filter(item -> Objects.equals(item.getNum(), num)).findFirst().orElse(null);
    }

    public static String getDescriptionByNum(Integer num) {
        for (AdxIdeaAuditStatus adxIdeaAuditStatus : AdxIdeaAuditStatus.values()) {
            if (num == adxIdeaAuditStatus.getNum()) {
                return adxIdeaAuditStatus.getDesc();
            }
        }
        return "未知";
    }
}
