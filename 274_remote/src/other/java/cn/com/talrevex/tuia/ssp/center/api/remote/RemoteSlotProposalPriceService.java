/*
 * Declares the remote client contract for slot proposal prices: get, save and update by id,
 * removal by an id list, pre-warn info by app ids, a paged pre-warn list with its count on the
 * same request, and a parameterless proposalTask.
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

    void save(SlotProposalPriceDTO slotProposalPrice);


    void updateById(SlotProposalPriceDTO slotProposalPrice);

    void removeByIds(List<Long> asList);

    SlotPreWarnInfoRsp getInfoByAppIds(List<Long> appIds);

    Integer countPreWarnList(SlotPreWarnPageReq req);

    List<SlotProposalPriceDTO> getPageList(SlotPreWarnPageReq req);

    void proposalTask();


}
