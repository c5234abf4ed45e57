// Stand-in for the maker's goods service client: the coupon batch of an advert's goods.
package cn.com.talrevex.goods.center.api.remoteservice.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class GoodsCouponDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long batchId;

    private Integer couponType;

    private String code;

    private String password;

    private String link;

    private Long stock;

    private Long totalStock;
}
