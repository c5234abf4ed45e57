package cn.com.talrevex.tuia.core.api.remoteservice.app;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixProperty;
import cn.com.talrevex.tuia.core.api.dto.app.AdvertDataDto;
import cn.com.talrevex.tuia.core.api.dto.app.AppWhiteDataDto;
import cn.com.talrevex.tuia.core.api.dto.app.IdAndAmountDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * Feign client for app whitelists. Most methods wrap their result in DubboResult, which callers
 * must unwrap. selectWhiteListByAppIdAndType and getAdvertList return plain lists instead.
 */
@AdvancedFeignClient
public interface RemoteAppWhiteListService {

    /**
     * 获取应用绑定的广告数量信息
     * @param appIds
     * @param strategyId
     * @param installType
     * @return
     */
    DubboResult<List<IdAndAmountDto>> selectAmountByAppIds(List<Long> appIds, Long strategyId, String installType);

    /**
     * 获取应用下所有的广告信息
     * @param appId
     * @return
     */
    DubboResult<List<AppWhiteDataDto>> selectWhiteListByAppId(Long appId, Long strategyId, String installType);

    /**
     * 获取应用下所有的广告信息
     * @param appId
     * @return
     */
    List<AppWhiteDataDto> selectWhiteListByAppIdAndType(Long appId, String installType);

    /**
     * 获取app下的广告信息
     * @param appId
     * @return
     */
    DubboResult<List<AppWhiteDataDto>> selectWhiteListByOnlyAppId(Long appId);

    /**
     * @param appId
     * @param advertId
     * @param strategyId
     * @param installType
     * @return
     */
    DubboResult<AppWhiteDataDto> selectByAppIdAndAdvertId(Long appId, Long advertId, Long strategyId, String installType);

    /**
     * 根据id删除
     * @param id
     * @return
     */
    DubboResult<Integer> delete(Long id);

    /**
     * Order levels are scoped by the same (appId, strategyId, installType) triple used by
     * selectMaxOrderLevel and selectMinOrderLevel, so pass the same triple when binding.
     */
    DubboResult<Integer> bindAdvert(Long appId, Long advertId, Integer orderLevel, Long strategyId, String installType);
    DubboResult<Integer> selectMaxOrderLevel(Long appId, Long strategyId, String installType);
    DubboResult<Integer> selectMinOrderLevel(Long appId, Long strategyId, String installType);
    /**
     * Takes only the row id, whereas updateBindOrder takes appId, strategyId and installType.
     */
    DubboResult<Integer> updateOrder(Long id, Integer orderLevel);
    DubboResult<Integer> updateBindOrder(Long appId, Integer orderLevel, Long strategyId, String installType);
    DubboResult<Integer> deleteByAdvertIds(List<Long> advertIds);
    /**
     * Raises the Hystrix timeout to 20000 ms (20 s) for getAdvertList only. The annotation applies
     * to the next method despite the blank line; the other methods keep the default timeout.
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds" , value = "20000")

    List<AdvertDataDto> getAdvertList(Long appId, Long currentPage, Long pageSize, String advertIdOrName, String installType);
}
