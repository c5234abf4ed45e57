/*
 * Seller identity with id, name and integer seller type, serializable with Lombok accessors.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class HoergosSellerDto implements Serializable {

    private static final long serialVersionUID = 1715569718833315520L;

    private Long sellerId;

    private String sellerName;

    private Integer sellerType;
}
