package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.domain.model.LayeredStrategyAdvertDto;
import cn.com.talrevex.tuia.domain.model.LayeredStrategyWeightDto;
import cn.com.talrevex.tuia.domain.vo.AdvertPriceVO;
import cn.com.tuia.advert.model.ObtainAdvertReq;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * @Description: 分层策略
 */
public interface LayeredStrategyService {

    /**
     * 计算分层策略权重值
     *
     * @param actual
     * @param weight
     * @param layeredStrategyWeightMap
     * @return
     */
    Double calculateAppWeight(AdvertPriceVO actual, Double weight, Map<Long, List<LayeredStrategyWeightDto>> layeredStrategyWeightMap);

    /**
     * 查询策略权重含量缓存
     * @param strategyId
     * @return
     */
    Map<Long, List<LayeredStrategyWeightDto>> queryStrategyWeightMapCache(Long strategyId);

    /**
     * 从数据库查询分层应用权重配置列表
     * @return
     */
    List<LayeredStrategyAdvertDto> queryStrategyAdvertList();

    /**
     * 查询指定策略ID下的应用ID列表
     * @param appSpecifyStrategyId 指定策略ID
     * @return 应用ID列表
     */
    Set<Long> queryAppIdsByStrategyId(Long appSpecifyStrategyId);

    /**
     * 查询指定指定策略对应的广告主权重，从缓存中查询
     * @param appSpecifyStrategyId
     * @return
     */
    Map<Long,Double> querySpecifyWeightMap( Long appSpecifyStrategyId,ObtainAdvertReq obtainAdvertReq);

    /**
     * 计算指定广告的指定权重
     * @param actual
     * @param weight
     * @param specifyWeightMap
     * @return
     */
    Double calculateSpecifyWeight(AdvertPriceVO actual, Double weight, Map<Long, Double> specifyWeightMap);
}
