/*
 * One delivery time slot for an advert or targeting package. Start and end hours are strings, with
 * a period type and value, plus BaseDto's id and timestamps.
 */
package cn.com.talrevex.tuia.core.api.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AdvertPlanPeriodDto extends BaseDto {

    private static final long serialVersionUID = 464077284596687876L;

    private String startHour;

    private String endHour;

    private Long periodValue;

    private String periodType;

    private Long advertId;

    private Long advertPackageId;
}
