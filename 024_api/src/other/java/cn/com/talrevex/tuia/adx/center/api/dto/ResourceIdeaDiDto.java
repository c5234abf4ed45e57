/*
 * Carries one creative's delivery metrics (exposures, clicks, cost, profit, rates, conversions,
 * ROI) as a serializable data object whose accessors, equals, hashCode and toString Lombok's @Data
 * generates.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class ResourceIdeaDiDto implements Serializable {


    /**
     * Boxed Long, so an unset creative id stays null rather than zero.
     */
    private Long ideaId;

    private Integer deliveryGroup;

    //曝光
    private Long exposurePv;
    //点击
    private Long clickPv;
    //花费
    private  Double cost;
    //团队利润
    private Double income;
    //点击率
    private Double clickRate;
    //平均价格
    private  Double agvPrice;
    //点击均价
    private Double cpcPrice;
    //转化
    private Long bidReturn;
    //平均价格
    private Double avgBidReturnPrice;
    //roi
    private  Double roi;



}
