package cn.com.talrevex.tuia.core.api.remoteservice.slot;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.advert.SlotCheatFlowConsumeDto;
import cn.com.talrevex.tuia.core.api.dto.advert.SlotCheatFlowGradeDto;

import java.util.Date;
import java.util.List;

/**
 * 资源位作弊流量接口
 */
@AdvancedFeignClient
public interface RemoteSlotCheatFlowService {

    /**
     * (计费代码)获取广告维度数据
     *
     * @param advertIds 广告id列表
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @return List<SlotCheatFlowConsumeDto>
     */
    List<SlotCheatFlowConsumeDto> getAdvertCheatFlowConsumeList(List<Long> advertIds, Date startTime,
                                                                Date endTime);

    /**
     * (计费代码)获取广告+应用维度数据
     *
     * @param advertIds 广告id列表
     * @param appId 应用id
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @return List<SlotCheatFlowConsumeDto>
     */
    List<SlotCheatFlowConsumeDto> getAppCheatFlowConsumeList(List<Long> advertIds, Long appId, Date startTime,
                                                             Date endTime);

    /**
     * (计费代码)获取广告位维度数据
     *
     * @param advertIds 广告id列表
     * @param slotId  资源位id
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @return List<SlotCheatFlowConsumeDto>
     */
    List<SlotCheatFlowConsumeDto> getSlotCheatFlowConsumeList(List<Long> advertIds, Long slotId,
                                                              Date startTime, Date endTime);

    /**
     * 广告位投放折扣
     *
     * @param slotIdList 资源位id列表
     * @return List<SlotCheatFlowGradeDto>
     */
    List<SlotCheatFlowGradeDto> getSlotCheatFlowGradeList(List<Long> slotIdList);

}
