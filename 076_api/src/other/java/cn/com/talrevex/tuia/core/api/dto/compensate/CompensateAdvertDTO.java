/*
 * Serializable data holder for one advert's compensation record, with its date, level, amount,
 * status, switch flags, progress text and open and end dates; Lombok generates the accessors.
 */
package cn.com.talrevex.tuia.core.api.dto.compensate;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

@Data
@ToString
@EqualsAndHashCode(callSuper=true)
public class CompensateAdvertDTO extends BaseDto implements Serializable {
    private static final long serialVersionUID = 8605501268164146478L;
    private Date compensateDate;
    private Long advertId;
    private Long compensateLevel;
    private Long compensateAmount;
    private Integer compensateStatus;
    private Integer compensateSwitch;
    private Integer switchDisable;
    private String  compensateProgress;
    private Date openDate;
    private Date endDate;
    private String newTrade;
}
