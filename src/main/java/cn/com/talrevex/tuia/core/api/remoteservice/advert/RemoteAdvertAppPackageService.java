package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.rsp.advert.AdvertAppPackageDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.UpdateAppPackageResultDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * update links a list of packageIds to one advert under a single orientation package id.
 */
public interface RemoteAdvertAppPackageService {
    /**
     * 跟新广告包投放记录
     *
     * @param advertId
     * @return
     */
    DubboResult<Boolean> update(Long advertId, Long orientationPackageId, List<Long> packageIds);

    /**
     * 根据广告id查询广告投放记录
     */
    DubboResult<List<AdvertAppPackageDto>> getAdvertAppPackageByAdvertId(Long advertId);

    /**
     * This takes a single id; listAdvertAppPackageByOrientationIds fetches several orientation
     * packages in one remote call.
     */
    DubboResult<List<AdvertAppPackageDto>> getByAdvertOrientationPackageId(Long orientationPackageId);

    DubboResult<List<AdvertAppPackageDto>> listAdvertAppPackageByOrientationIds(List<Long> orientationIds);

    /**
     * advertId and advertOrientationPackageId are adjacent Long parameters, so a swapped call still compiles;
     * keep this order.
     */
    UpdateAppPackageResultDto updateAdvertAppPackage(Long advertId, Long advertOrientationPackageId, List<Long> appPackageIds);
}
