/*
 * Declares remote calls for links between strategies and adverts: paged query, save, delete by id
 * or by strategy, lookups by advert ids or one advert, and a per-strategy advert count.
 */
package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.common.PageResultDto;
import cn.com.talrevex.tuia.risk.center.api.dto.domain.StrategyAdvertDto;
import cn.com.talrevex.tuia.risk.center.api.dto.req.domain.StrategyAdvertParam;

import java.util.List;

@AdvancedFeignClient
public interface RemoteStrategyAdvertService {

    PageResultDto<StrategyAdvertDto> queryPage(StrategyAdvertParam strategyAdvertParam);

    Integer save(StrategyAdvertDto strategyAdvertDto);

    Integer deleteById(Long id);

    /**
     * Takes a list of advert ids and returns the matching links as a plain list.
     */
    List<StrategyAdvertDto> getStrategyAdverts(List<Long> advertIds);

    Integer getAdvertCount(Long strategyId);

    StrategyAdvertDto getStrategyByAdvert(Long advertId);

    /**
     * Deletes by strategy id, whereas deleteById takes the id of a single link record.
     */
    Integer deleteByStrategy(Long strategyId);
}
