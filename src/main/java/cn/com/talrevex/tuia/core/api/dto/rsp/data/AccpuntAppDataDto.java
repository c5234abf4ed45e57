/*
 * Adds an accountId and appId pair to BaseDto; equals needs both ids and BaseDto's equals to
 * match.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.data;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import lombok.EqualsAndHashCode;
import lombok.Data;

@Data
@EqualsAndHashCode(callSuper = true)
public class AccpuntAppDataDto extends BaseDto {

    private static final long serialVersionUID = -327329870783775961L;

    private Long accountId;

    private Long appId;
}
