/*
 * Describes one activity placed in an ad slot: its share of the slot, source, name, link, region
 * and trade-tag match data. Lombok's @Data generates the accessors, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;

import java.util.List;

@Data
public class PvActRatioDto extends BaseDto{
    private Long slotId;

    private Long activityId;

    /**
     * 活动在广告位中所占比例
     */
    private Integer actRatio;

    /**
     * 广告来源  10-dayi 20-the3rd
     */
    private Integer actSource;

    private String actName;

    private String activityUrl;

    private Long regionId;

    /**
     * 是否第一次对应上标签
     */
    private Boolean notice = false;


    /**
     * 标签是否匹配 0-未开启 1-不匹配 2-匹配
     */
    private Integer isMatchTradeTag;

    /**
     * 匹配的交易标签
     */
    private List<TagLibraryDto> activityTradeTagList;
}
