/*
 * Contract for exceptions that expose a string error code through getCode.
 */
package cn.com.talrevex.tuia.adx.center.api.exception;

public interface ActivityCenterBaseException<T> {
    String  getCode();
}
