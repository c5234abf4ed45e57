/*
 * Declares remote calls for slot risk checks: today's rates for slot ids, submitting rate advice,
 * and reading cheating records by slot ids. None of them wraps its result in DubboResult.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotCheatReq;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotCheatingDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotRateRsp;

import java.util.List;

@AdvancedFeignClient
public interface RemoteSlotService4Risk {

    List<SlotRateRsp> todayRate(List<Long> slotId);

    Boolean riskAdviceRate(List<SlotCheatReq> slotCheatReqs);

    List<SlotCheatingDto> selectBySlotIds(List<Long> slotIds);
}
