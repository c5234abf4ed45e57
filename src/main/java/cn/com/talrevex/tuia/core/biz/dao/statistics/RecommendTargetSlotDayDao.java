/*
 * Declares the slot statistics reads, all driven by one SlotApplyTargetStatEntity: two paged list
 * queries, one by day and one over a period, a single subtotal row for the period, and two Integer
 * counts that match the two list shapes and can supply a pager's totals.
 */
package cn.com.talrevex.tuia.core.biz.dao.statistics;

import cn.com.talrevex.tuia.core.biz.domain.statistics.RecommendTargetSlotDayDO;
import cn.com.talrevex.tuia.core.biz.entity.SlotApplyTargetStatEntity;

import java.util.List;

public interface RecommendTargetSlotDayDao {

    /**
     * slot宝投放统计详情（日）
     * @param query
     * @return
     */
    List<RecommendTargetSlotDayDO> pageQuerySlotApplyTargetStatDailyData(SlotApplyTargetStatEntity query);

    /**
     * slot宝投放统计详情（时间段）
     * @param query
     * @return
     */
    List<RecommendTargetSlotDayDO> pageQuerySlotApplyTargetStatData(SlotApplyTargetStatEntity query);

    /**
     * slot宝投放统计详情（时间段）小计
     * @param query
     * @return
     */
    RecommendTargetSlotDayDO sumSlotApplyTargetStatData(SlotApplyTargetStatEntity query);

    /**
     * slot宝详情统计天数（日）
     * @param query
     * @return
     */
    Integer countSlotApplyTargetStatDailyData(SlotApplyTargetStatEntity query);

    /**
     * slot宝详情统计天数（时间段）
     * @param query
     * @return
     */
    Integer countSlotApplyTargetStatData(SlotApplyTargetStatEntity query);

}
