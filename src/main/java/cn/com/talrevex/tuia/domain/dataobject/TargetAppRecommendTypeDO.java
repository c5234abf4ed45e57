/*
 * Links a package id and an app id to the integer recommendType code recorded for that pair.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import lombok.Data;

/**
 * How a package's target app came to it (recommend type).
 */
@Data
public class TargetAppRecommendTypeDO extends BaseDO {

    private static final long serialVersionUID = 888567193568679572L;

    private Long orientationId;

    private Long appId;

    private Integer recommendType;
}
