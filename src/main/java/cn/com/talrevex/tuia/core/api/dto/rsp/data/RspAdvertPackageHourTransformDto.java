/*
 * Extends BaseDto with advertId, packageId, a curDate and packageBudget; callSuper makes equality
 * also depend on BaseDto's equals.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.data;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import lombok.EqualsAndHashCode;
import lombok.Data;

import java.util.Date;

@Data
@EqualsAndHashCode(callSuper = true)
public class RspAdvertPackageHourTransformDto extends BaseDto {

    private static final long serialVersionUID = 396945001551957793L;

    private Long advertId;

    private Long packageId;

    /**
     * Date is mutable and the getter returns this reference, so changing it changes the row.
     */
    private Date curDate;

    private Long packageBudget;
}
