/*
 * Batch pricing payload with separate detail blocks for direct and interactive ideas. Each block
 * holds a price type, a strategy, prices in fen and the idea ids.
 */
package cn.com.talrevex.tuia.adx.center.api.req;

import lombok.Data;

import java.util.List;

@Data
public class ResourceIdeaBatchPriceDTO {

    /**
     * 直投
     */
    private ResourceIdeaBatchPriceDetailDTO direct;

    /**
     * 互动
     */
    private ResourceIdeaBatchPriceDetailDTO interact;

    /**
     * A static nested class, so it can be created without an outer instance. Lombok generates
     * accessors, equals, hashCode and toString.
     */
    @Data
    public static class ResourceIdeaBatchPriceDetailDTO {
        /**
         * @see cn.com.talrevex.tuia.ssp.center.api.enums.BidTypeEnum
         */
        private Integer priceType;


        /**
         * @see cn.com.talrevex.tuia.ssp.center.api.enums.price.StrategyTypeEnum
         */
        private Integer strategyType;
        /**
         * 竞价型出价  || 整体出价 单位分
         */
        private Double expectPrice;

        /**
         * 最小出价 单位分
         */
        private Double minPrice;

        /**
         * 最大出价 单位分
         */
        private Double maxPrice;

        /**
         * 创意列表
         */
        private List<Long> ideaList;
    }
}
