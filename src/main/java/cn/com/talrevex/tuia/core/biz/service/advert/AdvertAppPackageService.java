package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.api.dto.rsp.app.UpdateAppPackageResultDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertTargetAppDetail;
import cn.com.talrevex.tuia.core.api.dto.rsp.advert.AdvertAppPackageDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 广告与媒体包关联信息逻辑service接口
 *
 */
public interface AdvertAppPackageService {

    /**
     * 更新 广告与媒体包关联信息
     *
     * @param advertId            广告id
     * @param orientationPackageId   媒体包id
     * @param appIds              媒体IDs
     */
    UpdateAppPackageResultDto update(Long advertId, Long orientationPackageId, List<Long> appIds) throws TuiaCoreException;

    /**
     * 获取广告对应换媒体关联信息
     *
     * @param advertId 广告ID
     * @return List<AdvertAppPackageDto>
     */
    List<AdvertAppPackageDto> getAdvertAppPackageByAdvertId(Long advertId) throws TuiaCoreException;

    /**
     * 根据媒体包id查询相关信息
     *
     * @param orientationPackageId
     * @return 广告与媒体关联信息
     */
    List<AdvertAppPackageDto> getByAdvertOrientationPackageId(Long orientationPackageId) throws TuiaCoreException;

    /**
     * 根据媒体包id查询媒体id
     *
     * @param orientationPackageId
     * @return 媒体id
     */
    List<Long> getAppIdsByAdvertOrientationPackageId(Long orientationPackageId) throws TuiaCoreException;

    /**
     * 批量查媒体包与广告对应关系
     * @param orientationIds
     * @return
     */
    List<AdvertAppPackageDto> listAdvertAppPackageByOrientationIds(List<Long> orientationIds)throws TuiaCoreException;

    List<RspAdvertTargetAppDetail> selectAdvertTargetAppByOrientPkgId(Long advertId, Long orientPkgId) throws TuiaCoreException;
}
