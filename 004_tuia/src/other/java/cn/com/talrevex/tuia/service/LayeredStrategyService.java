/*
 * Declares weight lookups for layered strategies: cached per-strategy weight lists and
 * app-specific weight maps are queried first, then passed with an advert's price view and a price
 * ratio into the two calculate methods.
 */
package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.domain.model.LayeredStrategyAdvertDto;
import cn.com.talrevex.tuia.domain.model.LayeredStrategyWeightDto;
import cn.com.talrevex.tuia.domain.vo.AdvertPriceVO;
import cn.com.tuia.advert.model.ObtainAdvertReq;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 描述：分层策略扫描service
 */
public interface LayeredStrategyService {



    /**
     * Its third argument has the same type that queryStrategyWeightMapCache returns.
     */
    Double calculateAppWeight(AdvertPriceVO advertVo, Double priceRatio, Map<Long, List<LayeredStrategyWeightDto>> strategyWeightMap);

    Map<Long, List<LayeredStrategyWeightDto>> queryStrategyWeightMapCache(Long strategyId);

    List<LayeredStrategyAdvertDto> queryStrategyAdvertList();

    Set<Long> queryAppIdsByStrategyId(Long strategyId);

    Map<String, Map<Long, Double>> querySpecifyWeightMap(Long appId, ObtainAdvertReq obtainAdvertReq);

    Double calculateSpecifyWeight(AdvertPriceVO advertVo, Double priceRatio, Map<String, Map<Long, Double>> specifyWeightMap);
}
