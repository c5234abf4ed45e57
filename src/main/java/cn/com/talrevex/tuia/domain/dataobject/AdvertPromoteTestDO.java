/*
 * Holds one landing page under test. weight is a Double, orientIds is a single string of package
 * ids, and sourceId pairs with sourceType.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import lombok.Data;

/**
 * A landing page of an advert under test, with its weight and the packages it serves.
 */
@Data
public class AdvertPromoteTestDO extends BaseDO {

    private static final long serialVersionUID = 278191972576691679L;

    private Long advertId;

    private String promoteUrl;

    private Double weight;

    private String orientIds;

    private Integer shuntMode;

    private Long sourceId;
    private Integer sourceType;
}
