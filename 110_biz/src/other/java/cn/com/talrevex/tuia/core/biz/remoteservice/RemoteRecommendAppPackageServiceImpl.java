/*
 * Manages recommended traffic packages, the exclusion records that list the adverts already using
 * a package, and the switch of an orientation package between an original package and a temporary
 * copy of it. The recommendation write methods change the recommend or exclusion tables and then
 * call appPackageCommonBO.refreshCache(), and getAllRecommendAppPackage reads that cache to find
 * an advert's package ids before building response rows with counts and yesterday statistics. For
 * a non-AUTO_UPDATE type, changeAppPkgUpdateType and its limiting twin copy a package into a temp
 * package, repoint the relation rows to the copy and store a switch record holding the copy id and
 * its parent id. The AUTO_UPDATE type reads that record back, moves the rows to the parent and
 * deletes the copy. mannualUpdateAppPackage and getUpdateAppPackageDetail use the same record to
 * sync or compare the copy with its parent, and addAppToLimit writes limiting-media rows and
 * refreshes their cache on the shared executor.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice;

import cn.com.talrevex.sso.api.domain.dto.AdminDto;
import cn.com.talrevex.sso.api.remoteservice.RemoteAdminService;
import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.dto.app.AppPackageExceedAdvDto;
import cn.com.talrevex.tuia.core.api.dto.app.AutoUpdateAppPackageDto;
import cn.com.talrevex.tuia.core.api.dto.app.RecommendAppPackageDto;
import cn.com.talrevex.tuia.core.api.dto.app.RecommendAppPkgRspDto;
import cn.com.talrevex.tuia.core.api.dto.req.AppPkgUpdateDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspAppPackDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspAppSimpleInfoDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteRecommendAppPackageService;
import cn.com.talrevex.tuia.core.biz.bo.app.AppPackageCommonBO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertAppPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertLimitingAppPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertLimitingDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.AppDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.AppPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.app.AppPackageExceedAdvDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.AppPackageSlotDao;
import cn.com.talrevex.tuia.core.biz.dao.app.AutoUpdateAppPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.RecommendAppPackageDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertAppPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertLimitingAppPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppPackageExceedAdvDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppPackageSlotDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AutoUpdateAppPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.app.RecommendAppPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.entity.AdvertLimitingEntity;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.app.AppPackageService;
import cn.com.talrevex.tuia.core.biz.service.app.AppSlotService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotInfoDto;
import cn.com.talrevex.wolf.utils.DateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Exposed as a REST controller that implements the remote service interface; every collaborator is
 * field-injected, and the class keeps no request state of its own, so each call works only through
 * its parameters, the DAOs and the cache services.
 */
@RestController
public class RemoteRecommendAppPackageServiceImpl extends RemoteBaseService implements RemoteRecommendAppPackageService {


    /**
     * Returned by getUseAdvertCount when the relation list for the requested recommend type is
     * empty, so such packages report a count of 0.
     */
    private static final Long USER_APP_PKG_ADV_COUNT = 0L;
    /**
     * Key of the AppPackageDO that copyAppPackage puts in its result map and createAppPackage
     * casts back out; the two methods must agree on this key and on the stored type.
     */
    private static final String APP_PKG_KEY = "appPkg";
    /**
     * Key of the List<AppPackageSlotDO> passed from copyAppPackage to createAppPackage; the list
     * is empty for a package whose isAllSlot is 1.
     */
    private static final String SLOT_KEY = "slot";
    private static final Integer MANNUAL_UPDATE = 1;
    private static final Integer AUTO_UPDATE = 0;
    /**
     * isTemp value set on every copy made by createAppPackage; setRecommendExceedDtos uses it to
     * tell copies from ordinary packages among removed ids.
     */
    private static final Integer IS_TEMP_APP_PACKAGE = 1;


    @Autowired
    private RecommendAppPackageDAO recommendAppPackageDAO;

    @Autowired
    private AppPackageExceedAdvDAO appPackageExceedAdvDAO;

    /**
     * Holds the cached advert-to-package map read by getAllRecommendAppPackage; the write methods
     * call refreshCache() on it after they change recommend or exclusion rows.
     */
    @Autowired
    private AppPackageCommonBO appPackageCommonBO;

    /**
     * Shared pool on which addAdvertLimiting runs its throttled cache refresh, so addAppToLimit
     * returns before the limiting cache is updated.
     */
    @Autowired
    private ExecutorService executorService;

    @Autowired
    private AppPackageDao appPackageDao;

    @Autowired
    private AppPackageService appPackageService;

    @Autowired
    private RemoteAdminService remoteAdminService;

    @Autowired
    private AdvertLimitingAppPackageDao advertLimitingAppPackageDao;

    @Autowired
    private AutoUpdateAppPackageDAO autoUpdateAppPackageDAO;

    @Autowired
    private AppPackageSlotDao appPackageSlotDao;

    @Autowired
    private AdvertAppPackageDao advertAppPackageDao;

    @Autowired
    private AppSlotService appSlotService;

    @Autowired
    private AdvertDAO advertDAO;

    @Autowired
    private BaseCacheService baseCacheService;

    @Autowired
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;

    @Autowired
    private AdvertLimitingDAO advertLimitingDAO;

    @Autowired
    private AppDAO appDAO;


    /**
     * Inserts or updates the single recommendation row for the DTO's package id and then refreshes
     * the recommend cache; any exception, including a null DTO failing on getAppPackageId, is
     * logged and turns into false.
     */
    @Override
    public Boolean setRecommendAppPackage(RecommendAppPackageDto recommendAppPackageDto) {
        try {
            Long appPackageId = recommendAppPackageDto.getAppPackageId();
            RecommendAppPackageDO newRecommendAppPackageDO = BeanTranslateUtil.translateObject(recommendAppPackageDto, RecommendAppPackageDO.class);
            // The existing row is found by package id, so a second call for the same package
            // updates that row instead of adding another.
            RecommendAppPackageDO oldRecommendAppPackageDO = recommendAppPackageDAO.selectByAppPkgId(appPackageId);
            // Only the seven business fields are copied onto the stored row, so its id and any
            // other columns stay as loaded when the update is written.
            if(oldRecommendAppPackageDO != null){
                oldRecommendAppPackageDO.setAdvertTrade(newRecommendAppPackageDO.getAdvertTrade());
                oldRecommendAppPackageDO.setAppPackageId(newRecommendAppPackageDO.getAppPackageId());
                oldRecommendAppPackageDO.setRecommendReason(newRecommendAppPackageDO.getRecommendReason());
                oldRecommendAppPackageDO.setRecommendType(newRecommendAppPackageDO.getRecommendType());
                oldRecommendAppPackageDO.setTargetAdvert(newRecommendAppPackageDO.getTargetAdvert());
                oldRecommendAppPackageDO.setTargetType(newRecommendAppPackageDO.getTargetType());
                oldRecommendAppPackageDO.setValidateStatus(newRecommendAppPackageDO.getValidateStatus());
                recommendAppPackageDAO.updateRecommendAppPackageById(oldRecommendAppPackageDO);
            }else {
                recommendAppPackageDAO.insertRecommendAppPackage(newRecommendAppPackageDO);
            }
            // Runs after the insert or update so that getByType, and with it
            // getAllRecommendAppPackage, sees the new values.
            appPackageCommonBO.refreshCache();
            return true;
        }catch (Exception e){
            logger.error("RemoteRecommendAppPackageServiceImpl.setRecommendAppPackage exception", e);
        }
        return false;
    }

    /**
     * Sets the validate status of an existing recommendation, removes that package's NO_RECOMMEND
     * exclusion row and refreshes the cache; returns false if anything fails.
     */
    @Override
    public Boolean updateRecommendAppPackageStatus(Long appPackageId, Integer validateStatus) {
        try {
            RecommendAppPackageDO oldRecommendAppPackageDO = recommendAppPackageDAO.selectByAppPkgId(appPackageId);
            // A missing recommendation throws TuiaCoreException inside the try, so the same catch
            // below logs it and the caller only sees false.
            if(oldRecommendAppPackageDO == null){
                throw new TuiaCoreException(ErrorCode.E0604015);
            }
            //直接改状态
            recommendAppPackageDAO.updateRecommendAppPackage(appPackageId,validateStatus);
            //在剔除表中删除不推荐的流量包数据
            AppPackageExceedAdvDO appPackageExceedAdvDO = new AppPackageExceedAdvDO();
            // The delete is keyed by package id and the NO_RECOMMEND type and runs whatever
            // validateStatus was given, so USED_ADVERT rows for the package are not touched here.
            appPackageExceedAdvDO.setAppPackageId(appPackageId);
            appPackageExceedAdvDO.setExceedType(AppPackageExceedAdvDto.NO_RECOMMEND);
            appPackageExceedAdvDAO.deleteNotRecommendExceedAdv(appPackageExceedAdvDO);
            appPackageCommonBO.refreshCache();
            return true;
        }catch (Exception e){
            logger.error("RemoteRecommendAppPackageServiceImpl.updateRecommendAppPackageStatus exception", e);
        }
        return false;
    }

    /**
     * Adds one advert id to the exclusion row of a package and exclusion type, creating the row if
     * it is missing; unlike the methods around it this one has no catch, so DAO errors reach the
     * caller.
     */
    @Override
    public Boolean cancelRecommendAppPackage(AppPackageExceedAdvDto appPackageExceedAdvDto) {

        // A null DTO is logged and rejected with false before any lookup.
        if(appPackageExceedAdvDto == null){
            logger.info("RemoteRecommendAppPackageServiceImpl.cancelRecommendAppPackage ");
            return false;
        }
        // The translated DO is written only when no row exists yet, and then carries the DTO's own
        // advert string as sent.
        AppPackageExceedAdvDO newAppPackageExceedAdvDO = BeanTranslateUtil.translateObject(appPackageExceedAdvDto, AppPackageExceedAdvDO.class);
        Long appPakcageId = appPackageExceedAdvDto.getAppPackageId();
        Integer exceedType = appPackageExceedAdvDto.getExceedType();
        String advertId = appPackageExceedAdvDto.getExceedAdvert();
        // The row is matched on the pair of package id and exceedType, so the same package can
        // hold separate rows for different exclusion types.
        AppPackageExceedAdvDO oldAppPackageExceedAdvDO = appPackageExceedAdvDAO.selectAppPkgExceeByPkgIdAndType(appPakcageId,exceedType);
        if(oldAppPackageExceedAdvDO == null){
            appPackageExceedAdvDAO.insertAppPackageExceedAdv(newAppPackageExceedAdvDO);
        }else {
            // Changes the loaded row in place; if the advert is already listed its string stays
            // the same, but the update below is still issued.
            addAdvertToExceed(oldAppPackageExceedAdvDO, advertId);
            appPackageExceedAdvDAO.updateAppPackageExceedAdv(oldAppPackageExceedAdvDO);
        }
        appPackageCommonBO.refreshCache();
        return true;
    }

    /**
     * Returns response rows for every package the cached map lists under advertId for the given
     * recommend type.
     */
    @Override
    public List<RecommendAppPkgRspDto> getAllRecommendAppPackage(Long advertId,Integer type) {

        Map<Long,List<Long>> advertAppPkgMap = appPackageCommonBO.getByType(type);
        // An advert that is not in the cached map yields null here, which CollectionUtils.isEmpty
        // treats like an empty list, so the method returns an empty list.
        List<Long> appPackageIds = advertAppPkgMap.get(advertId);
        if (CollectionUtils.isEmpty(appPackageIds)) {
            logger.info("getAllRecommendAppPackage cache no such value! advertId:{},type:{}", advertId, type);
            return new ArrayList<RecommendAppPkgRspDto>();
        }
        return buildRecommendAppPackage(appPackageIds, type);
    }

    /**
     * Works out which recommended packages an orientation package gains or loses as target and
     * limiting packages, then adds or removes the orientation's advert id in each package's
     * USED_ADVERT exclusion row; errors are logged and swallowed.
     */
    @Override
    public void addRemoveRecommendAppPackage(List<Long> targetAppPkgIds,List<Long> limitAppPkgIds, Long orientPkgId) {

        try {
            // Each DTO from the builder carries one package id, the orientation's advert id as a
            // string, exceed type USED_ADVERT and an ADD or REMOVE marker.
            List<AppPackageExceedAdvDto> appPackageExceedAdvDtos = buildAppPkgExceedAdv(targetAppPkgIds, limitAppPkgIds, orientPkgId);
            if (CollectionUtils.isEmpty(appPackageExceedAdvDtos)) {
                logger.info("RemoteRecommendAppPackageServiceImpl.addRemoveRecommendAppPackage ");
                // This early return also skips refreshCache below, so nothing is refreshed when
                // the selection did not change.
                return;
            } else{
                List<AppPackageExceedAdvDO> needAddList = new ArrayList<>();
                List<AppPackageExceedAdvDO> needUpdateList = new ArrayList<>();

                List<Long> appPackageIds = appPackageExceedAdvDtos.stream().map(AppPackageExceedAdvDto::getAppPackageId).collect(Collectors.toList());
                // Only USED_ADVERT rows are loaded, which is the single exceed type the builder
                // puts on its DTOs.
                List<AppPackageExceedAdvDO> appPackageExceedAdvDOS =appPackageExceedAdvDAO.selectAppPkgExceeByAppPkgIds(appPackageIds,AppPackageExceedAdvDto.USED_ADVERT);
                Map<Long,AppPackageExceedAdvDO> appPackageExceedAdvDOMap = new HashMap<>();
                if(CollectionUtils.isNotEmpty(appPackageExceedAdvDOS)){
                     // Collectors.toMap has no merge function here, so two USED_ADVERT rows for
                     // one package throw IllegalStateException; the outer catch logs it and
                     // nothing is written.
                     appPackageExceedAdvDOMap = appPackageExceedAdvDOS.stream().collect(Collectors.toMap(AppPackageExceedAdvDO::getAppPackageId, Function.identity()));
                }
                // Effectively final copy of the map so the lambda below can read it.
                Map<Long, AppPackageExceedAdvDO> tempAppPackageExceedAdvDOMap = appPackageExceedAdvDOMap;
                appPackageExceedAdvDtos.stream().forEach(dto -> {
                    // One stored row object can be hit by both a target DTO and a limiting DTO; it
                    // is then changed twice and added to needUpdateList twice, and both entries
                    // hold the final advert string.
                    AppPackageExceedAdvDO appPackageExceedAdvDO = tempAppPackageExceedAdvDOMap.get(dto.getAppPackageId());
                    //加的移除数据
                    if(AppPackageExceedAdvDto.REMOVE_APP_PKG.equals(dto.getUserRecommendAppPkgType())){
                        if(appPackageExceedAdvDO != null){
                            removeAdvertToExceed(appPackageExceedAdvDO, dto.getExceedAdvert());
                            needUpdateList.add(appPackageExceedAdvDO);
                        }
                    }else if(null == appPackageExceedAdvDO) {//加的新增数据
                        // With no stored row, repeated ADD DTOs for one package (for example from
                        // both the target and the limiting diff) collapse into a single new row;
                        // every DTO here carries the same orientation advert id, so nothing is
                        // lost.
                        if(needAddList.stream().anyMatch(bo -> dto.getAppPackageId().equals(bo.getAppPackageId()))){
                            return;
                        }
                        AppPackageExceedAdvDO addAppPackageExceedAdvDO = new AppPackageExceedAdvDO();
                        addAppPackageExceedAdvDO.setExceedAdvert(dto.getExceedAdvert());
                        addAppPackageExceedAdvDO.setAppPackageId(dto.getAppPackageId());
                        addAppPackageExceedAdvDO.setExceedType(dto.getExceedType());
                        needAddList.add(addAppPackageExceedAdvDO);
                    }else {
                        // A stored row gets the advert appended only if it is not already in its
                        // list.
                        addAdvertToExceed(appPackageExceedAdvDO, dto.getExceedAdvert());
                        needUpdateList.add(appPackageExceedAdvDO);
                    }

                });
                // Inserts run before updates; the second check stands on its own, so both batches
                // run when both lists are filled.
                if(CollectionUtils.isNotEmpty(needAddList)){
                    appPackageExceedAdvDAO.batchInsertAppPackageExceedAdv(needAddList);
                }if(CollectionUtils.isNotEmpty(needUpdateList)){
                    appPackageExceedAdvDAO.batchUpdateAppPackageExceedAdv(needUpdateList);
                }
            }
            // Reached only when the builder returned DTOs, even if they produced no insert or
            // update.
            appPackageCommonBO.refreshCache();
        }catch (Exception e){
            logger.error("RemoteRecommendAppPackageServiceImpl.addRemoveRecommendAppPackage exception", e);
        }
    }

    /**
     * Parses the stored advert list with StringTool, appends advertId when it is missing and
     * writes the rebuilt string back; an empty or unparsable list becomes a list holding just
     * advertId, and an advert already present leaves the row unchanged.
     */
    private void addAdvertToExceed(AppPackageExceedAdvDO appPackageExceedAdvDO, String advertId){

        List<String> advertIds = StringTool.getStringListByStr(appPackageExceedAdvDO.getExceedAdvert());
        if(CollectionUtils.isEmpty(advertIds)){
            advertIds = new ArrayList<>();
            advertIds.add(advertId);
            appPackageExceedAdvDO.setExceedAdvert(StringTool.getStringByList(advertIds));
        }else if(!advertIds.contains(advertId)){
            advertIds.add(advertId);
            appPackageExceedAdvDO.setExceedAdvert(StringTool.getStringByList(advertIds));
        }
    }
    /**
     * Removes advertId from the parsed advert list and writes the list back only when it was
     * there; List.remove drops the first match, which is enough because addAdvertToExceed never
     * adds an advert twice.
     */
    private void removeAdvertToExceed(AppPackageExceedAdvDO appPackageExceedAdvDO, String advertId){

        List<String> advertIds = StringTool.getStringListByStr(appPackageExceedAdvDO.getExceedAdvert());
        if(advertIds.contains(advertId)){
            advertIds.remove(advertId);
            appPackageExceedAdvDO.setExceedAdvert(StringTool.getStringByList(advertIds));
        }
    }

    /**
     * Builds response rows for the given package ids by joining package data, account names from
     * the admin service, relation counts, recommendation text and dates, auto-update switch
     * records and yesterday app statistics, then sorts them; an empty package or recommend query
     * gives an empty list.
     */
    private List<RecommendAppPkgRspDto> buildRecommendAppPackage(List<Long> appPackageIds, Integer type) {

        List<RecommendAppPkgRspDto> recommendAppPkgRspDtos = new ArrayList<>();
        List<AppPackageDO> appPackageDOS = appPackageDao.selectByIds(appPackageIds);
        List<RecommendAppPackageDO> recommendAppPackageDOS = recommendAppPackageDAO.selectAllByAppPkgIds(appPackageIds);

        if (CollectionUtils.isEmpty(appPackageDOS) || CollectionUtils.isEmpty(recommendAppPackageDOS)) {
            return new ArrayList<>();
        }
        // Maps package id to its SSO account id; on duplicate ids the later row wins.
        Map<Long, Long> appPkgIdAccountNameMap = appPackageDOS.stream().collect(Collectors.toMap(BaseDO::getId, AppPackageDO::getSsoAccountId, (o, n) -> n));
        // One remote call fetches the admins for the distinct account ids, so the number of
        // packages does not change the number of calls.
        List<AdminDto> adminDtos = remoteAdminService.batchFindAdminByIds(appPackageDOS.stream().map(AppPackageDO::getSsoAccountId).distinct().collect(Collectors.toList()));
        Map<Long, String> adminIdNameMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(adminDtos)) {
            // Keyed by admin id without a merge function, so the service must not return the same
            // admin twice; accounts it omits give a null account name on the row.
            adminIdNameMap = adminDtos.stream().collect(Collectors.toMap(AdminDto::getId, AdminDto::getName));
        }

        //计算广告数量

        AdvertLimitingEntity entity = new AdvertLimitingEntity();
        // One filter entity with only package ids is reused for both relation tables, so the
        // counts span every orientation package.
        entity.setAppPackageIds(appPackageDOS.stream().map(BaseDO::getId).distinct().collect(Collectors.toList()));
        List<AdvertAppPackageDO> advertAppPackageDOS = advertAppPackageDao.selectByConditions(entity);
        List<AdvertLimitingAppPackageDO> advertLimitingAppPackageDOS = advertLimitingAppPackageDao.selectByConditions(entity);



        // Keyed by package id without a merge function, so two recommendation rows for one package
        // make this throw to the caller.
        Map<Long ,RecommendAppPackageDO> recommendAppPackageDOMap = recommendAppPackageDOS.stream().collect(Collectors.toMap(RecommendAppPackageDO::getAppPackageId, Function.identity()));
        // Output rows follow this list, so a package id that appPackageService leaves out of its
        // result gets no response row.
        List<RspAppPackDto> rspAppPackDtos = appPackageService.getRspAppPackDtos(appPackageDOS);

        //查询流量包自动变更表
        List<AutoUpdateAppPackageDO> autoUpdateAppPackageDOS = autoUpdateAppPackageDAO.selectAllAutoUpdateAppPkg();
        List<Long> autoUpdateAppPkgIds = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(autoUpdateAppPackageDOS)){
            // These are the ids stored as appPkgId in switch records, which changeAppPkgUpdateType
            // fills with the copy's id, so the set marks copy packages.
            autoUpdateAppPkgIds = autoUpdateAppPackageDOS.stream().map(AutoUpdateAppPackageDO::getAppPkgId).distinct().collect(Collectors.toList());
        }

        Map<Long, String> tempAdminIdNameMap = adminIdNameMap;
        List<Long> tempAutoUpdateAppPkgIds = autoUpdateAppPkgIds;
        // The name, description and app counts are taken from the service DTO, and the account
        // name from the two lookup maps built above.
        rspAppPackDtos.stream().forEach(dto -> {
            RecommendAppPkgRspDto recommendAppPkgRspDto = new RecommendAppPkgRspDto();
            recommendAppPkgRspDto.setId(dto.getId());

            Long ssoAccountId = appPkgIdAccountNameMap.get(dto.getId());
            recommendAppPkgRspDto.setAccountName(tempAdminIdNameMap.get(ssoAccountId));
            recommendAppPkgRspDto.setAppCount(dto.getAppCount());
            recommendAppPkgRspDto.setUnableCount(dto.getUnableCount());
            recommendAppPkgRspDto.setDescription(dto.getDescription());
            recommendAppPkgRspDto.setName(dto.getName());

            RecommendAppPackageDO recommendAppPackageDO = recommendAppPackageDOMap.get(dto.getId());
            // A package without a recommendation row gets an empty reason and null create and
            // modify dates, which the sort below places after all dated rows.
            recommendAppPkgRspDto.setRecommendReason(recommendAppPackageDO == null ? "" : recommendAppPackageDO.getRecommendReason());
            // Recounts per package over the full relation lists, so the cost grows with packages
            // times relation rows.
            recommendAppPkgRspDto.setUseAdvertCount(getUseAdvertCount(dto.getId(), advertAppPackageDOS, advertLimitingAppPackageDOS, type));
            recommendAppPkgRspDto.setGmtCreate(recommendAppPackageDO == null ? null : recommendAppPackageDO.getGmtCreate());
            recommendAppPkgRspDto.setGmtModified(recommendAppPackageDO == null ? null : recommendAppPackageDO.getGmtModified());
            // 1 when this package is the copy side of a stored switch record, otherwise 0.
            recommendAppPkgRspDto.setOperateType(tempAutoUpdateAppPkgIds.contains(dto.getId()) ? 1 : 0);
            setAppPackagData(recommendAppPkgRspDto, dto);

            recommendAppPkgRspDtos.add(recommendAppPkgRspDto);
        });
        // The newest modification comes first; packages without a recommend record come last.
        return recommendAppPkgRspDtos.stream().sorted(Comparator.comparing(RecommendAppPkgRspDto::getGmtModified, Comparator.nullsFirst(Comparator.naturalOrder())).reversed()).collect(Collectors.toList());
    }



    /**
     * Counts distinct advert ids bound to appPkgId, using the target relation rows for
     * TARGET_RECOMM and the limiting rows for any other type; for rows (5,10), (5,10), (5,11) and
     * (6,10) given as (package, advert), package 5 counts 2.
     */
    private Long getUseAdvertCount(Long appPkgId, List<AdvertAppPackageDO> advertAppPackageDOS, List<AdvertLimitingAppPackageDO> advertLimitingAppPackageDOS, Integer type) {

        // An empty target list with TARGET_RECOMM, or an empty limiting list with LIMIT_RECOMM,
        // returns the shared zero constant without streaming.
        if (CollectionUtils.isEmpty(advertAppPackageDOS) && RecommendAppPackageDO.TARGET_RECOMM.equals(type)) {
            return USER_APP_PKG_ADV_COUNT;
        }
        if (CollectionUtils.isEmpty(advertLimitingAppPackageDOS) && RecommendAppPackageDO.LIMIT_RECOMM.equals(type)) {
            return USER_APP_PKG_ADV_COUNT;
        }
        Long useAdvertCount;
        if(RecommendAppPackageDO.TARGET_RECOMM.equals(type)){
            useAdvertCount = advertAppPackageDOS.stream().filter(bo->bo.getAppPackageId().equals(appPkgId)).map(AdvertAppPackageDO::getAdvertId).distinct().count();
        }else{
            useAdvertCount = advertLimitingAppPackageDOS.stream().filter(bo->bo.getAppPackageId().equals(appPkgId)).map(AdvertLimitingAppPackageDO::getAdvertId).distinct().count();
        }
        return useAdvertCount;
    }

    /**
     * Fills the four yesterday metrics from the package's app list; an empty or null list leaves
     * them untouched on the response row.
     */
    private void setAppPackagData(RecommendAppPkgRspDto recommendAppPkgRspDto, RspAppPackDto dto){
        List<RspAppSimpleInfoDto> appSimpleInfoDtos = dto.getAppList();
        if (CollectionUtils.isEmpty(appSimpleInfoDtos)) {
            return;
        }
        //流量包应用的昨日启动次数，转化率，交易启动次数,交易转化率
        Long yesAppLaunchCount = appSimpleInfoDtos.stream().collect(Collectors.summingLong(bo -> bo.getYesterLaunch() == null ? 0L : bo.getYesterLaunch()));
        Long yesTradeLaunchCount = appSimpleInfoDtos.stream().collect(Collectors.summingLong(bo -> bo.getYesterAppTradeLaunch() == null ? 0L : bo.getYesterAppTradeLaunch()));
        // Only apps with a non-null CVR above 0.0 enter the average, so CVRs 0.2, null, 0.0 and
        // 0.4 give 0.3; averagingDouble returns 0.0 when no app qualifies.
        Double yesAppCvr = appSimpleInfoDtos.stream().filter(dto1 -> dto1.getYesterdayCVR() != null && dto1.getYesterdayCVR() > 0.0).collect(Collectors.averagingDouble(bo -> bo.getYesterdayCVR() == null ? 0.0 : bo.getYesterdayCVR()));
        Double yesTradeCvr = appSimpleInfoDtos.stream().filter(dto1 -> dto1.getYesterdayAppTradeCVR()!=null && dto1.getYesterdayAppTradeCVR() > 0.0).collect(Collectors.averagingDouble(bo -> bo.getYesterdayAppTradeCVR() == null ? 0.0 : bo.getYesterdayAppTradeCVR()));
        recommendAppPkgRspDto.setYesAppCvr(yesAppCvr);
        recommendAppPkgRspDto.setYesTradeCvr(yesTradeCvr);
        recommendAppPkgRspDto.setYesAppLaunchCount(yesAppLaunchCount);
        recommendAppPkgRspDto.setYesTradeLaunchCount(yesTradeLaunchCount);

    }
    /**
     * 切换流量包（非拷贝流量包）的更新类型
     */
    @Override
    public Boolean changeAppPkgUpdateType(AutoUpdateAppPackageDto autoUpdateAppPackageDto) {
        // Two branches: a non-AUTO_UPDATE type makes a temp copy of the package and moves this
        // orientation's target relations onto it, and AUTO_UPDATE moves them back to the parent
        // and deletes the copy, its switch record and its slot rows.
        try {
            // Loaded first because both branches need the advert that owns the orientation package
            // to clear its cache.
            AdvertOrientationPackageDto advertOrientationPackageDto = advertOrientationPackageDAO.selectById(autoUpdateAppPackageDto.getOrientPkgId());
            AutoUpdateAppPackageDO autoUpdateAppPackageDO = BeanTranslateUtil.translateObject(autoUpdateAppPackageDto,AutoUpdateAppPackageDO.class);
            //拷贝流量包数据,广告流量包关系表流程
            if(!AutoUpdateAppPackageDto.AUTO_UPDATE.equals(autoUpdateAppPackageDto.getUpdateType())){
                AutoUpdateAppPackageDO updateAppPackageDO = autoUpdateAppPackageDAO.selectAutoUpdateAppPkg(autoUpdateAppPackageDO);
                // If selectAutoUpdateAppPkg already finds a switch record for the translated DO,
                // the copy is refused with false, so one package is not copied twice for the same
                // lookup.
                if(updateAppPackageDO != null){
                    return false;
                }
                Long oldAppPkgId = autoUpdateAppPackageDO.getAppPkgId();
                Map<String,Object> newAppPackageMap = copyAppPackage(oldAppPkgId);
                // copyAppPackage returns an empty map when the package does not exist, which stops
                // the switch before any write.
                if(newAppPackageMap == null || newAppPackageMap.size() ==0){
                    logger.info("changeAppPkgUpdateType no find old app package,appPkgId:{}",oldAppPkgId);
                    return false;
                }
                // createAppPackage reports every failure as TuiaCoreException, which the outer
                // catch turns into false before any relation row is moved.
                Long newAppPkgId = createAppPackage(newAppPackageMap);
                //先把广告流量包关系表全部删除，然后再全部插入
                AdvertLimitingEntity entity = new AdvertLimitingEntity();
                entity.setAppPackageIds(Arrays.asList(autoUpdateAppPackageDto.getAppPkgId()));
                entity.setOrientPkgIds(Arrays.asList(autoUpdateAppPackageDto.getOrientPkgId()));
                List<AdvertAppPackageDO> advertAppPackageDOS = advertAppPackageDao.selectByConditions(entity);
                advertAppPackageDao.batchDelete(advertAppPackageDOS.stream().map(BaseDO::getId).collect(Collectors.toList()));
                // The loaded rows are reused as the insert payload with just their package id
                // changed to the copy.
                advertAppPackageDOS.stream().forEach(bo->bo.setAppPackageId(newAppPkgId));
                advertAppPackageDao.batchInsert(advertAppPackageDOS);
                // Clears the cache of the advert that owns the orientation package, so it reloads
                // with the new package id.
                baseCacheService.batchDelAdvertCache(Arrays.asList(advertOrientationPackageDto.getAdvertId()),"changeAppPkgUpdateType");
                //记录到切换记录表中
                autoUpdateAppPackageDO.setAppPkgId(newAppPkgId);
                autoUpdateAppPackageDO.setParentAppPkgId(oldAppPkgId);
                autoUpdateAppPackageDAO.insertAutoUpdateAppPackage(autoUpdateAppPackageDO);
                return true;
            }else{//恢复生成临时表内容
                // In this branch the incoming appPkgId is expected to be the copy's id, since that
                // is the id the switch record stores.
                AutoUpdateAppPackageDO oldAutoUpdateAppPackageDO = autoUpdateAppPackageDAO.selectAutoUpdateAppPkg(autoUpdateAppPackageDO);
                if(oldAutoUpdateAppPackageDO == null){
                    logger.info("changeAppPkgUpdateType 当前流量包已经不存在,appPackageId:{},orientPkgId:{}",autoUpdateAppPackageDO.getAppPkgId(),autoUpdateAppPackageDO.getOrientPkgId());
                    return false;
                }
                // Read from the stored record rather than the request, so the caller only has to
                // know the copy and orientation ids.
                Long parentAppPkgId = oldAutoUpdateAppPackageDO.getParentAppPkgId();
                // This helper logs and rethrows its errors, so the record, the copy and its slot
                // rows stay when the move back did not complete.
                updateOrientAppPkgRelation(autoUpdateAppPackageDO, parentAppPkgId);
                //删除切换记录
                autoUpdateAppPackageDAO.deleteAutoUpdateAppPackage(autoUpdateAppPackageDO);
                //删除临时流量包
                appPackageDao.deleteTempAppPackage(autoUpdateAppPackageDO.getAppPkgId());
                //删除流量包插槽关系
                appPackageSlotDao.deleteByPackageId(autoUpdateAppPackageDO.getAppPkgId());
                //抽取靶流量包应用
                baseCacheService.updateTargetApp(autoUpdateAppPackageDO.getAppPkgId());
                //查询插槽数据
                List<AppPackageSlotDO> appPackageSlotDOS = appPackageSlotDao.selectByPackageIds(Arrays.asList(autoUpdateAppPackageDO.getAppPkgId()));
                // Reads slot rows for the copy id after the delete above; an empty result ends the
                // method with true, otherwise the limit-slot cache for that id is rebuilt from the
                // rows found.
                if(CollectionUtils.isEmpty(appPackageSlotDOS)){
                    return true;
                }
                baseCacheService.updateLimitSlot(autoUpdateAppPackageDO.getAppPkgId(),appPackageSlotDOS.stream().map(AppPackageSlotDO::getSlotId).collect(Collectors.toList()));
            }
        }catch (Exception e){
            // Catches both the TuiaCoreException from createAppPackage and the RuntimeException
            // rethrown by the relation helper, so callers of this method get false instead of an
            // exception.
            logger.error("RemoteRecommendAppPackageServiceImpl.createAppPackage exception:", e);
            return false;
        }
        // Reached only from the AUTO_UPDATE branch after the limit-slot cache update; the copy
        // branch returns earlier.
        return true;
    }

    /**
     * Same switch as changeAppPkgUpdateType but over limiting relation rows, with the cache
     * updated through the limiting message channel for this orientation; its restore branch does
     * not call updateTargetApp.
     */
    @Override
    public Boolean changeLimtAppPkgUpdateType(AutoUpdateAppPackageDto autoUpdateAppPackageDto) {
        try {
            AdvertOrientationPackageDto advertOrientationPackageDto = advertOrientationPackageDAO.selectById(autoUpdateAppPackageDto.getOrientPkgId());
            AutoUpdateAppPackageDO autoUpdateAppPackageDO = BeanTranslateUtil.translateObject(autoUpdateAppPackageDto,AutoUpdateAppPackageDO.class);
            if(!AutoUpdateAppPackageDto.AUTO_UPDATE.equals(autoUpdateAppPackageDto.getUpdateType())){
                //限流媒体的拷贝流量包
                AutoUpdateAppPackageDO updateAppPackageDO = autoUpdateAppPackageDAO.selectAutoUpdateAppPkg(autoUpdateAppPackageDO);
                // An existing switch record refuses a second copy with false, as in the target
                // version.
                if(updateAppPackageDO != null){
                    return false;
                }
                Long oldAppPkgId = autoUpdateAppPackageDO.getAppPkgId();
                Map<String,Object> newAppPackageMap = copyAppPackage(oldAppPkgId);
                if(newAppPackageMap == null || newAppPackageMap.size() ==0){
                    logger.info("changeAppPkgUpdateType no find old app package,appPkgId:{}",oldAppPkgId);
                    return false;
                }
                Long newAppPkgId = createAppPackage(newAppPackageMap);

                AdvertLimitingEntity entity = new AdvertLimitingEntity();
                // The filter covers just this orientation package and this package id, so limiting
                // rows of other orientations stay on the original.
                entity.setOrientPkgIds(Arrays.asList(autoUpdateAppPackageDto.getOrientPkgId()));
                entity.setAppPackageIds(Arrays.asList(autoUpdateAppPackageDto.getAppPkgId()));
                List<AdvertLimitingAppPackageDO> advertLimitingAppPackageDOS =advertLimitingAppPackageDao.selectByConditions(entity);
                advertLimitingAppPackageDao.batchDeleteLimitAppPkg(advertLimitingAppPackageDOS.stream().map(AdvertLimitingAppPackageDO::getId).collect(Collectors.toList()));
                advertLimitingAppPackageDOS.stream().forEach(bo->bo.setAppPackageId(newAppPkgId));
                advertLimitingAppPackageDao.batchInsert(advertLimitingAppPackageDOS);
                // Pushes the limiting update for the owning advert and this one orientation
                // package after the rows point at the copy.
                baseCacheService.batchUpdateAdvertLimitingMsgChannel(advertOrientationPackageDto.getAdvertId(), Arrays.asList(autoUpdateAppPackageDto.getOrientPkgId()),"addLimitFlowAdvert");
                //记录到切换记录表中
                autoUpdateAppPackageDO.setAppPkgId(newAppPkgId);
                autoUpdateAppPackageDO.setParentAppPkgId(oldAppPkgId);
                autoUpdateAppPackageDAO.insertAutoUpdateAppPackage(autoUpdateAppPackageDO);
                return true;
            }else{//恢复生成临时表内容
                AutoUpdateAppPackageDO oldAutoUpdateAppPackageDO = autoUpdateAppPackageDAO.selectAutoUpdateAppPkg(autoUpdateAppPackageDO);
                if(oldAutoUpdateAppPackageDO == null){
                    logger.info("changeLimtAppPkgUpdateType 当前流量包已经不存在,appPackageId:{},orientPkgId:{}",autoUpdateAppPackageDO.getAppPkgId(),autoUpdateAppPackageDO.getOrientPkgId());
                    return false;
                }
                Long parentAppPkgId = oldAutoUpdateAppPackageDO.getParentAppPkgId();
                // Rethrows on failure, so the record delete and temp package cleanup below are
                // skipped and the outer catch returns false.
                updateLimitOrientAppPkgRelation(autoUpdateAppPackageDO,parentAppPkgId);
                autoUpdateAppPackageDAO.deleteAutoUpdateAppPackage(autoUpdateAppPackageDO);
                appPackageDao.deleteTempAppPackage(autoUpdateAppPackageDO.getAppPkgId());
                appPackageSlotDao.deleteByPackageId(autoUpdateAppPackageDO.getAppPkgId());
                // Slot rows are read for the copy id after its delete; an empty result returns
                // true and otherwise the limit-slot cache for that id is rebuilt.
                List<AppPackageSlotDO> appPackageSlotDOS = appPackageSlotDao.selectByPackageIds(Arrays.asList(autoUpdateAppPackageDO.getAppPkgId()));
                if(CollectionUtils.isEmpty(appPackageSlotDOS)){
                    return true;
                }
                baseCacheService.updateLimitSlot(autoUpdateAppPackageDO.getAppPkgId(),appPackageSlotDOS.stream().map(AppPackageSlotDO::getSlotId).collect(Collectors.toList()));

            }

        }catch (Exception e){
            // Any exception in either branch is logged and reported as false.
            logger.error("RemoteRecommendAppPackageServiceImpl.createAppPackage exception:", e);
            return false;
        }
        return true;
    }

    /**
     * 转移流量包
     */
    private void updateOrientAppPkgRelation(AutoUpdateAppPackageDO autoUpdateAppPackageDO, Long parentAppPkgId) {
        // Moves this orientation's target relation rows from the copy back to the parent by
        // deleting them and inserting them again with parentAppPkgId; with no rows it returns
        // before the advert cache is touched.
        try{
            AdvertOrientationPackageDto advertOrientationPackageDto = advertOrientationPackageDAO.selectById(autoUpdateAppPackageDO.getOrientPkgId());
            AdvertLimitingEntity entity = new AdvertLimitingEntity();
            entity.setAppPackageIds(Arrays.asList(autoUpdateAppPackageDO.getAppPkgId()));
            entity.setOrientPkgIds(Arrays.asList(autoUpdateAppPackageDO.getOrientPkgId()));
            List<AdvertAppPackageDO> advertAppPackageDOS = advertAppPackageDao.selectByConditions(entity);
            if(CollectionUtils.isEmpty(advertAppPackageDOS)){
                return;
            }
            List<Long> deleteIds = new ArrayList<>();
            // Ids are collected before the package id is overwritten, and the same objects are
            // then reinserted with the parent id.
            advertAppPackageDOS.stream().forEach(bo->{
                deleteIds.add(bo.getId());
                bo.setAppPackageId(parentAppPkgId);
            });
            advertAppPackageDao.batchDelete(deleteIds);
            advertAppPackageDao.batchInsert(advertAppPackageDOS);
            // Runs only after both batch calls succeed, so a failure leaves the advert cache as it
            // was.
            baseCacheService.batchDelAdvertCache(Arrays.asList(advertOrientationPackageDto.getAdvertId()),"updateOrientAppPkgRelation");
        }catch (Exception e){
            logger.error("updateOrientAppPkgRelation exception",e);
            // Wrapped in RuntimeException so the caller's try stops before it deletes the switch
            // record and the copy.
            throw new RuntimeException(e);
        }
    }

    /**
     * Limiting counterpart of updateOrientAppPkgRelation, with the same delete-then-insert order
     * and the same rethrown errors.
     */
    private void updateLimitOrientAppPkgRelation(AutoUpdateAppPackageDO autoUpdateAppPackageDO, Long parentAppPkgId) {
        // Mirrors the target version over limiting relation rows, ending with the limiting message
        // channel update for the orientation.
        try{
            AdvertOrientationPackageDto advertOrientationPackageDto = advertOrientationPackageDAO.selectById(autoUpdateAppPackageDO.getOrientPkgId());
            AdvertLimitingEntity entity = new AdvertLimitingEntity();
            entity.setAppPackageIds(Arrays.asList(autoUpdateAppPackageDO.getAppPkgId()));
            entity.setOrientPkgIds(Arrays.asList(autoUpdateAppPackageDO.getOrientPkgId()));
            List<AdvertLimitingAppPackageDO> advertLimitingAppPackageDOS = advertLimitingAppPackageDao.selectByConditions(entity);
            if(CollectionUtils.isEmpty(advertLimitingAppPackageDOS)){
                return;
            }
            List<Long> deleteIds = new ArrayList<>();
            advertLimitingAppPackageDOS.stream().forEach(bo->{
                deleteIds.add(bo.getId());
                bo.setAppPackageId(parentAppPkgId);
            });
            advertLimitingAppPackageDao.batchDeleteLimitAppPkg(advertLimitingAppPackageDOS.stream().map(AdvertLimitingAppPackageDO::getId).collect(Collectors.toList()));
            advertLimitingAppPackageDao.batchInsert(advertLimitingAppPackageDOS);
            baseCacheService.batchUpdateAdvertLimitingMsgChannel(advertOrientationPackageDto.getAdvertId(),Arrays.asList(autoUpdateAppPackageDO.getOrientPkgId()),"updateLimitOrientAppPkgRelation");
        }catch (Exception e){
            logger.error("updateLimitOrientAppPkgRelation exception",e);
            throw new RuntimeException(e);
        }
    }

    /**
     * 拷贝流量包
     */
    private Map<String,Object> copyAppPackage(Long appPkgId){

        // Loads the package and changes the loaded object in memory for use as the copy: the name
        // gets the DateUtils.getMillisecond() value appended and the SSO account is set to 0; a
        // missing package gives an empty map, which both callers treat as not found.
        Map<String,Object> appPackageMap = new HashMap<>();
        //查询拷贝的流量包信息
        AppPackageDO appPackageDO = appPackageDao.selectById(appPkgId);

        if(appPackageDO ==null){
            return appPackageMap;
        }
        //查询流量包插槽信息
        String name = appPackageDO.getName();
        Integer isAllSlot = appPackageDO.getIsAllSlot();
        // The suffix makes the copy's name differ from the original so the duplicate-name check in
        // createAppPackage can pass; a clash there still fails the copy.
        appPackageDO.setName(name + DateUtils.getMillisecond());
        appPackageDO.setSsoAccountId(0L);
        List<AppPackageSlotDO> appPackageSlotDOS = new ArrayList<>();
        // Slot rows are copied only when isAllSlot is not 1; an all-slot package copies with an
        // empty slot list.
        if(isAllSlot.intValue() != 1){
            List<Long> appPkgIds = new ArrayList<>();
            appPkgIds.add(appPkgId);
            appPackageSlotDOS = appPackageSlotDao.selectByPackageIds(appPkgIds);
        }
        appPackageMap.put(APP_PKG_KEY, appPackageDO);
        appPackageMap.put(SLOT_KEY,appPackageSlotDOS);
        return appPackageMap;
    }

    /**
     * Inserts the copy as a temp package, points the copied slot rows at its new id and refreshes
     * the target-app and limit-slot caches; every failure, the name clash included, is logged and
     * rethrown as TuiaCoreException E0002001.
     */
    private Long createAppPackage(Map<String,Object> newAppPkg) throws TuiaCoreException{
        try {
            AppPackageDO appPackageDO = (AppPackageDO) newAppPkg.get(APP_PKG_KEY);
            List<AppPackageSlotDO> appPackageSlotDOS = (List<AppPackageSlotDO>) newAppPkg.get(SLOT_KEY);
            //判断重名
            int count = appPackageDao.countByName(appPackageDO.getName());
            // A name already in use throws E0202028, but the catch below replaces it, so callers
            // only ever see E0002001.
            if (count != 0) {
                throw new TuiaCoreException(ErrorCode.E0202028);
            }
            //插入流量包信息
            appPackageDO.setIsTemp(IS_TEMP_APP_PACKAGE);
            appPackageDao.insertTempPkg(appPackageDO);
            // The new id is read back from the same DO after insertTempPkg, and the slot rows
            // below depend on it.
            Long newAppPkgId = appPackageDO.getId();
            //插入插槽信息
            if (CollectionUtils.isNotEmpty(appPackageSlotDOS)) {
                //重新赋值插槽关系表
                appPackageSlotDOS.stream().forEach(bo -> {
                    bo.setPackageId(newAppPkgId);
                });
                appPackageSlotDao.insertBatch(appPackageSlotDOS);
                //刷新定向应用包与对应应用关系缓存和限制插槽关系缓存
                baseCacheService.updateTargetApp(newAppPkgId);
                // The distinct slot ids limit the new package to the same slots as the original.
                baseCacheService.updateLimitSlot(newAppPkgId, appPackageSlotDOS.stream().map(AppPackageSlotDO::getSlotId).distinct().collect(Collectors.toList()));
            }
            return newAppPkgId;
        }catch (Exception e){
            logger.error("RemoteRecommendAppPackageServiceImpl.createAppPackage exception:", e);
            throw new TuiaCoreException(ErrorCode.E0002001);
        }
    }


    /**
     * 人工更新流量包
     */
    @Override
    public Boolean mannualUpdateAppPackage(AutoUpdateAppPackageDto autoUpdateAppPackageDto) {
        AutoUpdateAppPackageDto returnUpdateAppPackageDto = new AutoUpdateAppPackageDto();
        try {

            // Syncs a copy with its parent: loads the switch record, requires both packages to
            // exist, gives the copy the parent's app id list and replaces the copy's slot rows
            // with the parent's.
            AutoUpdateAppPackageDO autoUpdateAppPackageDO = BeanTranslateUtil.translateObject(autoUpdateAppPackageDto, AutoUpdateAppPackageDO.class);

            AutoUpdateAppPackageDO autoUpdateAppPackage = autoUpdateAppPackageDAO.selectAutoUpdateAppPkg(autoUpdateAppPackageDO);
            if (autoUpdateAppPackage == null) {
                logger.info("RemoteRecommendAppPackageServiceImpl.mannualUpdateAppPackage");
                return false;
            }
            Long appPkgId = autoUpdateAppPackage.getAppPkgId();
            Long oldAppPkgId = autoUpdateAppPackage.getParentAppPkgId();

            List<AppPackageDO> appPackageDOS = appPackageDao.selectByIds(Arrays.asList(appPkgId, oldAppPkgId));
            // Both the copy and its parent must be found; if either was deleted, fewer than two
            // rows return and the method gives false.
            if (appPackageDOS == null || appPackageDOS.size() != 2) {
                return false;
            }

            // Keyed by isTemp, so a copy and a parent with the same isTemp value make toMap throw;
            // the catch below then returns false.
            Map<Integer, AppPackageDO> appPackageDOMap = appPackageDOS.stream().collect(Collectors.toMap(AppPackageDO::getIsTemp, Function.identity()));
            //临时流量包
            AppPackageDO tempAppPkgDO = appPackageDOMap.get(AutoUpdateAppPackageDto.IS_TEMP_APP_PKG);
            //原流量包
            AppPackageDO oldAppPkgDO = appPackageDOMap.get(AutoUpdateAppPackageDto.IS_NOT_TEMP_APP_PKG);
            // The update writes the copy's loaded fields back with only the app id list taken from
            // the parent.
            tempAppPkgDO.setAppIds(oldAppPkgDO.getAppIds());
            appPackageDao.update(tempAppPkgDO);

            //开始转移插槽数据
            List<AppPackageSlotDO> appPackageSlotDOS = appPackageSlotDao.selectByPackageIds(Arrays.asList(oldAppPkgId));
            // A parent with no slot rows returns true here, leaving the copy's slot rows and
            // caches as they were.
            if(CollectionUtils.isEmpty(appPackageSlotDOS)){
                return true;
            }
            // The copy's slots are deleted before the parent's rows are inserted again under the
            // copy's id; the parent's stored rows are not changed, only the loaded objects.
            appPackageSlotDao.deleteByPackageId(appPkgId);
            appPackageSlotDOS.stream().forEach(bo->bo.setPackageId(appPkgId));
            appPackageSlotDao.insertBatch(appPackageSlotDOS);
            //刷新定向应用包与对应应用关系缓存
            baseCacheService.updateTargetApp(appPkgId);
            // Both caches are rebuilt for the copy id after its slot rows change.
            baseCacheService.updateLimitSlot(appPkgId,appPackageSlotDOS.stream().map(AppPackageSlotDO::getSlotId).collect(Collectors.toList()));
            return true;
        } catch (Exception e) {
            logger.error("RemoteRecommendAppPackageServiceImpl.mannualUpdateAppPackage",e);
        }
        return false;
    }

    @Override
    public AutoUpdateAppPackageDto getUpdateAppPackageDetail(AutoUpdateAppPackageDto autoUpdateAppPackageDto) {
        // Returns an empty DTO when the switch record or either package is missing, otherwise the
        // app and slot differences between the copy and its parent.
        AutoUpdateAppPackageDto returnUpdateAppPackageDto = new AutoUpdateAppPackageDto();

        //查询临时流量包
        AutoUpdateAppPackageDO autoUpdateAppPackageDO = BeanTranslateUtil.translateObject(autoUpdateAppPackageDto, AutoUpdateAppPackageDO.class);
        AutoUpdateAppPackageDO autoUpdateAppPackage = autoUpdateAppPackageDAO.selectAutoUpdateAppPkg(autoUpdateAppPackageDO);
        if (autoUpdateAppPackage == null) {
            logger.info("RemoteRecommendAppPackageServiceImpl.mannualUpdateAppPackage not exist!");
            return returnUpdateAppPackageDto;
        }
        Long appPkgId = autoUpdateAppPackage.getAppPkgId();
        Long oldAppPkgId = autoUpdateAppPackage.getParentAppPkgId();
        //查询两个流量包信息
        List<AppPackageDO> appPackageDOS = appPackageDao.selectByIds(Arrays.asList(appPkgId, oldAppPkgId));
        if (appPackageDOS == null || appPackageDOS.size() != 2) {
            return returnUpdateAppPackageDto;
        }
        // Unlike mannualUpdateAppPackage there is no catch here, so a copy and parent with the
        // same isTemp value make toMap throw to the caller.
        Map<Integer, AppPackageDO> appPackageDOMap = appPackageDOS.stream().collect(Collectors.toMap(AppPackageDO::getIsTemp, Function.identity()));
        //应用对比
        setAppSlotDiffent(appPackageDOMap, returnUpdateAppPackageDto);
        return returnUpdateAppPackageDto;
    }

    /**
     * Compares the app id lists of the copy and its parent: addApps are apps only in the parent
     * and deleteApps are apps only in the copy; slots are compared only when the two lists share
     * some apps but not none.
     */
    private void setAppSlotDiffent(Map<Integer, AppPackageDO> appPackageDOMap,AutoUpdateAppPackageDto returnUpdateAppPackageDto) {

        //临时流量包
        AppPackageDO tempAppPkgDO = appPackageDOMap.get(AutoUpdateAppPackageDto.IS_TEMP_APP_PKG);
        //原流量包
        AppPackageDO oldAppPkgDO = appPackageDOMap.get(AutoUpdateAppPackageDto.IS_NOT_TEMP_APP_PKG);
        //对比靶流量包
        List<Long> tempApps = StringTool.getLongListByStr(tempAppPkgDO.getAppIds());
        List<Long> oldApps = StringTool.getLongListByStr(oldAppPkgDO.getAppIds());
        // An empty copy list sets only addApps to the parent's apps, and an empty parent list sets
        // only deleteApps; with both empty, addApps is set to the empty parent list.
        if (CollectionUtils.isEmpty(tempApps)) {
            returnUpdateAppPackageDto.setAddApps(oldApps);
        } else if(CollectionUtils.isEmpty(oldApps)){
            returnUpdateAppPackageDto.setDeleteApps(tempApps);
        }else{
            // Copy apps 1, 2, 3 and parent apps 2, 3, 4 give common apps 2 and 3, deleteApps 1 and
            // addApps 4, then a slot comparison for apps 2 and 3.
            List<Long> commonApps = new ArrayList<>(tempApps);
            commonApps.retainAll(oldApps);
            // With no common apps every copy app is deleted and every parent app added, and the
            // slot comparison is skipped.
            if(CollectionUtils.isEmpty(commonApps)){
                returnUpdateAppPackageDto.setDeleteApps(tempApps);
                returnUpdateAppPackageDto.setAddApps(oldApps);
            }else{
                //刨除掉公共部分,
                tempApps.removeAll(commonApps);
                oldApps.removeAll(commonApps);
                returnUpdateAppPackageDto.setDeleteApps(tempApps);
                returnUpdateAppPackageDto.setAddApps(oldApps);
                //对比插槽
                setSlotDiffent(tempAppPkgDO.getId(), oldAppPkgDO.getId(), commonApps, returnUpdateAppPackageDto);
            }
        }
    }

    /**
     * Compares, app by app over the common apps, the slot rows the copy and the parent hold
     * against all slots of each app, and writes the results as appId-slotId strings.
     */
    private void setSlotDiffent(Long tempAppPkgId, Long oldAppPkgId, List<Long> commonApps, AutoUpdateAppPackageDto returnUpdateAppPackageDto) {
        List<String> addSlots = new ArrayList<>();
        List<String> deleteSlots = new ArrayList<>();

        List<SlotInfoDto> slotInfoDtos = appSlotService.getSlotInfosByAppIds(commonApps);
        // With no slot info for the common apps, or below no slot rows for either package, the
        // method returns before setting the slot lists on the DTO.
        if (CollectionUtils.isEmpty(slotInfoDtos)) {
            return;
        }
        // Groups every slot id of the common apps by app id; setResultSlot changes these lists in
        // place.
        Map<Long, List<Long>> appSlotsMap = slotInfoDtos.stream().collect(Collectors.groupingBy(SlotInfoDto::getAppId,
                Collectors.collectingAndThen(Collectors.toList(), list -> list.stream().map(SlotInfoDto::getSlotId).collect(Collectors.toList()))));
        List<AppPackageSlotDO> appPackageSlotDOS = appPackageSlotDao.selectByPackageIds(Arrays.asList(tempAppPkgId, oldAppPkgId));
        if (CollectionUtils.isEmpty(appPackageSlotDOS)) {
            return;
        }
        // Nested grouping from package id to app id to slot ids, so one query covers both
        // packages.
        Map<Long, Map<Long, List<Long>>> appPkgAppSlotsMap = appPackageSlotDOS.stream().collect(Collectors.groupingBy(AppPackageSlotDO::getPackageId,
                Collectors.groupingBy(AppPackageSlotDO::getAppId, Collectors.collectingAndThen(Collectors.toList(), list -> list.stream().map(AppPackageSlotDO::getSlotId).collect(Collectors.toList())))));

        commonApps.stream().forEach(appId -> {
            //临时流量包
            List<Long> tempSlots = appPkgAppSlotsMap.getOrDefault(tempAppPkgId, new HashMap<>()).get(appId);
            //老的流量包
            List<Long> oldSlots = appPkgAppSlotsMap.getOrDefault(oldAppPkgId, new HashMap<>()).get(appId);
            setResultSlot(addSlots, deleteSlots, appSlotsMap, appId, tempSlots, oldSlots);
        });
        returnUpdateAppPackageDto.setDeleteSlots(deleteSlots);
        returnUpdateAppPackageDto.setAddSlots(addSlots);
    }

    /**
     * Adds one app's slot differences: with no rows on either side nothing is added; with rows on
     * only one side, the app's other slots go to deleteSlots (parent side filled) or addSlots
     * (copy side filled); with rows on both sides, copy-only slots are deleted and parent-only
     * slots are added.
     */
    private void setResultSlot(List<String> addSlots, List<String> deleteSlots, Map<Long, List<Long>> appSlotsMap, Long appId, List<Long> tempSlots, List<Long> oldSlots) {
        List<Long> allSlots = appSlotsMap.get(appId);
        // An app that the slot service returns no slots for is skipped, whatever the two packages
        // hold.
        if (CollectionUtils.isEmpty(allSlots)) {
            return;
        }
        if (CollectionUtils.isEmpty(tempSlots) && CollectionUtils.isEmpty(oldSlots)) {
            return;
        } else if (CollectionUtils.isEmpty(tempSlots)) {
            // All slots 7, 8, 9, no copy rows and parent slot 8 give deleteSlots app-7 and app-9;
            // this removeAll also shrinks the list kept in the caller's map.
            allSlots.removeAll(oldSlots == null ? allSlots : oldSlots);
            deleteSlots.addAll(bulidAppSlot(allSlots,appId));
        } else if (CollectionUtils.isEmpty(oldSlots)) {
            allSlots.removeAll(tempSlots == null ? allSlots : tempSlots);
            addSlots.addAll(bulidAppSlot(allSlots,appId));
        } else {
            List<Long> commonSlots = new ArrayList<>(tempSlots);
            commonSlots.retainAll(oldSlots);
            // Equal sets on both sides add nothing; copy slots 7, 8 against parent slots 8, 9
            // instead give delete app-7 and add app-9.
            if (tempSlots.size() == commonSlots.size() && commonSlots.size() == oldSlots.size()) {
                return;
            } else {
                tempSlots.removeAll(commonSlots);
                deleteSlots.addAll(bulidAppSlot(tempSlots,appId));
                oldSlots.removeAll(commonSlots);
                addSlots.addAll(bulidAppSlot(oldSlots,appId));
            }
        }
    }

    /**
     * Formats each slot as appId, a hyphen, then slotId, so app 12 with slots 7 and 9 gives 12-7
     * and 12-9; an empty or null list gives an empty result.
     */
    private List<String> bulidAppSlot(List<Long> slots, Long appId){
        List<String> resultList = new ArrayList<>();
        if(CollectionUtils.isEmpty(slots)){
            return resultList;
        }
        slots.stream().forEach(slotId->{
            resultList.add(appId + "-" + slotId);
        });
        return resultList;
    }

    /**
     * 构建插入剔除表的数据
     */
    private List<AppPackageExceedAdvDto> buildAppPkgExceedAdv(List<Long> targetAppPkgIds,List<Long> limitAppPkgIds, Long orientPkgId){

        // Only packages in the selectAllValidate result can produce DTOs, so changes to other
        // packages never touch exclusion rows.
        List<AppPackageExceedAdvDto> resultAppPkgExceedDtos = new ArrayList<>();
        List<RecommendAppPackageDO> recommendAppPackageDOS = recommendAppPackageDAO.selectAllValidate();
        // No such packages means no DTOs, and addRemoveRecommendAppPackage then returns without
        // refreshing.
        if(CollectionUtils.isEmpty(recommendAppPackageDOS)){
            return new ArrayList<>();
        }
        //已经存在定向包选择的流量包表中的数据
        List<AdvertAppPackageDO> advertAppPackageDOS = advertAppPackageDao.getByAdvertOrientationPackageId(orientPkgId);
        AdvertLimitingEntity entity = new AdvertLimitingEntity();
        entity.setOrientPkgIds(Arrays.asList(orientPkgId));
        List<AdvertLimitingAppPackageDO> advertLimitingAppPackageDOS = advertLimitingAppPackageDao.selectByConditions(entity);

        List<Long> alreadTargetAppPkgIds = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(advertAppPackageDOS)){
            alreadTargetAppPkgIds = advertAppPackageDOS.stream().map(AdvertAppPackageDO::getAppPackageId).collect(Collectors.toList());
        }
        List<Long> alreadLimitAppPkgIds = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(advertLimitingAppPackageDOS)){
            alreadLimitAppPkgIds = advertLimitingAppPackageDOS.stream().map(AdvertLimitingAppPackageDO::getAppPackageId).collect(Collectors.toList());
        }

        //对比差异，包括原始选择的数据和新增加的
        //定向新增的
        List<Long> tempAlreadTargetAppPkgIds = new ArrayList<>(alreadTargetAppPkgIds);
        // The intersection of old and requested target ids lets setRecommendExceedDtos tell added
        // ids from removed ones.
        tempAlreadTargetAppPkgIds.retainAll(targetAppPkgIds);
        resultAppPkgExceedDtos.addAll(setRecommendExceedDtos(tempAlreadTargetAppPkgIds, alreadTargetAppPkgIds, targetAppPkgIds, recommendAppPackageDOS, orientPkgId));
        //限流
        List<Long> tempAlreadLimitAppPkgIds = new ArrayList<>(alreadLimitAppPkgIds);
        tempAlreadLimitAppPkgIds.retainAll(limitAppPkgIds);
        // The limiting diff is built the same way and appended after the target DTOs.
        resultAppPkgExceedDtos.addAll(setRecommendExceedDtos(tempAlreadLimitAppPkgIds, alreadLimitAppPkgIds, limitAppPkgIds, recommendAppPackageDOS, orientPkgId));

        return resultAppPkgExceedDtos;
    }

    /**
     * Diffs stored and requested package ids into ADD and REMOVE DTOs for recommended packages,
     * each carrying the orientation's advert id; for removed temp copies with a switch record
     * under this orientation it also emits a REMOVE for the parent package.
     */
    private List<AppPackageExceedAdvDto> setRecommendExceedDtos(List<Long> commAppPkgId, List<Long> alreadAppPkgIds, List<Long> newAppPkgIds,List<RecommendAppPackageDO> recommendAppPackageDOS, Long orientPkgId) {

        List<AppPackageExceedAdvDto> appPackageExceedAdvDtos = new ArrayList<>();
        List<Long> addAppPkgIds = new ArrayList<>();
        List<Long> removeAppPkgIds = new ArrayList<>();
        // With no common ids every requested id is added and every stored id removed.
        if(CollectionUtils.isEmpty(commAppPkgId)){
            addAppPkgIds.addAll(newAppPkgIds);
            removeAppPkgIds.addAll(alreadAppPkgIds);
        }else{
            // Equal sizes across all three lists mean the selection is unchanged, and no DTO is
            // built.
            if(alreadAppPkgIds.size() == commAppPkgId.size() && commAppPkgId.size() ==newAppPkgIds.size()){
                return new ArrayList<>();
            }
            // Stored 1, 2 and requested 2, 3 give common 2, add 3 and remove 1; these removeAll
            // calls change the caller's lists in place.
            newAppPkgIds.removeAll(commAppPkgId);
            alreadAppPkgIds.removeAll(commAppPkgId);
            addAppPkgIds.addAll(newAppPkgIds);
            removeAppPkgIds.addAll(alreadAppPkgIds);
        }
        //查询定向包所在的广告
        AdvertOrientationPackageDto advertOrientationPackageDto = advertOrientationPackageDAO.selectById(orientPkgId);
        // Requested ids outside the recommended list are dropped by the filter, so they get no
        // exclusion DTO.
        if(CollectionUtils.isNotEmpty(addAppPkgIds)){
            recommendAppPackageDOS.stream().filter(bo-> addAppPkgIds.contains(bo.getAppPackageId())).forEach(bo->{
                AppPackageExceedAdvDto appPackageExceedAdvDto = new AppPackageExceedAdvDto();
                appPackageExceedAdvDto.setAppPackageId(bo.getAppPackageId());
                appPackageExceedAdvDto.setExceedAdvert(String.valueOf(advertOrientationPackageDto.getAdvertId()));
                appPackageExceedAdvDto.setExceedType(AppPackageExceedAdvDto.USED_ADVERT);
                appPackageExceedAdvDto.setUserRecommendAppPkgType(AppPackageExceedAdvDto.ADD_APP_PKG);
                appPackageExceedAdvDtos.add(appPackageExceedAdvDto);
            });
        }
        if(CollectionUtils.isNotEmpty(removeAppPkgIds)){
            recommendAppPackageDOS.stream().filter(bo-> removeAppPkgIds.contains(bo.getAppPackageId())).forEach(bo->{
                AppPackageExceedAdvDto appPackageExceedAdvDto = new AppPackageExceedAdvDto();
                appPackageExceedAdvDto.setAppPackageId(bo.getAppPackageId());
                appPackageExceedAdvDto.setExceedAdvert(String.valueOf(advertOrientationPackageDto.getAdvertId()));
                appPackageExceedAdvDto.setExceedType(AppPackageExceedAdvDto.USED_ADVERT);
                appPackageExceedAdvDto.setUserRecommendAppPkgType(AppPackageExceedAdvDto.REMOVE_APP_PKG);
                appPackageExceedAdvDtos.add(appPackageExceedAdvDto);
            });

            //查询拷贝流量包的父流量包数据
            List<AppPackageDO> appPackageDOS = appPackageDao.selectByIds(removeAppPkgIds);
            if(CollectionUtils.isEmpty(appPackageDOS)){
                return appPackageExceedAdvDtos;
            }
            // A removed package counts as a copy when its isTemp equals the value createAppPackage
            // sets.
            List<AppPackageDO> filterAppPackageDOS = appPackageDOS.stream().filter(bo -> IS_TEMP_APP_PACKAGE.equals(bo.getIsTemp())).collect(Collectors.toList());
            if(CollectionUtils.isEmpty(filterAppPackageDOS)){
               return appPackageExceedAdvDtos;
            }
            List<Long> tempAppPkgIds = filterAppPackageDOS.stream().map(BaseDO::getId).distinct().collect(Collectors.toList());
            List<AutoUpdateAppPackageDO> autoUpdateAppPackageDOS = autoUpdateAppPackageDAO.selectAllAutoUpdateAppPkg();
            if(CollectionUtils.isEmpty(autoUpdateAppPackageDOS)){
                return appPackageExceedAdvDtos;
            }
            List<Long> finalTempAppPkgIds = tempAppPkgIds;
            // A switch record must match both this orientation package and one of the removed copy
            // ids.
            List<AutoUpdateAppPackageDO> filterAutoUpdateAppPackageDOS = autoUpdateAppPackageDOS.stream().filter(bo -> orientPkgId.equals(bo.getOrientPkgId()) && finalTempAppPkgIds.contains(bo.getAppPkgId())).collect(Collectors.toList());
            if(CollectionUtils.isEmpty(filterAutoUpdateAppPackageDOS)){
                return appPackageExceedAdvDtos;
            }
            // The parent DTO is emitted whether or not the parent is on the recommended list, so
            // the parent's exclusion row also drops this advert.
            filterAutoUpdateAppPackageDOS.stream().forEach(bo->{
                AppPackageExceedAdvDto appPackageExceedAdvDto = new AppPackageExceedAdvDto();
                appPackageExceedAdvDto.setAppPackageId(bo.getParentAppPkgId());
                appPackageExceedAdvDto.setExceedAdvert(String.valueOf(advertOrientationPackageDto.getAdvertId()));
                appPackageExceedAdvDto.setExceedType(AppPackageExceedAdvDto.USED_ADVERT);
                appPackageExceedAdvDto.setUserRecommendAppPkgType(AppPackageExceedAdvDto.REMOVE_APP_PKG);
                appPackageExceedAdvDtos.add(appPackageExceedAdvDto);
            });
        }
        return appPackageExceedAdvDtos;
    }
    /**
     * 应用搜索插入到限流
     */
    @Override
    public void addAppToLimit(List<Long> orientIds, Long appId, Long advertId) {

        // An empty orientation list does nothing.
        if (CollectionUtils.isEmpty(orientIds)) {
            return;
        }
        List<AdvertOrientationPackageDto> packageDtoList = new ArrayList<>();
        // A single orientation id of 0 with an advertId means the advert's default orientation
        // package; any other list is loaded by id.
        if (orientIds.size() == 1 && (orientIds.get(0) == 0L) && advertId != null) {
            packageDtoList.add(advertOrientationPackageDAO.selectDefaultByAdvertId(advertId));
        } else {
            packageDtoList = advertOrientationPackageDAO.selectByIds(orientIds);
        }
        if (CollectionUtils.isEmpty(packageDtoList)) {
            logger.info("addFusingAppToLimited AdvertOrientationPackageDto data is empty!");
            return;
        }
        // Keyed by orientation id with the later entry kept on duplicates, and read back while
        // building each row.
        Map<Long, AdvertOrientationPackageDto> advertOrientationPackageDtoMap = packageDtoList.stream().collect(Collectors.toMap(BaseDto::getId, dto -> dto, (o, n) -> n));

        // The advertId argument is replaced by the advert of the first loaded orientation package,
        // and every row built below uses it.
        advertId = packageDtoList.get(0).getAdvertId();

        List<AdvertLimitDto> advertLimitDtos = advertLimitingDAO.listAdvertLimitByAdvertIds(Arrays.asList(advertId));

        // The advert's existing limit rows are grouped by their stored orientPkgId, where the
        // default orientation is stored as 0.
        Map<Long, List<AdvertLimitDto>> advertOrientLimitMap = advertLimitDtos.stream().collect(Collectors.groupingBy(AdvertLimitDto::getOrientPkgId));

        List<AppDO> appDOS = appDAO.selectListByAppIds(Arrays.asList(appId));
        Map<Long, AppDO> appNameMap = appDOS.stream().collect(Collectors.toMap(AppDO::getAppId, x -> x));

        // An app id with no app row ends the method before anything is written.
        AppDO appDO = appNameMap.get(appId);
        if(appDO == null){
            return;
        }
        List<AdvertLimitDto> needLimitDtos = new ArrayList<>();
        Long temAdvertId = advertId;
        packageDtoList.forEach(dto -> {
            Long id = dto.getId();
            AdvertLimitDto advertLimitDto = new AdvertLimitDto();
            AdvertOrientationPackageDto advertOrientationPackageDto = advertOrientationPackageDtoMap.get(id);
            advertLimitDto.setAppName(appDO.getAppName());
            advertLimitDto.setAppId(appDO.getAppId());
            advertLimitDto.setAdvertId(temAdvertId);
            advertLimitDto.setAppAccount(appDO.getAppAccount());
            advertLimitDto.setAppSource(appDO.getAppSource());
            advertLimitDto.setDailyBudget(0);
            // A default package is written with orientPkgId 0 and a non-default one with its own
            // id, so the duplicate check below looks up the same key the stored rows use; for a
            // default package with id 55 the row gets 0.
            if (advertOrientationPackageDto.getIsDefault() == 1) {
                advertLimitDto.setOrientPkgId(0L);
            } else {
                advertLimitDto.setOrientPkgId(advertOrientationPackageDto.getId());
            }
            List<AdvertLimitDto> limit = advertOrientLimitMap.getOrDefault(advertLimitDto.getOrientPkgId(), new ArrayList<>());
            // If this app is already limited under that orientation key, this return skips only
            // the current package.
            if (limit != null && limit.stream().anyMatch(advertLimitDto1 -> advertLimitDto1.getAppId().equals(appDO.getAppId()))) {
                return;
            }
            needLimitDtos.add(advertLimitDto);
        });

        if (CollectionUtils.isEmpty(needLimitDtos)) {
            logger.info("没有需要插入到限流媒体的数据");
            return;
        }
        // 插入限流数据
        try {
            // Rows are inserted first and their cache refresh is then scheduled; a failure in
            // either is caught here and the method returns normally.
            advertLimitingDAO.batchInsert(needLimitDtos);
            addAdvertLimiting(needLimitDtos);
        } catch (Exception e) {
            logger.error("");
        }


    }

    /**
     * Submits one task that refreshes the limiting cache row by row with a 100 ms pause after
     * each, so three rows take at least 300 ms; an interrupted sleep is logged and the loop goes
     * on with the next row.
     */
    private void addAdvertLimiting(List<AdvertLimitDto> needInsertLimit){
        executorService.submit(()->{
            for (AdvertLimitDto advertLimitDto : needInsertLimit) {
                try {
                    baseCacheService.updateAdvertLimitingMsgChannel(advertLimitDto.getAdvertId(), advertLimitDto.getOrientPkgId(), "addAppToLimit");
                    Thread.sleep(100L);
                } catch (InterruptedException e) {
                    logger.error("RemoteRecommendAppPackageServiceImpl.addAdvertLimiting exception",e);
                }
            }
        });
    }

    @Override
    public List<AutoUpdateAppPackageDto> getAllAutoUpdtePkg() {

        // Returns every switch record as a DTO, with no filtering.
        List<AutoUpdateAppPackageDO> autoUpdateAppPackageDos = autoUpdateAppPackageDAO.selectAllAutoUpdateAppPkg();
        return BeanTranslateUtil.translateListObject(autoUpdateAppPackageDos,AutoUpdateAppPackageDto.class);
    }


    /**
     * Runs the target switch for each target DTO and then the limiting switch for each limiting
     * DTO, all under the same orientation id; each call's false result is ignored, so one failed
     * package does not stop the rest.
     */
    @Override
    public void batchChangeAppPkgUpdateType(List<AppPkgUpdateDto> targetAppPkgUpdateDtos, List<AppPkgUpdateDto> limitAppPkgUpdateDtos, Long orientId) {

        if(CollectionUtils.isNotEmpty(targetAppPkgUpdateDtos)){
            targetAppPkgUpdateDtos.stream().forEach(dto->{
                AutoUpdateAppPackageDto autoUpdateAppPackageDto = new AutoUpdateAppPackageDto();
                // The operate type is converted with Integer.valueOf and compared to AUTO_UPDATE
                // in the switch method, which picks the copy or restore branch.
                autoUpdateAppPackageDto.setUpdateType(Integer.valueOf(dto.getOperateType()));
                autoUpdateAppPackageDto.setAppPkgId(dto.getAppPackageId());
                autoUpdateAppPackageDto.setOrientPkgId(orientId);
                changeAppPkgUpdateType(autoUpdateAppPackageDto);
            });
        }
        if(CollectionUtils.isNotEmpty(limitAppPkgUpdateDtos)){
            limitAppPkgUpdateDtos.stream().forEach(dto->{
                AutoUpdateAppPackageDto autoUpdateAppPackageDto = new AutoUpdateAppPackageDto();
                autoUpdateAppPackageDto.setUpdateType(Integer.valueOf(dto.getOperateType()));
                autoUpdateAppPackageDto.setAppPkgId(dto.getAppPackageId());
                autoUpdateAppPackageDto.setOrientPkgId(orientId);
                changeLimtAppPkgUpdateType(autoUpdateAppPackageDto);
            });
        }
    }

    @Override
    public void testCache() {
        // Runs the same cache refresh that the recommendation write methods call after their
        // writes.
        appPackageCommonBO.refreshCache();
    }
}
