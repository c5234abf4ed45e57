/*
 * Declares the application package operations. These include creating and updating packages from
 * request DTOs, listing and reading them, adding or removing applications, and linking and
 * unlinking adverts. They also manage the applications that limit an advert's flow and read
 * per-application metrics such as estimates, previous-day consumption and trade data. Most methods
 * exchange API DTOs, while getAppPackage, addCheatApps and getRspAppPackDtos work with
 * AppPackageDO. getRspAppPackDtos takes a list of AppPackageDO and returns RspAppPackDto, the same
 * type that list, detail and simpleList return.
 */
package cn.com.talrevex.tuia.core.biz.service.app;

import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.app.AdBaseInfoDto;
import cn.com.talrevex.tuia.core.api.dto.app.AppPackageRegularDto;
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
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataRsp;
import cn.com.talrevex.tuia.core.biz.domain.app.AppPackageDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;
import java.util.Map;

public interface AppPackageService {

    /**
     * add and update both return an untyped Map<String, Object>, so callers must know which keys
     * and value types to read.
     */
    Map<String, Object> add(ReqAppPackageAddDto reqDto) throws TuiaCoreException;

    Map<String, Object> update(ReqAppPackageUpdateDto reqDto) throws TuiaCoreException;

    /**
     * Returns a paged result. simpleList takes the same request type but returns a plain list with
     * no paging wrapper.
     */
    PageDto<RspAppPackDto> list(ReqAppPackageQueryDto reqDto) throws TuiaCoreException;

    RspAppPackAddAppResultDto addApps(Long appId, List<Long> appIdList) throws TuiaCoreException;

    RspAppPackDto detail(Long packageId) throws TuiaCoreException;

    List<RspAdvertSimpleInfoDto> getAssociateAdvertList(Long appId) throws TuiaCoreException;

    Boolean cancelAssociate(Long packageId, List<Long> advertIdList) throws TuiaCoreException;

    /**
     * Takes package ids and application ids and returns application summaries. getCommonAppIdList
     * below takes two id lists and returns only ids.
     */
    List<RspAppSimpleInfoDto> filterDuplicateAppList(List<Long> packageIdList, List<Long> appIdList) throws TuiaCoreException;

    List<Long> getCommonAppIdList(List<Long> packageIdList, List<Long> packId) throws TuiaCoreException;

    List<RspAppSimpleInfoDto> getSimpleAppInfo(List<Long> appIdList) throws TuiaCoreException;

    List<RspAppPackDto> simpleList(ReqAppPackageQueryDto reqDto) throws TuiaCoreException;

    Boolean deleteApps(Long packageId, List<Long> appIdList) throws TuiaCoreException;

    List<RspAppSimpleInfoDto> getAppsByIds(List<Long> appIdList) throws TuiaCoreException;

    /**
     * Returns AppPackageDO domain records rather than DTOs. Like the methods after it, it declares
     * no TuiaCoreException.
     */
    List<AppPackageDO> getAppPackage(List<Long> appPackageIds);

    /**
     * isSnapshot is an Integer flag whose accepted values this signature does not constrain.
     */
    List<AdBaseInfoDto> queryAppPkgAssociateAdvertList(Long appPackageId, Integer isSnapshot);

    Boolean addAppPackageAdvert(ReqAppPackageAddAdvert reqAppPackageAddAdvert);

    Boolean deleteLimitFlowAppAdvert(Long appId,Long advertId);

    Boolean updateAppFlowOrientPkg(ReqUpdateAppFlowOrientPkg updateAppFlowOrientPkg);

    /**修改应用下的限制流量的应用列表
     *
     * @param appId
     * @param advertId
     * @param appIds
     * @return
     */
    UpdateAppPackageResultDto updateLimitFlowAppPackage(Long appId, Long advertId, List<Long> appIds);

    /**
     * Takes a list of advert ids plus one package id and one orientation id, and returns
     * AdvertLimitDto entries.
     */
    List<AdvertLimitDto> queryAppPackageLimitFlowApp(List<Long> advertIds,Long packageId,Long orientationId);

    /**
     * 根据应用包规则计算关联应用列表
     * @param regularDto
     * @return
     */
    List<RspAppSimpleInfoDto> calculateAppIds(AppPackageRegularDto regularDto);

    /**
     * 获取简化应用信息
     *
     * @param appIds
     * @return
     */
    Map<String,Object> getSimpleAppDtos(List<Long> appIds);


    /**
     * 应用获取预估cpm
     *
     * @param slotSizes 广告位尺寸
     * @param appIds 应用id
     * @return
     */
    Map<Long,Double> getEstimateCount(List<Long> appIds,String slotSizes);

    /**
     * 应用前一天消耗相关信息
     *
     * @param appIds
     * @return
     */
    Map<Long, GetAppDataRsp> getAppYesterdayConsumeData(List<Long> appIds);


    /**
     * 应用前一天交易数据
     *
     * @param appIds
     * @return
     */
    Map<Long, RspAppSimpleInfoDto> selectAppTradeData(List<Long> appIds, String discardDate);

    /**
     * 昨日行业平均转化率
     *
     */
    List<YesterdayTradeAvgCvrDto> yesterdayTradeAvgCvr();

    /**
     * Declares the broad checked Exception, so callers must handle any checked exception rather
     * than only TuiaCoreException.
     */
    void addCheatApps(AppPackageDO appPackage, List<Long> cheatAppIds) throws Exception;

    List<RspAppPackDto> getRspAppPackDtos(List<AppPackageDO> packageDOList);
}
