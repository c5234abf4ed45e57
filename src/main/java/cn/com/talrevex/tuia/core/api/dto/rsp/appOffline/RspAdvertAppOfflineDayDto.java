/*
 * No fields beyond BaseDto, so generated equality depends on a type check and BaseDto's equals.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.appOffline;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import lombok.EqualsAndHashCode;
import lombok.Data;

@Data
@EqualsAndHashCode(callSuper = true)
public class RspAdvertAppOfflineDayDto extends BaseDto {

    private static final long serialVersionUID = 62100481808841098L;
}
