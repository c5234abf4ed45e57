/*
 * Reads slot flow-grade records, one by primary key or a list chosen by slot ids.
 */
package cn.com.talrevex.tuia.core.biz.dao.slot;

import cn.com.talrevex.tuia.core.biz.domain.slot.SlotCheatFlowGradeDO;

import java.util.List;

/**
 * 广告流量评级
 * **/
public interface SlotCheatFlowGradeDao {

    public SlotCheatFlowGradeDO selectByPrimaryKey(Long id);

    List<SlotCheatFlowGradeDO> selectCurDateHourDataBySlotIds(List<Long> slotIds);
}
