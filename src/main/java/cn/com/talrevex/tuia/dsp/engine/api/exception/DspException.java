/*
 * Unchecked exception whose message is either a given string or built from error-code
 * descriptions.
 */
package cn.com.talrevex.tuia.dsp.engine.api.exception;

import cn.com.talrevex.tuia.dsp.engine.api.enums.DspEnum;

public class DspException extends RuntimeException{

    public DspException(String message){
        super(message);
    }
    public DspException(String message, Exception e){
        super(message, e);
    }

    public DspException(DspErrorCode espError, Exception e){
        super(espError.getDesc(),e);
    }
    /**
     * The message joins the DspEnum description, an underscore and the error description, so
     * DSP_INVOKE_FAILED gives "<enum desc>_请求失败".
     */
    public DspException(DspErrorCode espError, DspEnum dspEnum, Exception e){
        super(dspEnum.getDesc() + "_" +espError.getDesc(),e);
    }
}
