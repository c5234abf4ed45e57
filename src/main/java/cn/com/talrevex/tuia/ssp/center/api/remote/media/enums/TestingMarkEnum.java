/*
 * Maps the material's numeric test flag (0 for ordinary, 1 for testing) to its enum constant and
 * remark.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.media.enums;

import java.util.Arrays;
import java.util.Objects;
import java.util.Optional;

/**
 * @Description 素材是否测试素材标示
 */
public enum TestingMarkEnum {

    Ordinary(0,"普通素材"),

    Testing(1,"测试素材");

    private Integer code;

    private String remark;

    /**
     * Scans the constants in declaration order and returns the first whose code equals the
     * argument, so 1 gives Testing. An unmatched or null code gives null rather than an exception.
     */
    public static TestingMarkEnum seekValue(Integer code){
        Optional<TestingMarkEnum> result = Arrays.stream(TestingMarkEnum.values()).filter(
                target -> Objects.nonNull(target) && target.code.equals(code))
                .findFirst();
        return result.orElse(null);
    }

    TestingMarkEnum() {
    }

    TestingMarkEnum(Integer code, String remark) {
        this.code = code;
        this.remark = remark;
    }

    public Integer code() {
        return code;
    }

    public String remark() {
        return remark;
    }
}
