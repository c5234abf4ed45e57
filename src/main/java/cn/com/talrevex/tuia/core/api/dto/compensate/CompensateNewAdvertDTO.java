/*
 * Holds a compensation record keyed by advert, with fewer fields than the export bean: it has no
 * package, cost, consume or rate values, and Lombok supplies its accessors.
 */
package cn.com.talrevex.tuia.core.api.dto.compensate;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.Date;

/**
 * Equality and hash code cover the inherited BaseDto fields as well as those declared here.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CompensateNewAdvertDTO extends BaseDto implements Serializable {
    private static final long serialVersionUID = -9123216165075985808L;

    private Date compensateDate;

    private Long advertId;

    private Integer transferPv;

    private Integer compensateAmount;

    private Integer isNew;

    private Integer cashBackState;

    private Integer autoCompensateState;

    private Integer withdrawApplyState;

    private Integer entryState;

    private Date entryTime;

    private Integer totalExceed;

    private Integer advertExceed;
}
