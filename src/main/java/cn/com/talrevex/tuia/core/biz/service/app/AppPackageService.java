package cn.com.talrevex.tuia.core.biz.service.app;

import cn.com.talrevex.tuia.core.api.dto.rsp.app.UpdateAppPackageResultDto;
import java.util.Map;
import cn.com.talrevex.tuia.core.biz.domain.app.AppPackageDO;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataRsp;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.YesterdayTradeAvgCvrDto;
import cn.com.talrevex.tuia.core.api.dto.app.AppPackageRegularDto;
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
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * Service for app packages: creating and editing them, adding and removing their apps, listing
 * them per developer, and linking them to adverts, including the limit-flow packages tied to an
 * advert and app. The methods from queryAppPkgAssociateAdvertList down to
 * queryAppPackageLimitFlowApp declare no checked TuiaCoreException, unlike the rest, so callers of
 * those are not made to catch it and any failure there reaches them only as an unchecked
 * exception. addApps returns a result object rather than a Boolean, so the caller gets the outcome
 * of adding the given app ids as a whole. getCommonAppIdList and filterDuplicateAppList both work
 * from the same two inputs: the first returns the ids already in the given packages, and the
 * second returns the apps left after the filter list is taken out.
 */
public interface AppPackageService {
    /**
     * 创建应用包
     *
     * @param reqAppPackageAddDto
     * @return
     */
    public Map<String, Object> add(ReqAppPackageAddDto reqAppPackageAddDto) throws TuiaCoreException;

    /**
     * 新增应用包时，添加应用
     * @param id
     * @param appIds
     * @return
     */
    public RspAppPackAddAppResultDto addApps(Long id, List<Long> appIds) throws TuiaCoreException;
    /**
     * 修改应用包
     *
     * @param reqAppPackageUpdateDto
     * @return
     */
    public Map<String, Object> update(ReqAppPackageUpdateDto reqAppPackageUpdateDto) throws TuiaCoreException;


    /**
     * 查询开发者下的应用包
     *
     * @param reqAppPackageQueryDto
     * @return
     */
    public PageDto<RspAppPackDto> list(ReqAppPackageQueryDto reqAppPackageQueryDto) throws TuiaCoreException;

    /**
     * 查询应用包下的应用列表
     *
     * @param id 应用包id
     * @return
     */
    public RspAppPackDto detail(Long id) throws TuiaCoreException;

    /**
     * 获取关联该应用包的广告
     *
     * @param id
     * @return
     */
    public List<RspAdvertSimpleInfoDto> getAssociateAdvertList(Long id) throws TuiaCoreException;

    /**
     * 取消关联
     *
     * @param appPackageId
     * @param appIds
     * @return
     * @throws TuiaCoreException
     */
    Boolean cancelAssociate(Long appPackageId, List<Long> appIds) throws TuiaCoreException;

    /**
     * 获取不和应用包中应用重复的应用信息
     * @param searchLongList  查询的应用列表
     * @param filterLongList  过滤的应用列表
     * @return
     * @throws TuiaCoreException
     */
    List<RspAppSimpleInfoDto> filterDuplicateAppList(List<Long> searchLongList, List<Long> filterLongList) throws TuiaCoreException;

    /**
     * 取出以存在包中的应用id
     * @param appPkgIds  应用包列表
     * @param appIds     新增应用列表
     * @return
     * @throws TuiaCoreException
     */
    List<Long> getCommonAppIdList(List<Long> appPkgIds, List<Long> appIds) throws TuiaCoreException;

    /**
     * 根据应用id列表获取应用简单信息
     * @param appIds
     * @return
     */
    List<RspAppSimpleInfoDto> getSimpleAppInfo(List<Long> appIds) throws TuiaCoreException;

    /**
     * 查询开发这下面的应用包列表
     * @param reqAppPackageQueryDto
     * @return
     */
    List<RspAppPackDto> simpleList(ReqAppPackageQueryDto reqAppPackageQueryDto) throws TuiaCoreException;

    /**
     * 应用包删除应用
     * @param id
     * @param appIds
     * @return
     * @throws TuiaCoreException
     */
    Boolean deleteApps(Long id, List<Long> appIds) throws TuiaCoreException;

    /**
     * 根据应用id列表获取应用简单信息
     * @param appIds
     * @return
     */
    List<RspAppSimpleInfoDto> getAppsByIds(List<Long> appIds) throws TuiaCoreException;

    /**
     * 查询限流应用包和关联的广告
     * @param appPkgId
     * @param type
     * @return
     */
    List<AdBaseInfoDto> queryAppPkgAssociateAdvertList(Long appPkgId, Integer type);

    /**
     * 添加限流应用包和广告的关联
     * @param reqAppPackageAddAdvert
     * @return
     */
    Boolean addAppPackageAdvert(ReqAppPackageAddAdvert reqAppPackageAddAdvert);


    /**
     * 拓展功能1  根据appid和广告id删除限量应用包关联
     * @param advertId
     * @param appId
     * @return
     */
    Boolean deleteLimitFlowAppAdvert(Long advertId, Long appId);


    /**
     * 拓展功能2 根据appid和广告id修改限量应用包列表
     * @param reqUpdateAppFlowOrientPkg
     * @return
     */
    Boolean updateAppFlowOrientPkg(ReqUpdateAppFlowOrientPkg reqUpdateAppFlowOrientPkg);

    /**
     * 删除某广告下面开发者下的应用包
     * @param developerId 开发者ID
     * @param advertId 广告ID
     * @param pkgIdList 应用包id list
     * @return
     */
    UpdateAppPackageResultDto updateLimitFlowAppPackage(Long advertId, Long orientPkgId, List<Long> limitFlowAppPackageIds);

    /**
     * 查询应用包列表和关联的广告的限量信息
     * @param appPackageIdList 应用包list
     * @param appId 应用id
     * @param advertId 广告id
     * @return
     */
    List<AdvertLimitDto> queryAppPackageLimitFlowApp(List<Long> appPackageIdList, Long appId, Long advertId);

    List<RspAppPackDto> getRspAppPackDtos(List<AppPackageDO> appPackageDOList);

    List<AppPackageDO> getAppPackage(List<Long> appPackageIds);

    Map<Long, GetAppDataRsp> getAppYesterdayConsumeData(List<Long> appIds);

    List<RspAppSimpleInfoDto> calculateAppIds(AppPackageRegularDto appPackageRegularDto);

    Map<Long, Double> getEstimateCount(List<Long> appIds, String advertTrade);

    Map<String, Object> getSimpleAppDtos(List<Long> appIds);

    Map<Long, RspAppSimpleInfoDto> selectAppTradeData(List<Long> appIds, String advertTrade);

    List<YesterdayTradeAvgCvrDto> yesterdayTradeAvgCvr();

    void addCheatApps(AppPackageDO appPackage, List<Long> appIds) throws Exception;
}
