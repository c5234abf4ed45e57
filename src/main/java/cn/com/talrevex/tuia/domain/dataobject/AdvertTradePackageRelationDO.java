/*
 * Holds a binding in which peoplePkgId is a String, advertId and orientPkgId are Longs, and
 * orientType, poolNum and source are Integers.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import lombok.Data;

/**
 * Binds an advert's package to a people package of a trade.
 */
@Data
public class AdvertTradePackageRelationDO extends BaseDO {

    private static final long serialVersionUID = 313837441996419408L;

    private Long advertId;

    private Long orientPkgId;

    private String peoplePkgId;

    private Integer orientType;

    private Integer poolNum;

    private Integer source;
}
