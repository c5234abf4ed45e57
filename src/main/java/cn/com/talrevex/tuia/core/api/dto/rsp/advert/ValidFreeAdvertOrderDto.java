/*
 * Extends BaseDto with advertId, sourceId and agentId, all nullable Long; equality also goes
 * through BaseDto's equals via callSuper.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.advert;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import lombok.EqualsAndHashCode;
import lombok.Data;

@Data
@EqualsAndHashCode(callSuper = true)
public class ValidFreeAdvertOrderDto extends BaseDto {

    private static final long serialVersionUID = -472716144177562083L;

    private Long advertId;

    private Long sourceId;

    private Long agentId;
}
