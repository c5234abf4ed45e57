/*
 * Holds filter criteria for an ad slot UV query: slot ids to include or shield, a single slot id,
 * and a start-to-end time window.
 */
package cn.com.talrevex.tuia.pangea.center.api.req.flowmanager;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;
import java.util.List;

/**
 * The builder lets callers set only the filters they need, leaving the others null.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ReqSlotUvAllDto {
    // 广告位id集合
    private List<Long> slotIds;
    //屏蔽广告位
    private List<Long> shieldSlotIds;
    /**
     * 广告位id
     */
    private Long slotId;
    /**
     * 查询开始时间
     */
    private Date startTime;
    /**
     * 查询结束时间
     */
    private Date endTime;
}
