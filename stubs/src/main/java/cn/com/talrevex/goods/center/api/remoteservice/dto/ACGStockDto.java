// Stand-in for the maker's goods service client: the stock of an advert's coupon goods.
package cn.com.talrevex.goods.center.api.remoteservice.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class ACGStockDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long stock;

    private Long totalStock;
}
