package cn.com.talrevex.tuia.core.api.remoteservice.app;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.app.AdBaseInfoDto;
import cn.com.talrevex.tuia.core.api.dto.app.AppPackagePermissionRelationDto;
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
 * Feign client for app packages. Return styles are mixed: some methods wrap their result in
 * DubboResult, others return bare values, so callers handle the two differently. The deprecated
 * updateLimitFlowAppPackage and updatePackageLimitFlowAppPackage take the same packageId, appId
 * and advertIds. The newer one returns an UpdateAppPackageResultDto instead of a Boolean.
 */
@AdvancedFeignClient
public interface RemoteAppPackageService {

    /**
     * 创建应用包
     * @param req
     * @return
     */
    DubboResult<Map<String, Object>> add(ReqAppPackageAddDto req);

    /**
     * 更新应用包
     * @param req
     * @return
     */
    DubboResult<Map<String, Object>> update(ReqAppPackageUpdateDto req);

    /**
     * 修改应用包名称
     * @param req
     * @return
     */
    int updateDTO(ReqAppPackageUpdateDto req);

    /**
     * 应用包中，删除应用
     * @param packageId
     * @param appIds
     * @return
     */
    DubboResult<Boolean> deleteApps(Long packageId, List<Long> appIds);

    /**
     * 查询应用包
     * @param req
     * @return
     */
    DubboResult<PageDto<RspAppPackDto>> list(ReqAppPackageQueryDto req);
    /**
     * 应用包中，新增应用
     * @param packageId
     * @param appIds
     * @return
     */
    DubboResult<RspAppPackAddAppResultDto> addApps(Long packageId, List<Long> appIds);

    /**
     * 查询应用包详情
     * @param packageId
     * @return
     */
    DubboResult<RspAppPackDto> detail(Long packageId);

    /**
     * 查询应用包关联的广告
     * @param packageId
     * @return
     */
    DubboResult<List<RspAdvertSimpleInfoDto>> getAssociateAdvertList(Long packageId);

    /**
     * 查询应用包关联的广告
     * @return
     */
    List<AdBaseInfoDto> queryAppPkgAssociateAdvertList(Long packageId, Integer page);

    /**
     * 为应用包下的app增加限流投放广告
     * @param req
     * @return
     */
    Boolean addAppPackageAdvert(ReqAppPackageAddAdvert req);

    /**
     * 解除应用下的投放广告
     * @param appId
     * @param advertId
     * @return
     */
    Boolean deleteLimitFlowAppAdvert(Long appId, Long advertId);
    /**
     * Takes a single request object, unlike the neighbouring limit-flow methods, which receive
     * appId and advertId as separate arguments.
     */
    Boolean updateAppFlowOrientPkg(ReqUpdateAppFlowOrientPkg updateAppFlowOrientPkg);

    /**
     * 修改应用下的投放广告
     * @param packageId
     * @param appId
     * @param advertIds
     * @return
     */
    @Deprecated
    Boolean updateLimitFlowAppPackage(Long packageId, Long appId, List<Long> advertIds);

    /**
     *  查询应用下的关联广告
     * @param packageIds
     * @param appId
     * @param advertId
     * @return
     */
    List<AdvertLimitDto> queryAppPackageLimitFlowApp(List<Long> packageIds,
                    Long appId, Long advertId);

    /**
     *  取消关联
     * @param packageId
     * @param appIds
     * @return
     */
    DubboResult<Boolean> cancelAssociate(Long packageId, List<Long> appIds);

    /**
     * 获取应用包列表和待添加的应用列表之间的交集
     * 结果过滤掉已经存在某个应用包的应用
     * 再遍历每一个应用包对应的应用id List，结果过滤掉与这些应用id List有交集的应用
     * @param packageIds
     * @param appIds
     * @return
     */
    DubboResult<List<RspAppSimpleInfoDto>> filterDuplicateAppList(List<Long> packageIds, List<Long> appIds);

    /**
     * 获取两个应用id list 相同的应用id
     * @param leftAppIds
     * @param rightAppIds
     * @return
     */
    List<Long> getCommonAppIdList(List<Long> leftAppIds, List<Long> rightAppIds);
    /**
     * 获取应用简单信息列表
     * @return
     */
    DubboResult<List<RspAppSimpleInfoDto>> getSimpleAppInfo(List<Long> appIds);
    /**
     * Same parameter and return type as getSimpleAppInfo above: both take a list of app ids and
     * return simple app info wrapped in DubboResult.
     */
    DubboResult<List<RspAppSimpleInfoDto>> getAppsByIds(List<Long> appIds);
    // 定向包列表
    List<AppPackageDto> selectByIds(List<Long> ids);

    /**
     * 查询应用包
     * @param req
     * @return
     */
    DubboResult<List<RspAppPackDto>> simpleList(ReqAppPackageQueryDto req);

    /**
     * Takes the same request type as simpleList, but returns the list directly rather than inside
     * DubboResult.
     */
    List<RspAppPackDto> queryList(ReqAppPackageQueryDto req);

    /**
     * 应用包中，为应用添加广告位
     * @param packageId
     * @param appId
     * @param slotIds
     */
    void addPackageSlots(Long packageId, Long appId, List<Long> slotIds);

    /**
     * 更新应用包
     * @param packageId
     * @param appId
     * @param advertIds
     * @return
     */
    UpdateAppPackageResultDto updatePackageLimitFlowAppPackage(Long packageId, Long appId, List<Long> advertIds);

    /**
     * 昨日平均转化率
     * 
     * @return
     */
    List<YesterdayTradeAvgCvrDto> yesterdayTradeAvgCvr();

    /**
     * 媒体权限添加全量查看权限
     * @param permissionRelations
     * @return
     */
    boolean permissionAdd(List<AppPackagePermissionRelationDto> permissionRelations);
}
