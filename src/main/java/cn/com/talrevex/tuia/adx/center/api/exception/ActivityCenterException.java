/*
 * Business exception carrying a message plus a string code, taken from an ErrorCode's description
 * and code, from explicit values, or left null.
 */
package cn.com.talrevex.tuia.adx.center.api.exception;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.tuia.adx.center.api.constant.ErrorCode;

public class ActivityCenterException extends BizException implements ActivityCenterBaseException {

    private static final long serialVersionUID = -6333334255587845313L;
    private final String code;

    public ActivityCenterException(ErrorCode errorCode){
        super(errorCode.getDesc());
        this.code = errorCode.getErrorCode();
    }

    public ActivityCenterException(String code, String msg){
        super(msg);
        this.code = code;
    }

    /**
     * This message-only form leaves code null, so getCode callers must handle null.
     */
    public ActivityCenterException(String message){
        super(message);
        this.code = null;
    }

    @Override
    public String getCode() {
        return code;
    }

}
