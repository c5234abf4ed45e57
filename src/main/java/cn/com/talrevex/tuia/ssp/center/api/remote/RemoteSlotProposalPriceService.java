/*
 * Declares the remote contract for slot proposal prices. It covers create, read, update and delete
 * by ID, and pre-warning info by app IDs. It adds counts and page lists for pre-warning queries,
 * each in a plain and a fix-division-filtered form, plus a parameterless proposal task and a
 * date-based delete.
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

    SlotPreWarnInfoRsp getInfoByAppIds(List<Long> appIds);

    Integer countPreWarnList(SlotPreWarnPageReq slotPreWarnPageReq);
    /**
     * Pair each count with the page-list method using the same filter so totals line up with the
     * returned rows.
     */
    Integer countPreWarnListFilterFixDivision(SlotPreWarnPageReq slotPreWarnPageReq);
    List<SlotProposalPriceDTO> getPageList(SlotPreWarnPageReq slotPreWarnPageReq);

    List<SlotProposalPriceDTO> getPageListFilterFixDivision(SlotPreWarnPageReq slotPreWarnPageReq);
    void proposalTask();

    void deleteByDate();
}
