/*
 * Contract for types that supply an error code and its message text.
 */
package cn.com.talrevex.tuia.videoidea.manager.model.exceptions;

/**
 * 错误码及其提示信息
 */
public interface Error {

    String getCode();

    String getMessage();
}
