/*
 * Groups strategy, slot and activity filters with paging fields and slot results. Lombok @Data
 * equals and hashCode here cover only the fields declared in this class, not those of BaseDto.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.util.List;

import lombok.Data;

@Data
public class BottomActivityDTO extends BaseDto {

    private Long strategyId;

    private List<Long> strategyIds;

    private Long slotId;

    private String slotIdStr;

    private List<Long> slotIds;

    private Long activityId;

    private Integer currentPate;

    private String strategyName;

    private Integer pageSize;

    private Integer rowStart;

    private Integer slotCount;

    private List<SlotDto> slotDtos;

    private String activityName;
}
