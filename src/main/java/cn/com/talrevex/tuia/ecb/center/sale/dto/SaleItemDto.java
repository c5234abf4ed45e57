/*
 * Serializable view of one sale item: selling and original price, stock, status, image, support
 * amount and link URL. videoOrder and itemOrder give its position by video and among items.
 */
package cn.com.talrevex.tuia.ecb.center.sale.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class SaleItemDto implements Serializable {

    private static final long serialVersionUID = 2459033361496291637L;

    private String qihoItemId;
    private String itemName;
    private Integer itemSellingPrice;
    private Integer itemOriginalPrice;
    private Long stock;
    private Integer itemStatus;
    private String imageUrl;
    private Integer supportPrice;
    private Integer videoOrder;
    private Integer itemOrder;
    private String url;
}
