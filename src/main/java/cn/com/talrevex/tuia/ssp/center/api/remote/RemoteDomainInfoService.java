/*
 * Declares calls that link slots to a domain strategy. They read a slot's domain info, list,
 * insert and delete the slot ids of a strategy, and check given slot ids against a strategy.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.DomainInfoDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.GlobalDomainInfoDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteDomainInfoService {
    DubboResult<DomainInfoDto> selectDomainBySlotId(Long slotId);

    DubboResult<List<Long>> selectSlotIdsByStrategyId(Long strategyId);

    DubboResult<Integer> deleteByStrategyId(Long strategyId);

    /**
     * Takes the whole slot id list together with a single strategy id.
     */
    DubboResult<Integer> insert(List<Long> slotIds, Long strategyId);

    /**
     * Checks the given slots against one strategy and returns a list of Long ids.
     */
    DubboResult<List<Long>> selectSlotIdsIsExist(List<Long> slotIds, Long strategyId);

    /**
     * Reads a GlobalDomainInfoDto for one slot.
     */
    DubboResult<GlobalDomainInfoDto> selectLandAndMidUrlBySlotId(Long slotId);

}
