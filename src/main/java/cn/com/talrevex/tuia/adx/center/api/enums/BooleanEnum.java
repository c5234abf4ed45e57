/*
 * Maps an integer code to a boolean with a label, with 1 for true and 2 for false. Lombok's fluent
 * accessors make the getters code(), value() and remark() rather than getCode().
 */
package cn.com.talrevex.tuia.adx.center.api.enums;

import java.util.Arrays;
import java.util.Objects;
import java.util.Optional;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.Accessors;

@Getter
@Accessors(fluent = true)
@AllArgsConstructor
@NoArgsConstructor
public enum BooleanEnum {
    True(1, true,"真"),
    False(2, false,"假");

    @Setter
    private Integer code;
    @Setter
    private Boolean value;
    @Setter
    private String remark;

    /**
     * Any code other than 1, including 2, 0 or null, falls back to False, so callers cannot tell
     * an unknown code from an explicit false.
     */
    public static BooleanEnum seekValue(Integer code) {
        Optional<BooleanEnum> result = Arrays.stream(BooleanEnum.values()).filter(target -> Objects.nonNull(target) && target.code.equals(code)).findFirst();
        return result.orElse(BooleanEnum.False);
    }
}
