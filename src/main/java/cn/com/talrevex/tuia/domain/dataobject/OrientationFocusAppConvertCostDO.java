/*
 * Holds a package's convert cost in one focus app, keyed by advert, package, subtype, package
 * type, charge type and put target type; a Lombok no-argument constructor sits beside the key
 * constructor below.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import java.io.Serializable;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The convert cost of a package in one of its focus apps; a query by the package's advert, id,
 * subtype, type, charge type and put target type gives its apps.
 */
@Data
@NoArgsConstructor
public class OrientationFocusAppConvertCostDO implements Serializable {

    private static final long serialVersionUID = 627394751032948152L;

    private Long advertId;

    private Long orientationId;

    private Integer subtype;

    private Integer packageType;

    private Integer chargeType;

    private Integer putTargetType;

    private Long appId;

    private Long convertCost;

    private Integer appCostStableSwitch;

    /**
     * Fills only the six key fields, so appId, convertCost and appCostStableSwitch stay null until
     * set; that suits an object built as query criteria.
     */
    public OrientationFocusAppConvertCostDO(Long advertId, Long orientationId, Integer subtype, Integer packageType,
                                            Integer chargeType, Integer putTargetType) {
        this.advertId = advertId;
        this.orientationId = orientationId;
        this.subtype = subtype;
        this.packageType = packageType;
        this.chargeType = chargeType;
        this.putTargetType = putTargetType;
    }
}
