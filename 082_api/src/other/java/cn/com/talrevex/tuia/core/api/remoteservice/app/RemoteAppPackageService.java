/*
 * Declares the remote contract for application packages. It covers creating and updating packages,
 * adding or removing member apps, listing and paging packages, linking packages to adverts, and
 * managing limit-flow relations among adverts, packages and apps. Many methods wrap their result
 * in DubboResult while others return bare values, lists or Booleans, so callers must handle both
 * styles. App ids travel as List<Long> throughout, and packages are addressed by a Long package
 * id.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.app;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.app.AdBaseInfoDto;
import cn.com.talrevex.tuia.core.api.dto.req.app.ReqAppPackageAddAdvert;
import cn.com.talrevex.tuia.core.api.dto.req.app.ReqAppPackageAddDto;
import cn.com.talrevex.tuia.core.api.dto.req.app.ReqAppPackageQueryDto;
import cn.com.talrevex.tuia.core.api.dto.req.app.ReqAppPackageUpdateDto;
import cn.com.talrevex.tuia.core.api.dto.req.app.ReqUpdateAppFlowOrientPkg;
import cn.com.talrevex.tuia.core.api.dto.rsp.advert.RspAdvertSimpleInfoDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.AppPackageDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspAppPackAddAppResultDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspAppPackDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspAppSimpleInfoDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.UpdateAppPackageResultDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.YesterdayTradeAvgCvrDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

@AdvancedFeignClient
public interface RemoteAppPackageService {
    DubboResult<Map<String, Object>> add(ReqAppPackageAddDto reqAppPackageAddDto);

    DubboResult<Map<String, Object>> update(ReqAppPackageUpdateDto reqAppPackageUpdateDto);

    /**
     * Takes the same request type as update but returns a plain int rather than a DubboResult
     * holding a map.
     */
    int updateDTO(ReqAppPackageUpdateDto reqAppPackageUpdateDto);

    DubboResult<Boolean> deleteApps(Long packageId, List<Long> appIds);

    DubboResult<PageDto<RspAppPackDto>> list(ReqAppPackageQueryDto reqAppPackageQueryDto);

    DubboResult<RspAppPackAddAppResultDto> addApps(Long packageId, List<Long> appIds);

    DubboResult<RspAppPackDto> detail(Long packageId);

    /**
     * 应用包已关联广告列表----
     *
     * @param appPackageId
     * @return
     */
    DubboResult<List<RspAdvertSimpleInfoDto>> getAssociateAdvertList(Long appPackageId);

    /**
     * 获取应用包关联广告
     *
     * @param appPackageId
     * @param type         1：包含该应用包的广告；2：已加精细化流量包，但是不包含自定义广告的广告
     * @return
     */
    List<AdBaseInfoDto> queryAppPkgAssociateAdvertList(Long appPackageId, Integer type);

    /**
     * 添加应用包广告
     *
     * @param reqAppPackageAddAdvert
     * @return
     */
    Boolean addAppPackageAdvert(ReqAppPackageAddAdvert reqAppPackageAddAdvert);

    /**
     * 删除限流包关闭限流的应用
     * @param packageId
     * @param advertId
     * @return
     */
    Boolean deleteLimitFlowAppAdvert(Long packageId,Long advertId);

    /**
     * 添加or删除限流包与应用关系
     * @param reqUpdateAppFlowOrientPkg
     * @return
     */
    Boolean updateAppFlowOrientPkg(ReqUpdateAppFlowOrientPkg reqUpdateAppFlowOrientPkg);

    /**
     * Deprecated. updatePackageLimitFlowAppPackage takes the same advert id, package id and app id
     * list, and returns an UpdateAppPackageResultDto instead of a Boolean.
     */
    @Deprecated
    Boolean updateLimitFlowAppPackage(Long advertId, Long packageId, List<Long> appIds);

    /**
     * Reads limit-flow app records for several packages in one call, narrowed by an op value and a
     * single advert id, and returns AdvertLimitDto entries.
     */
    List<AdvertLimitDto> queryAppPackageLimitFlowApp(List<Long> packageIds, Long op, Long advertId);

    /**
     * Has the same signature shape as deleteApps: a package id and a list of app ids, returning
     * DubboResult<Boolean>. Swapping one for the other still compiles, so choose the method
     * deliberately.
     */
    DubboResult<Boolean> cancelAssociate(Long appPackageId, List<Long> appIds);

    /**
     * 存量应用列表
     * 取目标广告集合与非目标广告集合应用并集
     * 去掉重复应用
     * @param advertIds
     * @param aimAdvertIds 为空时，存量应用=应用列表
     * @return
     */
    DubboResult<List<RspAppSimpleInfoDto>> filterDuplicateAppList(List<Long> advertIds, List<Long> aimAdvertIds);

    /**
     * 计算共同应用
     * @param applyAppList
     * @param wipeListApps
     * @return
     */
    List<Long> getCommonAppIdList(List<Long> applyAppList, List<Long> wipeListApps);

    /**
     * 存量应用 信息
     * @param appIds
     * @return
     */
    DubboResult<List<RspAppSimpleInfoDto>> getSimpleAppInfo(List<Long> appIds);

    /**
     * 批量获取应用详情
     * @param appIds
     * @return
     */
    DubboResult<List<RspAppSimpleInfoDto>> getAppsByIds(List<Long> appIds);

    /**
     * 批量获取应用包详情
     * @param appPackageIds
     * @return
     */
    List<AppPackageDto> selectByIds(List<Long> appPackageIds);

    /**
     * Takes the same query type as list and queryList. list returns a PageDto page inside
     * DubboResult, this method returns a whole list inside DubboResult, and queryList returns the
     * bare list.
     */
    DubboResult<List<RspAppPackDto>> simpleList(ReqAppPackageQueryDto query);

    List<RspAppPackDto> queryList(ReqAppPackageQueryDto reqAppPackageQueryDto);

    /**
     * Returns void, so a caller can learn of a failure only through an exception. The identity
     * value is passed alongside the package id and slot ids.
     */
    void addPackageSlots(Long packageId, Long identity, List<Long> slotIds);

    /**
     * Replaces the deprecated updateLimitFlowAppPackage with identical parameters, but returns a
     * result object instead of a Boolean.
     */
    UpdateAppPackageResultDto updatePackageLimitFlowAppPackage(Long advertId, Long packageId, List<Long> appIds);

    /**
     * Takes no parameters, so the caller cannot filter which trades are returned.
     */
    List<YesterdayTradeAvgCvrDto> yesterdayTradeAvgCvr();
}
