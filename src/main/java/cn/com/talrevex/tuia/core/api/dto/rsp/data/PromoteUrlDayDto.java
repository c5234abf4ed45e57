/*
 * Adds no fields to BaseDto, so equality rests on BaseDto's equals after a type check.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.data;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import lombok.EqualsAndHashCode;
import lombok.Data;

@Data
@EqualsAndHashCode(callSuper = true)
public class PromoteUrlDayDto extends BaseDto {

    private static final long serialVersionUID = 47422864447535716L;
}
