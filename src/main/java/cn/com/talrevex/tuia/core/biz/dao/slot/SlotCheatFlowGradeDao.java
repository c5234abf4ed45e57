/*
 * Declares insert, id lookup and id-keyed update for SlotCheatFlowGradeDO records, plus a per-hour
 * read for a list of slot ids.
 */
package cn.com.talrevex.tuia.core.biz.dao.slot;

import cn.com.talrevex.tuia.core.biz.domain.slot.SlotCheatFlowGradeDO;

import java.util.List;

public interface SlotCheatFlowGradeDao {

    int insertSelective(SlotCheatFlowGradeDO record);

    SlotCheatFlowGradeDO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(SlotCheatFlowGradeDO record);

    /**
     * 获取媒体每个小时作弊流量在流量中的占比（对应到小时）
     * @param slotIds
     * @return
     */
    List<SlotCheatFlowGradeDO> selectCurDateHourDataBySlotIds(List<Long> slotIds);

}
