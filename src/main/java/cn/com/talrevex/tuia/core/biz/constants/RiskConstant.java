/*
 * Holds integer result codes for review and for inspection; inspection adds a third, offline
 * outcome to pass and refuse.
 */
package cn.com.talrevex.tuia.core.biz.constants;

public class RiskConstant {

    public static final int REVIEW_RESULT_PASS = 1;
    public static final int REVIEW_RESULT_REFUSE = 2;

    public static final int INSPECT_RESULT_PASS = 1;
    public static final int INSPECT_RESULT_REFUSE = 2;
    public static final int INSPECT_RESULT_OFFLINE = 3;
}
