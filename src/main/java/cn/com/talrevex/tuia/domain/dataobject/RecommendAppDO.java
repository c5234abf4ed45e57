/*
 * Row of one recommend result: advert, package and app ids for a calendar day, with a Double bias
 * and an integer recommendType code.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import java.util.Date;
import lombok.Data;

/**
 * A media app the recommend engine picked (or not) for a package on a day.
 */
@Data
public class RecommendAppDO extends BaseDO {

    private static final long serialVersionUID = 268581514750428814L;

    private Long advertId;

    private Long packageId;

    private Long appId;

    private Date curDate;

    private Double bias;

    private Integer recommendType;
}
