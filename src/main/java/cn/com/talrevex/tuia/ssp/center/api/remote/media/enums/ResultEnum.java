/*
 * Two outcome codes, Success 0 and Failure 500, each with a Chinese remark, which can be resolved
 * back from an integer code.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.media.enums;

import java.util.Arrays;
import java.util.Objects;
import java.util.Optional;

public enum ResultEnum {
    Success(0, "成功")
    ,
    Failure(500, "失败");

    private Integer code;
    private String remark;

    /**
     * Returns the first constant whose code equals the argument: seekValue(500) is Failure, and
     * seekValue(404) or null gives null.
     */
    public static ResultEnum seekValue(Integer code) {
        Optional<ResultEnum> result = Arrays.stream(ResultEnum.values())
                .filter(target ->  Objects.nonNull(target)
                        && target.code.equals(code) )
                .findFirst();
        return result.orElse(null);
    }

    ResultEnum() {
    }

    ResultEnum(Integer code, String remark) {
        this.code = code;
        this.remark = remark;
    }

    public Integer code() {
        return code;
    }

    public String remark () {
        return remark;
    }
}
