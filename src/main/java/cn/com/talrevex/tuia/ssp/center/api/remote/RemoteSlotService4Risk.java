/*
 * Declares the remote operations a risk-control caller uses on ad slots: reading today's ctr and
 * cvr for a list of slot ids, lowering those rates for slots flagged as cheating, and looking up
 * slots, apps and access types by slot or media account id. The methods share no state and need no
 * particular call order.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotAccessTypeDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotAndAppDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotCheatReq;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotCheatingDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotRateRsp;
import cn.com.talrevex.tuia.ssp.center.api.dto.crm.MediaAppVo;

import java.util.List;

/**
 * Marks the interface as a Feign-style remote client contract. Its methods take and return plain
 * lists and DTOs, and riskAdviceRate reports its result as a boxed Boolean, so null is a possible
 * value.
 */
@AdvancedFeignClient
public interface RemoteSlotService4Risk {


    /**
     * 查询广告位当日(ctr,cvr)
     * @param slotIdList
     * @return
     */
    List<SlotRateRsp> todayRate(List<Long> slotIdList);

    /**
     * 降低今日广告位cvr和ctr
     * @param slotCheatReqs
     * @return
     */
    Boolean riskAdviceRate(List<SlotCheatReq> slotCheatReqs);

    /**
     * 根据广告位id查询广告位
     * @param slotIds
     * @return
     */
    List<SlotCheatingDto> selectBySlotIds(List<Long> slotIds);

    /**
     * 根据媒体账户id集合查询广告位列表
     * @param mediaAccountIds
     * @return
     */
    List<SlotDto> slotsOfMediaAccounts(List<Long> mediaAccountIds);

     /**
     * 根据媒体账户id查询下应用
     * @param mediaAccountIds
     * @return
     */
    List<MediaAppVo> mediaAppOfMediaAccounts(List<Long> mediaAccountIds);

    /**
     * 获取所有的广告位接量方式
     * @return
     */
    List<SlotAccessTypeDto> selectAllSlotAccessType();

    /**
     * 根据广告位idList获取dtoList
     * @param slotIdList
     * @return
     */
    List<SlotAndAppDTO> selectSlotAndAppDtoList(List<Long> slotIdList);
}
