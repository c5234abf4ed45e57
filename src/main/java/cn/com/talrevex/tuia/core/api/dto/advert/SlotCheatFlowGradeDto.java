/*
 * Integer cheatGrade for one app and slot pair, extending BaseDto with inherited fields counted in
 * equality.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import lombok.EqualsAndHashCode;
import lombok.Data;

@Data
@EqualsAndHashCode(callSuper = true)
public class SlotCheatFlowGradeDto extends BaseDto {

    private static final long serialVersionUID = 2466288486259826154L;

    private Long appId;

    private Integer cheatGrade;

    private Long slotId;
}
