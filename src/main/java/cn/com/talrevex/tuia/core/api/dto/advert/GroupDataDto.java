/*
 * Grouped data row: key, id and name, billing count and price, a date string, advert count, and
 * Integer codes for settlement, charge type, check, valid and abate.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import lombok.Data;

@Data
public class GroupDataDto implements Serializable {

    private static final long serialVersionUID = 1702688408518928119L;

    private Long key;

    private Long id;

    private String name;

    private Long billingCount;

    private Long billingPrice;

    private Integer isSettlement;

    private String date;

    private Integer chargeType;

    private Integer advertNum;

    private Integer checkStatus;

    private Integer validStatus;

    private Integer abate;
}
