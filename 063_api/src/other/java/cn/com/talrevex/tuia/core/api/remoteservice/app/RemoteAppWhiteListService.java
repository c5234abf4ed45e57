package cn.com.talrevex.tuia.core.api.remoteservice.app;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixProperty;
import cn.com.talrevex.tuia.core.api.dto.app.AdvertDataDto;
import cn.com.talrevex.tuia.core.api.dto.app.AppWhiteDataDto;
import cn.com.talrevex.tuia.core.api.dto.app.IdAndAmountDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 *
 * Description: app白名单
 *
 */
@AdvancedFeignClient
public interface RemoteAppWhiteListService {

    /**
     * 根据应用id获取关联消耗排行列表
     * @param appid
     * @param adventId
     * @param orderLevel
     * @return
     */
    DubboResult<List<IdAndAmountDto>> selectAmountByAppIds(List<Long> appid, Long adventId, String orderLevel);

    /**
     * 根据appId获取对应的广告白名单列表
     *
     * @param appId
     * @param advertId
     * @param appType
     * @return
     */
    DubboResult<List<AppWhiteDataDto>> selectWhiteListByAppId(Long appId, Long advertId, String appType);

    /**
     * Unlike selectWhiteListByAppId, this takes no advert id and returns a plain list with no
     * DubboResult wrapper, so the caller gets no status or message alongside the data.
     */
    List<AppWhiteDataDto> selectWhiteListByAppIdAndType(Long appId, String appType);

    /**
     * 根据appId获取对应的广告白名单列表
     *
     * @param appId
     * @return
     */
    DubboResult<List<AppWhiteDataDto>> selectWhiteListByOnlyAppId(Long appId);

    /**
     * 根据appid和广告id获取应用关联
     *
     * @param id
     * @param appid
     * @param advertId
     * @param appType
     * @return
     */
    DubboResult<AppWhiteDataDto> selectByAppIdAndAdvertId(Long id, Long appid, Long advertId, String appType);

    /**
     * 根据id删除白名单
     *
     * @param id
     * @return
     */
    DubboResult<Integer> delete(Long id);

    /**
     * 绑定广告与appid之间的关联
     *
     * @param appid
     * @param adventId
     * @param appType
     * @return
     */
    DubboResult<Integer> bindAdvert(Long orderLevel, Long maxOrderLevel, Integer appid, Long adventId, String appType);

    /**
     * 查询应用id关联广告的最大排序
     *
     * @param appid
     * @param adventId
     * @param type
     * @return
     */
    DubboResult<Integer> selectMaxOrderLevel(Long appid, Long adventId, String type);

    /**
     * 查询应用id关联广告的最小排序
     *
     * @param appid
     * @param adventId
     * @param type
     * @return
     */
    DubboResult<Integer> selectMinOrderLevel(Long appid, Long adventId, String type);

    /**
     * 修改id的排序
     *
     * @param id
     * @param orderLevel
     * @return
     */
    DubboResult<Integer> updateOrder(Long id, Integer orderLevel);

    /**
     * orderValue is a Long here while updateOrder takes an Integer order level. Callers moving
     * between the two must convert, and a value outside the Integer range only fits this method.
     */
    DubboResult<Integer>  updateBindOrder(Long rowId, Integer type, Long orderValue, String appType);

    /**
     * 广告ids
     * @param advertIds
     * @return 删除行数
     */
    DubboResult<Integer>  deleteByAdvertIds(List<Long> advertIds);

    /**
     * 根据appId 获取代投广告
     * @param appId
     * @param start
     * @param pageSize
     * @param advertiserId
     * @param appTypeStr
     * @return
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "20000")
    List<AdvertDataDto> getAdvertList(Long appId, Long start, Long pageSize, Long advertiserId, String appTypeStr);

}
