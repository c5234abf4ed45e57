/*
 * Lombok builds getters, setters, a no-arg constructor, and a constructor taking all eight of this
 * class's own fields in declared order with id first; the inherited times are not part of it.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import java.io.Serializable;
import lombok.Data;
import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

/**
 * A delivery period of an advert's package: its hours and the budget or count it may issue.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AdvertPlanPeriodDO extends BaseDO implements Serializable {

    private static final long serialVersionUID = 851215982855616516L;

    /**
     * This id hides BaseDO's id, so the getId and setId generated here read and write this field.
     */
    private Long id;

    private String startHour;

    private String endHour;

    private Integer limitCount;

    private Long advertId;

    private Long advertPackageId;

    private String periodType;

    private Long periodValue;
}
