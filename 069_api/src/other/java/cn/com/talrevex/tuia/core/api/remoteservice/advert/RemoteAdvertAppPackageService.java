/*
 * Declares the remote client that links advert orientation packages to app packages. It reads
 * links by advert id, by one orientation package id, or by a list of them. It writes through
 * updateAdvertAppPackage, which takes the operating user and returns an UpdateAppPackageResultDto;
 * the older update method is deprecated.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertTargetAppDetail;
import cn.com.talrevex.tuia.core.api.dto.rsp.advert.AdvertAppPackageDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.UpdateAppPackageResultDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 物料定向包--应用包关联日志表
 *
 */
@AdvancedFeignClient
public interface RemoteAdvertAppPackageService {
    /**
     * 物料定向包
     *
     * @param advertId
     * @param orientationPackageId
     * @param appIdList
     * @return
     */
    @Deprecated
    DubboResult<Boolean> update(Long advertId,
                                Long orientationPackageId,
                                List<Long> appIdList);

    DubboResult<List<AdvertAppPackageDto>> getAdvertAppPackageByAdvertId(Long advertId);

    /**
     * 通过定向包ID查询定向应用
     * @param orientationPackageId
     * @return
     */
    DubboResult<List<AdvertAppPackageDto>> getByAdvertOrientationPackageId(Long orientationPackageId);

    /**
     * Batch form of getByAdvertOrientationPackageId, taking a list of orientation package ids in
     * one call.
     */
    DubboResult<List<AdvertAppPackageDto>> listAdvertAppPackageByOrientationIds(List<Long> orientPkgIds);

    UpdateAppPackageResultDto updateAdvertAppPackage(Long operateUserId, Long advertId, List<Long> appPackageIds);

    /**
     * Needs both the advert id and the orientation id, and returns target app detail rows rather
     * than AdvertAppPackageDto.
     */
    List<RspAdvertTargetAppDetail> selectAdvertTargetAppByOrientPkgId(Long advertId, Long orientId);
}
