/*
 * Lists the four review outcomes, first-trial and second-trial pass or reject, each with a numeric
 * code and a label.
 */
package cn.com.talrevex.tuia.risk.center.api.constant;

/**
 * 处理方式
 */
public enum ProcessingMethod {
    FIRST_TRIAL_PASS(1, "初审通过"),
    FIRST_TRIAL_REJECT(2, "初审拒绝"),
    SECOND_TRIAL_PASS(3, "复审通过"),
    SECOND_TRIAL_REJECT(4, "复审拒绝");

    /**
     * Codes run 1 to 4 in declaration order, with odd codes for pass and even codes for reject.
     */
    private int code;
    private String desc;

    ProcessingMethod(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
