/*
 * Checked exception whose message becomes the failure detail that the checks copy into their
 * result.
 */
package cn.com.talrevex.tuia.service.rule;

/**
 * @Description 规则检测异常
 **/
public class RuleCheckException extends Exception {
    public RuleCheckException(String message) {
        super(message);
    }

}
