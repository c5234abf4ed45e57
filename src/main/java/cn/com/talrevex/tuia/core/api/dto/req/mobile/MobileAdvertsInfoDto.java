/*
 * Adds no fields to BaseDto, so equality comes from BaseDto's equals after a type check, through
 * callSuper.
 */
package cn.com.talrevex.tuia.core.api.dto.req.mobile;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import lombok.EqualsAndHashCode;
import lombok.Data;

@Data
@EqualsAndHashCode(callSuper = true)
public class MobileAdvertsInfoDto extends BaseDto {

    private static final long serialVersionUID = 29727029292076425L;
}
