/*
 * Remote client for ad attribution callback data: batchUpdate takes a list of entries and returns
 * an int, and listing uses one query object for both queryTotalCount and findList. Count and rows
 * come from separate calls, so they can disagree if the data changes between them.
 */
package cn.com.talrevex.tuia.purchase.web.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.purchase.web.api.dto.AdAttributionCallbackDataDto;
import cn.com.talrevex.tuia.purchase.web.api.model.query.callbackstrategy.AdAttributionCallbackDataQuery;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAdAttributionCallbackDataService {

    /**
     * 批量更新广告归因数据回传配置
     *
     * @param callbackDataDtos
     */
    int batchUpdate(List<AdAttributionCallbackDataDto> callbackDataDtos);

    /**
     *  获取广告归因数据回传列表总数
     * @param query 查询条件
     * @return 数量
     */
    long queryTotalCount(AdAttributionCallbackDataQuery query);

    /**
     *  获取广告归因数据回传列表
     * @param query 查询条件
     * @return 列表
     */
    List<AdAttributionCallbackDataDto> findList(AdAttributionCallbackDataQuery query);

}
