package cn.com.talrevex.tuia.ssp.center.api.remote.risk;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.risk.RpsTagsDto;

import java.util.List;
import java.util.Map;

/**
 * Most lookups take slot ids and return maps keyed by slot id, with settlement methods as Integer
 * values. getAppIndustryTag takes no arguments.
 */
@AdvancedFeignClient
public interface RemoteRiskService {
    /**
     * 批量获取媒体的4类标签
     *
     * @param slotIds 媒体id
     * @return
     */
    Map<Long, List<RpsTagsDto>> get4Tags(List<Long> slotIds);

    /**
     * 获取媒体的结算方式
     *
     * @param slotIds 媒体id
     * @return
     */
    Map<Long, Integer> getSettlementMethods(List<Long> slotIds);

    /**
     * 获取今天的最新的返回今日媒体结算方式
     *
     * @param slotIds 媒体id
     * @return
     */
    Map<Long, Integer> getTodaySettlementMethodsToMapBySlotIds(List<Long> slotIds);

    /**
     * 获取广告主的行业，产品标签
     *
     * @return
     */
    Map<Long, RpsTagsDto> getAppIndustryTag();
}
