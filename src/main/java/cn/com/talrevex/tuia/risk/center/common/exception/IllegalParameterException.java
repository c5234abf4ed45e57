/*
 * Checked exception carrying no fields; callers must catch or declare it.
 */
package cn.com.talrevex.tuia.risk.center.common.exception;

public class IllegalParameterException extends Exception {
    private static final long serialVersionUID = 1L;
}
