/*
 * Adds expectKaNum and newTrade to BaseDto; with callSuper, equality needs both these fields and
 * BaseDto's equals to match.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import lombok.EqualsAndHashCode;
import lombok.Data;

@Data
@EqualsAndHashCode(callSuper = true)
public class AdvertOligrachTradeDto extends BaseDto {

    private static final long serialVersionUID = 505687058732057574L;

    private Integer expectKaNum;

    private String newTrade;
}
