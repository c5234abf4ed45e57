/*
 * Declares remote operations for landing-page patrol: reading and saving page contrast records,
 * fetching patrol lists, rejecting an advert check, reading current-time data for a landing page
 * and a set of adverts, and bulk enable-status updates for one advertiser. acquirePatrolList is
 * deprecated.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.ResultDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertPatrolDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.AdvertPageContrastDto;
import cn.com.talrevex.tuia.core.api.param.AdvertPatrolRefuseParam;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetDailyDataRsp;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteLandPagePatrolService {

    DubboResult<List<AdvertPageContrastDto>> selectVaildList();

    DubboResult<Integer> saveConstrast(AdvertPageContrastDto pageContrast);

    DubboResult<Integer> updateConstrast(AdvertPageContrastDto pageContrast);

    List<AdvertPageContrastDto> selectAllList();

    @Deprecated
    List<AdvertPatrolDto> acquirePatrolList();

    /**
     * The status and both time bounds are plain strings, so nothing in the types checks their
     * format.
     */
    List<AdvertPatrolDto> acquireNewPatrolList(String patrolStatus, String beginTime, String patrolEndTime);

    /**
     * Returns ResultDto rather than the DubboResult used by the contrast methods.
     */
    ResultDto<Boolean> refuseAdvertCheck(AdvertPatrolRefuseParam param);

    List<GetDailyDataRsp> getCurrentTimeData(String landPage,List<Long> advertIds);

    /**
     * The Long advertiser id comes before a primitive int status, which cannot be null.
     */
    void updateEnableStatusForAdverts(Long advertiserId,int enableStatus);
}
