/*
 * Declares remote calls used for risk control on ad slots: reading today's deliverable rate,
 * setting advised rates, reading cheating data by slot, listing slots of media accounts and
 * listing every slot's access type.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotAccessTypeDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotCheatReq;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotCheatingDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotRateRsp;

import java.util.List;

@AdvancedFeignClient
public interface RemoteSlotService4Risk {


    /**
     * 今日可投放率
     * @param slotIds 广告位Ids
     * @return
     */
    List<SlotRateRsp> todayRate(List<Long> slotIds);

    /**
     * 设置广告位可投放率
     * @param slotCheatReqs 设置广告位
     * @return
     */
    Boolean riskAdviceRate(List<SlotCheatReq> slotCheatReqs);

    /**
     * The parameter is named proSlotIds; whether those ids are the same as the slotIds taken by
     * todayRate is not shown here.
     */
    List<SlotCheatingDto> selectBySlotIds(List<Long> proSlotIds);

    List<SlotDto> slotsOfMediaAccounts(List<Long> accountIds);

    /**
     * Takes no arguments and returns the access type of all slots in one list.
     */
    List<SlotAccessTypeDto> selectAllSlotAccessType();


}
