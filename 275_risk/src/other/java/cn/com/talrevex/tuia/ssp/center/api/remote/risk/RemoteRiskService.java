/*
 * Declares risk-service calls reached through an advanced Feign client; every method returns a map
 * keyed by a Long id, holding either tag DTOs or an integer settlement method.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.risk;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.risk.RpsTagsDto;

import java.util.List;
import java.util.Map;

/**
 * 风控服务
 */
@AdvancedFeignClient
public interface RemoteRiskService {

    /**
     * 获取ssp,localStat,adv,创意四方,最终有效标签
     * 算法会整理标签获取的优先级
     * @param slotIds
     */
     Map<Long,List<RpsTagsDto>> get4Tags(List<Long> slotIds);

     /**
      * 获取广告位最终结算方式
      * @param ids
      */
     Map<Long,Integer> getSettlementMethods(List<Long> ids);

     /**
      * Takes no ids, so it fetches the whole map in one call, with a single RpsTagsDto per key
      * rather than a list as get4Tags returns.
      */
     Map<Long,RpsTagsDto> getAppIndustryTag();


     /**
      * 查看ssp对接方式流量统计
      * @param ids adslt
      */
     Map<Long,Integer> getTodaySettlementMethodsToMapBySlotIds(List<Long> ids);

}
