/*
 * Declares the remote client for advert landing-page patrol. It covers listing adverts that can be
 * patrolled, saving and updating AdvertPageContrastDto contrast records, fetching patrol lists and
 * refusing an advert check. acquireNewPatrolList is the filtered form of the deprecated
 * acquirePatrolList.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.ResultDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertPatrolDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.AdvertPageContrastDto;
import cn.com.talrevex.tuia.core.api.param.AdvertPatrolRefuseParam;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 广告落地页巡查
 *
 */

@AdvancedFeignClient
public interface RemoteLandPagePatrolService {

    /**
     * 所有可巡查广告
     *
     * @return
     */
    DubboResult<List<AdvertPageContrastDto>> selectVaildList();

    /**
     * 增加对比巡查信息
     *
     * @param record
     * @return
     */
    DubboResult<Integer> saveConstrast(AdvertPageContrastDto record);

    /**
     * 修改对比巡查信息
     *
     * @param record
     * @return
     */
    DubboResult<Integer> updateConstrast(AdvertPageContrastDto record);

    /**
     * 获取所有巡查信息
     *
     * @return
     */
    List<AdvertPageContrastDto> selectAllList();

    /**
     * 获取巡查信息
     *
     * @return
     */
    @Deprecated
    List<AdvertPatrolDto> acquirePatrolList();

    /**
     * 获取巡查信息
     * @param queryStartDate  yyyy-MM-dd
     * @param queryEndDate    yyyy-MM-dd
     * @param queryOrderType  0:默认(通过时间排序), 1: 通过点击率排序
     * @return
     */
    List<AdvertPatrolDto> acquireNewPatrolList(String queryStartDate,String queryEndDate,String queryOrderType);

    /**
     * Returns its Boolean inside ResultDto rather than the DubboResult used by the save and update
     * methods, so callers unwrap it differently.
     */
    ResultDto<Boolean> refuseAdvertCheck(AdvertPatrolRefuseParam param);
}
