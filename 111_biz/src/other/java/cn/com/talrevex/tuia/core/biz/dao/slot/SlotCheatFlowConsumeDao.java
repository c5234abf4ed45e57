/*
 * Declares storage operations for SlotCheatFlowConsumeDO records: insert, lookup and update by id,
 * and a list query for several advert ids.
 */
package cn.com.talrevex.tuia.core.biz.dao.slot;

import cn.com.talrevex.tuia.core.biz.domain.slot.SlotCheatFlowConsumeDO;

import java.util.Date;
import java.util.List;

public interface SlotCheatFlowConsumeDao {
    int insertSelective(SlotCheatFlowConsumeDO record);

    SlotCheatFlowConsumeDO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(SlotCheatFlowConsumeDO record);

    /**
     * Filters by a list of advert ids and a startTime/endTime Date pair in a single call.
     */
    List<SlotCheatFlowConsumeDO> getAdvertCheatFlowConsumeList(List<Long> advertIds, Date startTime, Date endTime);
}
