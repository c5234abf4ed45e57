/*
 * Checked exception that carries a WeChat API result code and message, taken from a
 * WechatErrorCode constant or from raw strings; the getters expose both and toString prints them
 * by reflection.
 */
package cn.com.talrevex.tuia.core.api.execption;

import cn.com.talrevex.tuia.core.api.constant.WechatErrorCode;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 微信接口公用异常
 *
 */
public class TuiaWechatException extends Exception {

    private static final long serialVersionUID = 4488920747852502701L;

    private final String      resultCode;
    private final String      resultMessage;

    public TuiaWechatException(WechatErrorCode errorCode) {
        super(errorCode.getDesc());
        this.resultCode = errorCode.getErrorCode();
        this.resultMessage = errorCode.getDesc();
    }

    /**
     * No message is passed to Exception here, so getMessage() returns null; callers should read
     * getResultMessage() instead.
     */
    public TuiaWechatException(String errorCode, String msg) {
        this.resultCode = errorCode;
        this.resultMessage = msg;
    }

    /**
     * The Exception message comes from the cause's toString(), while the error code's description
     * is kept only in resultMessage.
     */
    public TuiaWechatException(WechatErrorCode error, Throwable cause) {
        super(cause);
        this.resultCode = error.getErrorCode();
        this.resultMessage = error.getDesc();
    }

    /**
     * @return the resultCode
     */
    public String getResultCode() {
        return resultCode;
    }

    /**
     * @return the resultMessage
     */
    public String getResultMessage() {
        return resultMessage;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

}
