package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.app.AppPackageExceedAdvDto;
import cn.com.talrevex.tuia.core.api.dto.app.AutoUpdateAppPackageDto;
import cn.com.talrevex.tuia.core.api.dto.app.RecommendAppPackageDto;
import cn.com.talrevex.tuia.core.api.dto.app.RecommendAppPkgRspDto;
import cn.com.talrevex.tuia.core.api.dto.req.AppPkgUpdateDto;

import java.util.List;

/**
 * rmAppToLimit, rmSlotToLimit and canRemoveOrient declare throws Exception, so callers must handle
 * any checked exception. Their add counterparts declare none.
 */
@AdvancedFeignClient
public interface RemoteRecommendAppPackageService {
    /**
     * 保存最终版本的更新包
     *
     * @param recommendAppPackageDto
     * @return
     */
    Boolean setRecommendAppPackage(RecommendAppPackageDto recommendAppPackageDto);


    Boolean updateRecommendAppPackageStatus(Long appPackageId,Integer validateStatus);

    Boolean cancelRecommendAppPackage(AppPackageExceedAdvDto recommendAppPackageDto);

    /**
     * Both id lists apply to the single orientPkgId given in the same call.
     */
    void addRemoveRecommendAppPackage(List<Long> targetAppPkgIds ,List<Long> limitAppPkgIds, Long orientPkgId);

    List<RecommendAppPkgRspDto> getAllRecommendAppPackage(Long advertId, Integer selectType);

    Boolean changeAppPkgUpdateType(AutoUpdateAppPackageDto autoUpdateAppPackageDto);

    Boolean changeLimtAppPkgUpdateType(AutoUpdateAppPackageDto autoUpdateAppPackageDto);

    Boolean mannualUpdateAppPackage(AutoUpdateAppPackageDto autoUpdateAppPackageDto);

    AutoUpdateAppPackageDto getUpdateAppPackageDetail(AutoUpdateAppPackageDto autoUpdateAppPackageDto);

    void addAppToLimit(List<Long> appIds, Long appPackageId,Long operatorId);

    /**
     * Unlike addAppToLimit, the slot variant also needs the appId alongside the package id.
     */
    void addSlotToLimit(List<Long> slotIds, Long appPackageId, Long appId,Long operatorId);

    /**
     * 移动益选的已限流媒体到未限流媒体组中
     *
     * @param appIds
     * @param appPackageId
     * @param operatorId
     */
    void rmAppToLimit(List<Long> appIds, Long appPackageId, Long operatorId) throws Exception;

    /**
     * 移动优选的已限流单元到未限流单元组中
     *
     * @param slotIds
     * @param appPackageId
     * @param appId
     * @param operatorId
     */
    void rmSlotToLimit(List<Long> slotIds, Long appPackageId, Long appId, Long operatorId) throws Exception;

    /**
     * 判断可以移除该媒体的流量包ID列表
     * @param advertId
     * @param orientId
     * @param appId
     * @return
     */
    List<AdvertOrientationPackageDto> canRemoveOrient(Long advertId, Long orientId, Long appId, Long slotId) throws Exception;

    /**
     * 判断可以添加该媒体的流量包ID列表
     *
     * @param advertId
     * @param appId
     * @param appPackageId
     * @return
     */
    List<AdvertOrientationPackageDto> canAddOrient(Long advertId, Long appId, Long appPackageId, Long orientationId);

    List<AutoUpdateAppPackageDto> getAllAutoUpdtePkg();

    /**
     * Takes two separate update lists plus one orientId, so both lists are applied for that
     * orientation package in one remote call.
     */
    void batchChangeAppPkgUpdateType(List<AppPkgUpdateDto> appPkgUpdateDtos,List<AppPkgUpdateDto> limitAppPkgUpdateDtos,Long orientId);

    void testCache();
}
