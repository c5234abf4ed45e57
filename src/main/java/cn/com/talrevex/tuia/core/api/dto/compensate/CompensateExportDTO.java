/*
 * Holds one compensation row for export as a plain serializable bean with no logic of its own;
 * each field is an independent value, set and read through Lombok-generated accessors.
 */
package cn.com.talrevex.tuia.core.api.dto.compensate;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.Date;

/**
 * With callSuper set, the generated equals and hashCode also compare the fields inherited from
 * BaseDto.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CompensateExportDTO  extends BaseDto implements Serializable{
    /**
     * Fixed so that serialized instances stay readable across compatible changes to the class.
     */
    private static final long serialVersionUID = 3037523009168942578L;
    private Date compensateDate;

    private Long advertId;

    private Long pkgId;

    private Integer isNew;

    private Integer compensateAmount;

    private Integer transferPv;

    private Integer targetCost;

    private Integer transferCost;

    private Integer targetConsume;

    private Integer transferConsume;

    private Integer expRate;

    private Integer cashBackState;

    private Integer autoCompensateState;

    private Integer withdrawApplyState;

    private Integer entryState;

    private Date entryTime;

    private Integer totalExceed;

    private Integer advertExceed;

}
