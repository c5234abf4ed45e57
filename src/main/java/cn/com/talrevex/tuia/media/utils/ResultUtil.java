/*
 * Builds Result bodies. A success is always marked with E0000000 and its description and carries
 * the data. A failure carries a code and description and leaves data unset.
 */
package cn.com.talrevex.tuia.media.utils;

import cn.com.talrevex.tuia.media.common.constants.ErrorCode;
import cn.com.talrevex.tuia.media.model.Result;

/**
 * Builds the {@link Result} bodies of the media web.
 */
public final class ResultUtil {

    private ResultUtil() {
    }

    /**
     * data is stored as given, so null yields a successful result with no payload.
     */
    public static <T> Result<T> success(T data) {
        Result<T> result = new Result<>();
        result.setSuccess(true);
        result.setCode(ErrorCode.E0000000.getErrorCode());
        result.setDesc(ErrorCode.E0000000.getDesc());
        result.setData(data);
        return result;
    }

    public static <T> Result<T> fail(ErrorCode errorCode) {
        return fail(errorCode.getErrorCode(), errorCode.getDesc());
    }

    /**
     * Both overloads end here, and data stays at whatever Result defaults to.
     */
    public static <T> Result<T> fail(String code, String desc) {
        Result<T> result = new Result<>();
        result.setSuccess(false);
        result.setCode(code);
        result.setDesc(desc);
        return result;
    }
}
