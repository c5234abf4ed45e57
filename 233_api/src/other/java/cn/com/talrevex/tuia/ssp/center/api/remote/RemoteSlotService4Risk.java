/*
 * Declares a remote client interface, marked AdvancedFeignClient, whose methods each take a list
 * of ids or requests and return the remote results for that batch.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotCheatReq;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotCheatingDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotRateRsp;

import java.util.List;

/**
 * 提供给风控定时任务使用的接口
 */
@AdvancedFeignClient
public interface RemoteSlotService4Risk {

    /**
     * 风险控制获取广告位填充率
     */
    List<SlotRateRsp> todayRate(List<Long> slotIds);

    /**
     * Sends a whole batch of SlotCheatReq records in one call; the Boolean reply is the only
     * outcome returned.
     */
    Boolean riskAdviceRate(List<SlotCheatReq> data);

    /**
     * Returns the same SlotCheatingDto type as RemoteSlotCheatingService.needFeedback, but
     * filtered by slot ids.
     */
    List<SlotCheatingDto> selectBySlotIds(List<Long> slotIds);

    /**
     * 查询媒体账号下的广告位
     */
    List<SlotDto> slotsOfMediaAccounts(List<Long> mediaAccountIds);
}
