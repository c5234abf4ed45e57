/*
 * Groups a strategy id, advert package ids, app, slot, ordering level and type, with Lombok
 * generating getters, setters and equality.
 */
package cn.com.talrevex.tuia.core.api.dto;

import lombok.Data;

import java.util.List;

@Data
public class WhiteListStrategySlotDto {
    private Long strategyId;
    private List<Long> advertPackageIds;
    private Long advertPackageId;
    private Long appId;
    private Long slotId;
    private Integer orderLevel;
    private Integer type;

}
