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
import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspAppPackAddAppResultDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspAppPackDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspAppSimpleInfoDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.UpdateAppPackageResultDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.YesterdayTradeAvgCvrDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

/**
 * Feign client for targeting packages. Methods above return DubboResult wrappers, while several
 * below return plain values or Boolean, so callers unwrap differently per method.
 */
@AdvancedFeignClient
public interface RemoteAppPackageService {

    /**
     * 新增定向包
     * @param reqDto
     * @return
     */
    DubboResult<Map<String,Object>> add(ReqAppPackageAddDto reqDto);

    /**
     * 修改定向包
     * @param reqDto
     * @return
     */
    DubboResult<Map<String,Object>> update(ReqAppPackageUpdateDto reqDto);

    /**
     * 删除定向包中的应用
     * @param appPackageId 定向包id
     * @param appIds 应用ids
     * @return
     */
    DubboResult<Boolean> deleteApps(Long appPackageId, List<Long> appIds);


    /**
     * 查询所有定向包（分页）
     * @param queryDto
     * @return
     */
    DubboResult<PageDto<RspAppPackDto>> list(ReqAppPackageQueryDto queryDto);

    /**
     * 定向包批量添加媒体
     * @param appPackageId
     * @param appIds 应用id
     * @return
     */
    DubboResult<RspAppPackAddAppResultDto> addApps(Long appPackageId, List<Long> appIds);

    /**
     * 根据定向包id查询详情
     * @param appPackageId
     * @return
     */
    DubboResult<RspAppPackDto> detail(Long appPackageId);


    /**
     * 根据定向包id查询关联的广告列表
     * @param appPackageId
     * @return
     */
    DubboResult<List<RspAdvertSimpleInfoDto>> getAssociateAdvertList(Long appPackageId);

    /**
     * Unlike getAssociateAdvertList, this takes a flowType as well and returns a plain list rather
     * than a DubboResult.
     */
    List<AdBaseInfoDto> queryAppPkgAssociateAdvertList(Long appPackageId, Integer flowType);


    /**
     * Boxed Boolean result: compare with Boolean.TRUE rather than unboxing, since unboxing a null
     * throws NullPointerException.
     */
    Boolean addAppPackageAdvert(ReqAppPackageAddAdvert reqAddAdvert);

    /**
     * Both ids are Long, so swapping advertId and appPkgId still compiles. Keep the argument order
     * advert first, package second.
     */
    Boolean deleteLimitFlowAppAdvert(Long advertId, Long appPkgId);
    /**
     * 更新定向包的地域限定信息
     * @param reqUpdateAppFlowOrientPkg 包含定向包id需要设置的地域id
     * @return
     */
    Boolean updateAppFlowOrientPkg(ReqUpdateAppFlowOrientPkg reqUpdateAppFlowOrientPkg);


    /**
     * 更新定向包的应用信息
     * @param advertId 定向包id
     * @param flowOriented 定向类型
     * @param appId 需要设置的appId
     * @return
     */
    @Deprecated
    Boolean updateLimitFlowAppPackage(Long advertId, Long flowOriented, List<Long> appId);

    /**
     * 查询广告限定流量应用ID或定向包列表
     *
     * @param advertIds 广告ID列表
     * @param appId     应用ID
     * @param type      平台
     */
    List<AdvertLimitDto> queryAppPackageLimitFlowApp(List<Long> advertIds, Long appId, Long type);

    /**
     * 批量取消关联
     * @param packageId 定向包id
     * @param mediaIds 媒体id列表
     * @return
     */
    DubboResult<Boolean> cancelAssociate(Long packageId, List<Long> mediaIds);

    /**
     * 检测出媒体列表appIds中哪些是重复的
     * @param appPackageId
     * @param appIds
     * @return
     */
    DubboResult<List<RspAppSimpleInfoDto>> filterDuplicateAppList(Long appPackageId, List<Long> appIds);

    /**
     * 获取起交集AppList
     * @param appIds1
     * @param appIds2
     * @return
     */
    List<Long> getCommonAppIdList(List<Long> appIds1, List<Long> appIds2);

    /**
     * 查询简单相关的应用信息
     */
    DubboResult<List<RspAppSimpleInfoDto>> getSimpleAppInfo(List<Long> appIds);

    /**
     * Returns RspAppSimpleInfoDto entries, the same shape as getSimpleAppInfo, wrapped in a
     * DubboResult.
     */
    DubboResult<List<RspAppSimpleInfoDto>> getAppsByIds(List<Long> packageIds);

    /**
     * Uses the same query DTO as list but returns a plain list with no PageDto paging data.
     */
    DubboResult<List<RspAppPackDto>> simpleList(ReqAppPackageQueryDto queryDto);

    /**
     * Returns nothing, so the caller gets no result per slot. advertId and packageId are both Long
     * and easy to swap.
     */
    void addPackageSlots(Long advertId, Long packageId, List<Long> slotIds);

    /**
     * Returns a result DTO instead of a Boolean. Argument order is advert id, package id, then app
     * ids.
     */
    UpdateAppPackageResultDto updatePackageLimitFlowAppPackage(Long advertId,Long packageId,List<Long> resultAppIds);

    /**
     * Takes no arguments, so the caller cannot choose the period covered.
     */
    List<YesterdayTradeAvgCvrDto> yesterdayTradeAvgCvr();
}
