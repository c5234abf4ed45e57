/*
 * Holds one media-cost record for a media type, date and hour slot, with original and current
 * media cost, advert cost and profit as BigDecimal values; Lombok @Data generates accessors,
 * equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class MediaCostDTO implements Serializable{

    /**
     * Fixed version id used by Java serialization of this DTO.
     */
    private static final long serialVersionUID = 4695028869381280866L;

    private Long id;

    /**
     * 媒体类型
     */
    private Integer mediaType;

    /**
     * 查询日期
     */
    private Date curDate;

    /**
     * 查询小时
     */
    private Integer hour;

    /**
     * 时间段 例：0-1
     */
    private String timeRange;

    /**
     * 原始流量成本
     */
    private BigDecimal originalMediaCost;

    /**
     * 原始广告消耗
     */
    private BigDecimal originalAdvertCost;

    /**
     * 流量成本
     */
    private BigDecimal mediaCost;

    /**
     * 广告消耗
     */
    private BigDecimal advertCost;

    /**
     * 收益
     */
    private BigDecimal profit;
}
