/*
 * Pairs each error with a numeric code and a Chinese description, and DspException turns the
 * description into its message.
 */
package cn.com.talrevex.tuia.dsp.engine.api.exception;

import lombok.Getter;

@Getter
public enum DspErrorCode {
    /**
     * 请求参数转换异常
     */
    REQ_PARAM_CONVERT_ERROR(250, "入参转换失败"),
    /**
     * 响应参数转换异常
     */
    RESP_PARAM_CONVERT_ERROR(251, "出参转换失败"),

    DSP_EXECUTE_FAILED(300, "公共请求方法dsp失败"),

    DSP_INVOKE_FAILED(253, "请求失败"),

    DSP_HTTP_INVOKE_FAILED(254, "http请求超时"),

    ;

    /**
     * Codes do not follow declaration order: DSP_EXECUTE_FAILED is 300 while the constants after
     * it use 253 and 254.
     */
    private final Integer code;
    private final String desc;

    DspErrorCode(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }


}
