/*
 * Declares remote operations on recommended app packages: setting and cancelling recommendations,
 * changing their status, choosing automatic, manual or limited updating of packages, and reading
 * the current setup. It is an interface annotated with AdvancedFeignClient, so callers depend only
 * on these signatures.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.app.AppPackageExceedAdvDto;
import cn.com.talrevex.tuia.core.api.dto.app.AutoUpdateAppPackageDto;
import cn.com.talrevex.tuia.core.api.dto.app.RecommendAppPackageDto;
import cn.com.talrevex.tuia.core.api.dto.app.RecommendAppPkgRspDto;
import cn.com.talrevex.tuia.core.api.dto.req.AppPkgUpdateDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteRecommendAppPackageService {

    Boolean setRecommendAppPackage(RecommendAppPackageDto recommendAppPackage);
    Boolean updateRecommendAppPackageStatus(Long packageId,Integer status);
    Boolean cancelRecommendAppPackage(AppPackageExceedAdvDto exceedAdvDto);
    /**
     * Takes the packages to add and to remove for one app in a single call and returns nothing, so
     * the caller cannot tell from the result how many packages changed.
     */
    void addRemoveRecommendAppPackage(List<Long> addPackages,List<Long> removePackages,Long appId);
    List<RecommendAppPkgRspDto> getAllRecommendAppPackage(Long appId,Integer packageType);

    /**
     * 接入 自动更新or手动更新
     */
    Boolean changeAppPkgUpdateType(AutoUpdateAppPackageDto autoUpdateDto);

    /**
     * 接入 限制新包
     * @param autoUpdateDto
     * @return
     */
    Boolean changeLimtAppPkgUpdateType(AutoUpdateAppPackageDto autoUpdateDto);


    Boolean mannualUpdateAppPackage(AutoUpdateAppPackageDto autoUpdateDto);

    /**
     * 获取 自动更新 手动更新详细
     */
    AutoUpdateAppPackageDto getUpdateAppPackageDetail(AutoUpdateAppPackageDto autoUpdateDto);

    void addAppToLimit(List<Long> appIds,Long operatorId,Long accountId);

    List<AutoUpdateAppPackageDto> getAllAutoUpdtePkg();
    /**
     * Applies two separate lists in one call, one per update-type setting, all under a single
     * operator id.
     */
    void batchChangeAppPkgUpdateType(List<AppPkgUpdateDto> packageNoAutoUpdates,List<AppPkgUpdateDto> packageNoLimitUpdates,Long operatorId);


    void testCache();

}
