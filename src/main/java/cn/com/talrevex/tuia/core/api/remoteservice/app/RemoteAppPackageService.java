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

/**
 * Remote interface for app packages and their apps, adverts and slots. Most calls wrap the result
 * in DubboResult, but queryAppPkgAssociateAdvertList, the Boolean calls,
 * queryAppPackageLimitFlowApp, getCommonAppIdList, selectByIds, the slot calls and
 * yesterdayTradeAvgCvr return plain values. Callers must check which form each method uses before
 * unwrapping. updateLimitFlowAppPackage is deprecated. The slot-based calls take an ad order id, a
 * slot id and a list of package ids instead.
 */
@AdvancedFeignClient
public interface RemoteAppPackageService {
    /**
     * 新建应用包
     *
     * @param reqAppPackageAddDto
     * @return
     */
    DubboResult<Map<String, Object>> add(ReqAppPackageAddDto reqAppPackageAddDto);

    /**
     * 编辑应用包
     *
     * @param reqAppPackageUpdateDto
     * @return
     */
    DubboResult<Map<String, Object>> update(ReqAppPackageUpdateDto reqAppPackageUpdateDto);

    /**
     * Takes the same request as update, but returns a plain int instead of a DubboResult.
     */
    int updateDTO(ReqAppPackageUpdateDto reqAppPackageUpdateDto);

    /**
     * 删除app包下的关联关系
     *
     * @param appIds
     * @param packageId
     * @return
     */
    DubboResult<Boolean> deleteApps(Long packageId, List<Long> appIds);

    /**
     * 查询应用包列表
     *
     * @param reqAppPackageQueryDto
     * @return
     */
    DubboResult<PageDto<RspAppPackDto>> list(ReqAppPackageQueryDto reqAppPackageQueryDto);

    /**
     * 新增应用到应用包
     *
     * @param packageId
     * @param appIds
     * @return
     */
    DubboResult<RspAppPackAddAppResultDto> addApps(Long packageId, List<Long> appIds);

    /**
     * 查询应用包详情
     *
     * @param packageId
     * @return
     */
    DubboResult<RspAppPackDto> detail(Long packageId);

    /**
     * 查询应用包关联广告列表
     *
     * @param packageId
     * @return
     */
    DubboResult<List<RspAdvertSimpleInfoDto>> getAssociateAdvertList(Long packageId);

    /**
     * 查询应用包关联的广告列表基本信息
     *
     * @param packageId
     * @param adverType
     * @return
     */
    List<AdBaseInfoDto> queryAppPkgAssociateAdvertList(Long packageId, Integer adverType);

    /**
     * 添加单个应用至应用包
     *
     * @param addAppPackageAdvert
     * @return
     */
    Boolean addAppPackageAdvert(ReqAppPackageAddAdvert addAppPackageAdvert);

    /**
     * 删除限流包下app广告
     *
     * @param advertId
     * @param pactPackId
     * @return
     */
    Boolean deleteLimitFlowAppAdvert(Long advertId, Long pactPackId);

    /**
     * 修改应用的导流包设置
     *
     * @param updateAppFlowOrientPkg
     * @return
     */
    Boolean updateAppFlowOrientPkg(ReqUpdateAppFlowOrientPkg updateAppFlowOrientPkg);

    /**
     * 设置多个应用的限流包
     *
     * @param pactPackId
     * @param extendType
     * @param appIds
     * @return
     */
    @Deprecated
    Boolean updateLimitFlowAppPackage(Long pactPackId, Long extendType, List<Long> appIds);

    /**
     * 查询限流包下的应用列表
     *
     * @param pactPackIdList
     */
    List<AdvertLimitDto> queryAppPackageLimitFlowApp(List<Long> pactPackIdList, Long advertterId, Long flowType);

    /**
     * 合作包中取消关联App
     *
     * @param pactPackId
     * @param appIds
     * @return
     */
    DubboResult<Boolean> cancelAssociate(Long pactPackId, List<Long> appIds);

    /**
     * 过滤掉列表中重复的app
     *
     * @param appIds
     * @param appPkgIds
     * @return
     */
    DubboResult<List<RspAppSimpleInfoDto>> filterDuplicateAppList(List<Long> appIds, List<Long> appPkgIds);

    /**
     * 查询重复应用的所有应用id列表
     *
     * @param appIds
     * @param appPkgIds
     * @return
     */
    List<Long> getCommonAppIdList(List<Long> appIds, List<Long> appPkgIds);

    /**
     * 批量查询app简单信息
     * @param appIds
     * @return
     */
    DubboResult<List<RspAppSimpleInfoDto>> getSimpleAppInfo(List<Long> appIds);

    /**
     * 批量查询app列表
     * @param appIds
     * @return
     */
    DubboResult<List<RspAppSimpleInfoDto>> getAppsByIds(List<Long> appIds);

    /**
     * 批量查询应用包列表
     * @param ids
     */
    List<AppPackageDto> selectByIds(List<Long> ids);

    /**
     * 获取简单的应用包列表
     * @param reqQuery
     * @return
     */
    DubboResult<List<RspAppPackDto>> simpleList(ReqAppPackageQueryDto reqQuery);

    /**
     * 应用包关联广位
     *
     * @param adOrderId
     * @param slotId
     * @param pactPackIdList
     */
    void addPackageSlots(Long adOrderId, Long slotId, List<Long> pactPackIdList);

    /**
     * 修改应用的定向包
     *
     * @param adOrderId
     * @param slotId
     * @param pactPackIdList
     * @return
     */
    UpdateAppPackageResultDto updatePackageLimitFlowAppPackage(Long adOrderId, Long slotId, List<Long> pactPackIdList);

    /**
     * Takes no arguments, so the caller cannot choose the date or the set of apps covered.
     */
    List<YesterdayTradeAvgCvrDto> yesterdayTradeAvgCvr();

    /**
     * Takes the same request type as list, but returns the list directly rather than inside
     * DubboResult.
     */
    List<RspAppPackDto> queryList(ReqAppPackageQueryDto reqAppPackageQueryDto);
}
