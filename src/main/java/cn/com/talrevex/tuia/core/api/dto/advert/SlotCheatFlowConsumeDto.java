/*
 * Advert, app and slot id triple on BaseDto; equality combines these three with BaseDto's own
 * equals.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SlotCheatFlowConsumeDto extends BaseDto {

    private static final long serialVersionUID = 1375337439057062369L;

    private Long advertId;

    private Long appId;

    private Long slotId;
}
