/*
 * Declares remote operations on slot proposal-price records: fetch, save, update and bulk removal
 * by id, pre-warning lookups, paged listing, and two parameterless triggers whose work runs on the
 * remote side.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotPreWarnInfoRsp;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotPreWarnPageReq;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotProposalPriceDTO;

import java.util.List;

@AdvancedFeignClient
public interface RemoteSlotProposalPriceService {


    SlotProposalPriceDTO getById(Long id);

    void save(SlotProposalPriceDTO slotProposalPriceDTO);

    void updateById(SlotProposalPriceDTO slotProposalPriceDTO);

    void removeByIds(List<Long> ids);

    SlotPreWarnInfoRsp getInfoByAppIds(List<Long> list);

    /**
     * Shares its request type with getPageList, so one request can give both the total and a page.
     */
    Integer countPreWarnList(SlotPreWarnPageReq slotPreWarnPageReq);

    List<SlotProposalPriceDTO> getPageList(SlotPreWarnPageReq slotPreWarnPageReq);

    void proposalTask();

    void deleteByDate();

}
