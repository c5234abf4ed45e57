/*
 * Reads cheat-flow consumption records at advert, app and slot level. Each query filters by an id
 * list and a Date window and is paged by start and size. The app and slot queries also fix one
 * advert id.
 */
package cn.com.talrevex.tuia.core.biz.dao.slot;

import cn.com.talrevex.tuia.core.biz.domain.slot.SlotCheatFlowConsumeDO;

import java.util.Date;
import java.util.List;

public interface SlotCheatFlowConsumeDao {

    public SlotCheatFlowConsumeDO selectByPrimaryKey(Long logId);

    //获取流量异常的广告维度
    List<SlotCheatFlowConsumeDO> getAdvertCheatFlowConsumeList(List<Long> advertIds, Date startTime, Date endTime, Integer start, Integer size);

    //获取广告流量异常下的app维度列表
    List<SlotCheatFlowConsumeDO> getAppCheatFlowConsumeList(List<Long> appIds, Long advertId, Date startTime, Date endTime, Integer start, Integer size);


    //获取广告和app流量异常下的广告位维度列表
    List<SlotCheatFlowConsumeDO> getSlotCheatFlowConsumeList(List<Long> slotIds, Long advertId, Date startTime, Date endTime, Integer start, Integer size);
}
