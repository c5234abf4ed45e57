/*
 * Serializable Lombok data holder that binds a delivery plan and ad slot to an A activity and an
 * optional B activity, with the A flow share and experiment flags; Lombok generates accessors,
 * both constructors and a builder.
 */
package cn.com.talrevex.tuia.pangea.center.api.dto.openweb;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 计划与活动绑定关系
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class PgPlanActivityDto implements Serializable {

    /**
     * Fixed serial id keeps earlier serialized instances readable; changing it makes them fail to
     * deserialize.
     */
    private static final long serialVersionUID = -4306343969759917555L;

    /**
     * 投放计划id
     */
    private Long planId;

    /**
     * 广告位id
     */
    private Long slotId;

    /**
     * 活动id
     */
    private Long activityId;

    /**
     * B活动id，无则-1
     */
    private Long bActivityId;

    /**
     * 投放比例(A活动)
     */
    private Integer flowPercent;

    /**
     * 实验组是否有效（0无效，1有效）
     */
    private Integer groupType;

    /**
     * 抽取期数（多期禁投）
     *
     */
    private Integer groupTag;

    /**
     * 是否停止过（0未停止过，1停止过）
     */
    private Integer testStatus;
}
