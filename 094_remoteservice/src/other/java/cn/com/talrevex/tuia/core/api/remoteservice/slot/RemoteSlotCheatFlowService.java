/*
 * Declares remote queries on cheat-flow consumption, listed per advert, per app and per slot, plus
 * grade records per slot. The three consume queries share a slot-id filter, a start and end time,
 * and sort type and order codes, and the app and slot lists also take an app id.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.slot;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixProperty;
import cn.com.talrevex.tuia.core.api.dto.advert.SlotCheatFlowConsumeDto;
import cn.com.talrevex.tuia.core.api.dto.advert.SlotCheatFlowGradeDto;

import java.util.Date;
import java.util.List;

/**
 * Raises the Hystrix execution timeout for every call of this client to 600000 milliseconds, that
 * is ten minutes.
 */
@FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "600000")
@AdvancedFeignClient
public interface RemoteSlotCheatFlowService {

    List<SlotCheatFlowConsumeDto> getAdvertCheatFlowConsumeList(List<Long> slotIds, Date startTime, Date endTime, Integer sortType
            , Integer sortOrder);

    List<SlotCheatFlowConsumeDto> getAppCheatFlowConsumeList(List<Long> slotIds, Long appId, Date startTime, Date endTime, Integer sortType, Integer sortOrder);

    List<SlotCheatFlowConsumeDto> getSlotCheatFlowConsumeList(List<Long> slotIds, Long appId, Date startTime, Date endTime, Integer sortType
            , Integer sortOrder);
    List<SlotCheatFlowGradeDto> getSlotCheatFlowGradeList(List<Long> slotIds);

}
