/*
 * Holds one compensation entry for an advert on a given date, with its transfer page views,
 * compensation amount and isNew value.
 */
package cn.com.talrevex.tuia.core.api.dto.compensate;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.Date;

@Data
@EqualsAndHashCode(callSuper=true)
public class CompensateNewAdvertDTO extends BaseDto implements Serializable {
    private static final long serialVersionUID = -9123216165075985808L;

    private Date compensateDate;

    private Long advertId;

    private Integer transferPv;

    private Integer compensateAmount;

    private Integer isNew;

}
