/*
 * Exposes advert orientation package operations as a remote service by handing each call to one
 * injected collaborator: the package business object, the package service, the recommend-app
 * service, the target-activity service or the package DAO. Fourteen methods wrap their result in a
 * DubboResult; when the delegate throws, they log the call's arguments and turn the exception into
 * a failed result through the inherited exceptionFailure. A few list- or flag-returning methods
 * catch instead and fall back to an empty list or false. The rest call straight through, so any
 * exception reaches the remote caller. The class holds no state besides the injected
 * collaborators, and its calls need no particular order.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertTargetActivityDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertTargetAppDto;
import cn.com.talrevex.tuia.core.api.dto.media.request.MobileAppDto;
import cn.com.talrevex.tuia.core.api.dto.media.request.MobileLimitAppDto;
import cn.com.talrevex.tuia.core.api.dto.req.solt.ReqAppSlotDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertChargeDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertOrientationPackageBudgetPerDayDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertTargetAppDetail;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertOrientPackageBackendService;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertOrientPackageBO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.domain.app.AdvertRecommendAppDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertOrientationPackageService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertTargetActivityService;
import cn.com.talrevex.tuia.core.biz.service.app.AdvertRecommendAppService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.utils.BeanUtils;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.joda.time.DateTime;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 功能描述: 广告定向包
 */
@RestController
public class RemoteAdvertOrientPackageBackendServiceImpl extends RemoteBaseService implements RemoteAdvertOrientPackageBackendService {

    /**
     * Package service used for single-package reads and updates, fee and budget queries, and batch
     * operations; most methods below that do not go through the business object delegate here.
     */
    @Autowired
    private AdvertOrientationPackageService advertOrientationPackageService;

    /**
     * Business object behind the composite operations: building package lists, good-app lists,
     * support checks, package creation and full updates, and the mobile target and limit app
     * bindings.
     */
    @Autowired
    private AdvertOrientPackageBO advertOrientPackageBO;

    /**
     * Used only by notNoticeRecommend to update the notice flag on a recommended-app record.
     */
    @Autowired
    private AdvertRecommendAppService advertRecommendAppService;

    /**
     * Source of the activities bound to an advert; its results are copied into
     * AdvertTargetActivityDto before they are returned.
     */
    @Autowired
    private AdvertTargetActivityService advertTargetActivityService;

    /**
     * DAO used directly, bypassing the service layer, only by
     * selectAutoBiddingOrientIdsByAdvertId.
     */
    @Autowired
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;

    /**
     * 获取广告的定向包
     * @param advertId
     * @return 定向包列表
     */
    @Override
    public DubboResult<List<AdvertOrientationPackageDto>> getAdvertOrientationPackage(Long advertId) {
        // Passes true as isNeedBuildFlag, so the business object builds the full package data; the
        // simple variant below passes false.
        return getAdvertOrientationPackageList(advertId, true);
    }

    /**
     * Same lookup as getAdvertOrientationPackage but with isNeedBuildFlag false; which extra data
     * that skips is decided inside AdvertOrientPackageBO.
     */
    @Override
    public DubboResult<List<AdvertOrientationPackageDto>> getAdvertOrientationPackageSimple(Long advertId) {
        return getAdvertOrientationPackageList(advertId, false);
    }

    /**
     * Shared by both public variants, which differ only in the flag. An exception from the
     * business object becomes a failed DubboResult instead of propagating to the remote caller.
     */
    private DubboResult<List<AdvertOrientationPackageDto>> getAdvertOrientationPackageList(Long advertId, Boolean isNeedBuildFlag) {
        try {
            return DubboResult.successResult(advertOrientPackageBO.getAdvertOrientationPackage(advertId, isNeedBuildFlag));
        } catch (Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.getAdvertOrientationPackage error! the advertId=[{}]", advertId);
            return exceptionFailure(e);
        }
    }

    /**
     * 获取微创和定向来源的定向包
     * @param advertId
     * @return
     */
    @Override
    public List<AdvertOrientationPackageDto> getAdvertOrientationPackageToMiNi(Long advertId) {
        // On any exception this returns an empty list, so the caller sees the same result for a
        // failure as for an advert with no matching packages.
        try {
            return advertOrientPackageBO.getAdvertOrientationPackageToMiNi(advertId);
        } catch (Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.getAdvertOrientationPackageToMiNi error! the advertId=[{}]", advertId);
            return Collections.emptyList();
        }
    }

    /**
     * 查询广告的好推荐列表
     *
     * @param advertId
     * @return
     */
    @Override
    public List<RspAdvertTargetAppDetail> getAdvertGoodAppList(Long advertId) {
        // Like getAdvertOrientationPackageToMiNi, this replaces any failure with an empty list
        // after logging the advertId.
        try {
            return advertOrientPackageBO.getAdvertGoodAppList(advertId);
        } catch (Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.getAdvertGoodAppList error! the advertId=[{}]", advertId);
            return Collections.emptyList();
        }
    }

    /**
     * 检查账号是否符合要求
     * @param advertId
     * @param orientationId
     * @return YES:符合
     */
    @Override
    public Boolean canBeOpenAdvertSupport(Long advertId, Long orientationId) throws BizException {
        // Has no try/catch, so a BizException (or any other exception) from the check reaches the
        // caller directly instead of being folded into a result.
        return advertOrientPackageBO.canBeOpenAdvertSupportCheck(advertId, orientationId);
    }

    /**
     * Wraps the Long returned by the business object for the newly added package; a failure is
     * logged with the whole dto and returned as a failed result.
     */
    @Override
    public DubboResult<Long> addAvertOrientationPackage(AdvertOrientationPackageDto dto) {
        try {
            return DubboResult.successResult(advertOrientPackageBO.addAvertOrientationPackage(dto));
        } catch (Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.addAvertOrientationPackage error! the dto=[{}]", dto);
            return exceptionFailure(e);
        }
    }

    /**
     * 更改广告定向版开关和日预算
     * @param enableStatus
     * @param advertId
     * @param id the package id
     * @return
     */
    @Override
    public DubboResult<Integer> updateAdvertOrientPackageEnableStatus(Integer enableStatus, Long advertId, Long id) {
        try {
            // Status and daily budget are changed in one service call (no new budget: pausing
            // stashes it, resuming restores it); failures come back as a failed DubboResult.
            return DubboResult.successResult(advertOrientationPackageService.updateEnableStatus(enableStatus, id, null));
        } catch (Exception e) {
            // advertId appears only in this log line; the update itself is keyed by the package id
            // alone.
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.updateAdvertOrientPackageEnableStatus error! the enableStatus=[{}], the advertId=[{}],the id=[{}]"
                    , enableStatus, advertId, id);
            return exceptionFailure(e);
        }
    }

    /**
     * The slot list travels with the dto to the business object in one call. This handler passes
     * the exception to the logger, so the stack trace is recorded along with the dto.
     */
    @Override
    public DubboResult<Boolean> updateAdvertOrientPackage(AdvertOrientationPackageDto dto, List<ReqAppSlotDto> reqAppSlotDtos) {
        try {
            return DubboResult.successResult(advertOrientPackageBO.updateAdvertOrientPackage(dto, reqAppSlotDtos));
        } catch (Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.updateAdvertOrientPackageById error! the dto=[{}]", dto, e);
            return exceptionFailure(e);
        }
    }

    /**
     * Fee lookup for one advert and package id; the content of the returned list is defined by the
     * service.
     */
    @Override
    public DubboResult<List<Long>> getFeeByAdvertId(Long advertId, Long advertOrientPackageId) {
        try {
            return DubboResult.successResult(advertOrientationPackageService.getFeeByAdvertId(advertId, advertOrientPackageId));
        } catch (Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.getFeeByAdvertId error! the advertId=[{}], the advertOrientPackageId=[{}]",
                    advertId, advertOrientPackageId);
            return exceptionFailure(e);
        }
    }

    /**
     * Batch counterpart of getFeeByAdvertId over several advert ids; the service defines the map's
     * keys and values.
     */
    @Override
    public DubboResult<Map<Long, Long>> getFeeByAdvertIds(List<Long> advertIds) {
        try {
            return DubboResult.successResult(advertOrientationPackageService.getFeeByAdvertIds(advertIds));
        } catch (Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.getFeeByAdvertId error! the advertIds=[{}]", advertIds);
            return exceptionFailure(e);
        }
    }

    /**
     * Returns the fee entries together with their CPA fees as RspAdvertChargeDto objects for the
     * given advert and package.
     */
    @Override
    public DubboResult<List<RspAdvertChargeDto>> getFeeAndCpaFeeByAdvertId(Long advertId, Long advertOrientPackageId) {
        try {
            return DubboResult.successResult(advertOrientationPackageService.getFeeAndCpaFeeByAdvertId(advertId, advertOrientPackageId));
        } catch (Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.getFeeAndCpaFeeByAdvertId error! the advertId=[{}], the advertOrientPackageId=[{}]",
                    advertId, advertOrientPackageId);
            return exceptionFailure(e);
        }
    }

    /**
     * Fetches the advert's default package, the one whose isDefault is 1 in notNoticeRecommend
     * below, wrapped in a DubboResult.
     */
    @Override
    public DubboResult<AdvertOrientationPackageDto> selectDefaultByAdvertId(Long advertId) {
        try {
            return DubboResult.successResult(advertOrientationPackageService.selectDefaultByAdvertId(advertId));
        } catch (Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.selectDefaultByAdvertId error! the advertId=[{}]", advertId);
            return exceptionFailure(e);
        }
    }

    /**
     * 更新广告定向版的包名
     *
     * @param packageName
     * @param id
     * @return
     */
    @Override
    public DubboResult<Integer> updateAdvertOrientPackageName(String packageName, Long id) {
        // Renames one package by id; the Integer returned by the service is passed back inside the
        // result.
        try {
            return DubboResult.successResult(advertOrientationPackageService.updateAdvertOrientPackageName(packageName, id));
        } catch (Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.updateAdvertOrientPackageEnableStatus error! the packageName=[{}], the id=[{}]"
                    , packageName, id);
            return exceptionFailure(e);
        }
    }

    /**
     * 更新广告定向版预算
     *
     * @param budgetPerDay
     * @param id
     * @return
     */
    @Override
    public DubboResult<Integer> updateAdvertOrientPackageBudget(Long budgetPerDay, Long id) {
        // Sets the daily budget of one package directly by id. This is a separate path from the
        // enable-status switch above, which changes the budget itself without taking a new value.
        try {
            return DubboResult.successResult(advertOrientationPackageService.updateAdvertOrientPackageBudget(budgetPerDay, id));
        } catch (Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.updateAdvertOrientPackageBudget error! the budgetPerDay=[{}], the id=[{}]", budgetPerDay,
                    id);
            return exceptionFailure(e);
        }
    }

    /**
     * 获取广告定向版的日预算接口
     *
     * @param advertId
     * @return
     */
    @Override
    public DubboResult<List<RspAdvertOrientationPackageBudgetPerDayDto>> getAdvertOrientationPackageBudget(Long advertId) {
        // Returns the daily budget of each package of the advert as
        // RspAdvertOrientationPackageBudgetPerDayDto entries.
        try {
            return DubboResult.successResult(advertOrientationPackageService.getAdvertOrientationPackageBudget(advertId));
        } catch (Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.getAdvertOrientationPackage error! the advertId=[{}]", advertId);
            return exceptionFailure(e);
        }
    }

    /**
     * Looks up one package by its id and wraps it; a failure becomes a failed DubboResult.
     */
    @Override
    public DubboResult<AdvertOrientationPackageDto> selectById(Long advertOrientPackageId) {
        try {
            return DubboResult.successResult(advertOrientationPackageService.selectById(advertOrientPackageId));
        } catch (Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.getAdvertOrientationPackageById error! the advertOrientPackageId=[{}]",
                    advertOrientPackageId);
            return exceptionFailure(e);
        }
    }

    /**
     * Multi-advert listing wrapped in a DubboResult; compare queryOrientationPkgByAdvertIds, which
     * returns a bare list.
     */
    @Override
    public DubboResult<List<AdvertOrientationPackageDto>> listAdvertOrientationPackageByAdvertIds(List<Long> advertIds) {
        try {
            return DubboResult.successResult(advertOrientationPackageService.listAdvertOrientationPackageByAdvertIds(advertIds));
        } catch (Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.listAdvertOrientationPackageByAdvertIds error! the advertIds=[{}]", advertIds);
            return exceptionFailure(e);
        }
    }

    /**
     * Unlike listAdvertOrientationPackageByAdvertIds, this has no wrapper or catch, so exceptions
     * propagate to the caller.
     */
    @Override
    public List<AdvertOrientationPackageDto> queryOrientationPkgByAdvertIds(List<Long> advertIds) {
        return advertOrientationPackageService.queryOrientationPkgByAdvertIds(advertIds);
    }

    @Override
    public Boolean batchUpdateOrientationPackage(List<AdvertOrientationPackageDto> list) {
        // A thrown exception and a false from the service both come back as false; the exception
        // is logged with the full list.
        try {
            return advertOrientationPackageService.batchUpdateOrientationPackage(list);
        } catch (Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.batchUpdateOrientationPackage error! the list=[{}]", list, e);
            return false;
        }
    }

    /**
     * Direct pass-through with no catch; any exception from the price check reaches the caller.
     */
    @Override
    public boolean isOverBottomPrice(Long accountId, Long price, Integer chargeType) {
        return advertOrientationPackageService.isOverBottomPrice(accountId, price, chargeType);
    }

    @Override
    public List<AdvertOrientationPackageDto> selectOrientPkgListByAdvertId(Long advertId) {
        // On failure this logs with the stack trace and returns an empty list.
        try {
            return advertOrientationPackageService.selectListByAdvertId(advertId);
        } catch (Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendService.selectOrientPkgListByAdvertId error! query advertId=" + advertId, e);
            return Collections.emptyList();
        }
    }

    @Override
    public Boolean isDeleteLimitFlowApp(Long appId, Long orientationPkgId) {
        // Pass-through to the business object with no catch.
        return advertOrientPackageBO.isDeleteLimitFlowApp(appId,orientationPkgId);
    }

    @Override
    public Boolean notNoticeRecommend(Long advertId, Long orientPkgId, Long appId, Integer type) {
        // Precondition: orientPkgId must name an existing package whose isDefault is set; the
        // lookup result is used without a null check. equals(1) compares the Integer by value, so
        // only an isDefault of 1 counts as default.
        boolean isDefault = advertOrientationPackageService.selectById(orientPkgId).getIsDefault().equals(1);
        AdvertRecommendAppDO advertRecommendAppDO = new AdvertRecommendAppDO();
        advertRecommendAppDO.setAdvertId(advertId);
        // 默认定向包记为 0
        advertRecommendAppDO.setPackageId(isDefault ? 0L : orientPkgId.longValue());
        advertRecommendAppDO.setAppId(appId);
        // Truncated to midnight in the JVM default time zone, so every call on the same day
        // produces the same curDate value.
        advertRecommendAppDO.setCurDate(DateTime.now().withTimeAtStartOfDay().toDate());
        advertRecommendAppDO.setRecommendType(type);
        // The record carries advert, package, app, day and type, with notice set to 0;
        // updateNotice receives the whole record and its Boolean result is returned as is.
        advertRecommendAppDO.setNotice(0);
        return advertRecommendAppService.updateNotice(advertRecommendAppDO);
    }

    @Override
    public int mobileUpdateOrientPkgBudget(AdvertOrientationPackageDto dto) {
        // Pass-through with no catch; the int returned by the service is returned as is.
        return advertOrientationPackageService.mobileUpdateOrientPkgBudget(dto);
    }

    @Override
    public int updateOrientPkgLaunchStrategy(AdvertOrientationPackageDto dto) {
        // Pass-through with no catch; the service reads the strategy fields from the dto.
        return advertOrientationPackageService.updateOrientPkgLaunchStrategy(dto);
    }

    /**
     * 更新瞄准目标
     *
     * @param dto
     * @return
     */
    @Override
    public int updateOrientPkgPutTargetType(AdvertOrientationPackageDto dto) {
        // Pass-through with no catch, returning the service's int.
        return advertOrientationPackageService.updateOrientPkgPutTargetType(dto);
    }

    @Override
    public List<RspAdvertTargetAppDetail> mobileTargetAppList(MobileAppDto dto) {
        // Pass-through to the business object with no catch.
        return advertOrientPackageBO.mobileTargetAppList(dto);
    }

    @Override
    public List<AdvertLimitDto> mobileLimitAppList(MobileAppDto dto) {
        // Pass-through to the business object with no catch.
        return advertOrientPackageBO.mobileLimitAppList(dto);
    }

    @Override
    public void mobileUpdateBindTargetApp(MobileAppDto dto) {
        // Only TuiaCoreException is caught; it is logged and rethrown wrapped, so the caller sees
        // the failure; other exceptions still propagate.
        try {
            advertOrientPackageBO.mobileUpdateBindTargetApp(dto);
        } catch (TuiaCoreException e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.mobileUpdateBindTargetApp dto=[{}]", dto, e);
            throw new RuntimeException(e);
        }
    }

    @Override
    public void mobileUpdateBindLimitApp(MobileLimitAppDto dto) {
        // Same handling as mobileUpdateBindTargetApp: TuiaCoreException is logged and rethrown,
        // anything else propagates.
        try {
            advertOrientPackageBO.mobileUpdateBindLimitApp(dto);
        } catch (TuiaCoreException e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.mobileUpdateBindLimitApp dto=[{}]", dto, e);
            throw new RuntimeException(e);
        }
    }

    @Override
    public List<AdvertTargetActivityDto> selectBindActivityByAdvertId(Long advertid) {
        // Each bound activity from the service is copied property by property into a new
        // AdvertTargetActivityDto.
        return BeanUtils.copyList(advertTargetActivityService.selectBindActivityByAdvertId(advertid), AdvertTargetActivityDto.class);
    }

    @Override
    public AdvertTargetActivityDto selectBindActivityByAdvertIdPkgId(Long advertId, Long pkgId) {
        // Single-record form keyed by advert and package id; the copied bean is cast to the DTO
        // type.
        return (AdvertTargetActivityDto) BeanUtils.copy(advertTargetActivityService.selectBindActivityByAdvertIdPkgId(advertId, pkgId),
                AdvertTargetActivityDto.class);
    }

    @Override
    public List<AdvertOrientationPackageDto> selectByIds(List<Long> ids) {
        try{
            return advertOrientationPackageService.selectByIds(ids);
        } catch (Exception e){
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.selectByIds ids=[{}]", ids, e);
            // The fallback is a new mutable empty list, not the immutable Collections.emptyList
            // used by other methods here.
            return Lists.newArrayList();
        }
    }

    @Override
    public List<Long> selectAutoBiddingOrientIdsByAdvertId(Long advertId) {
        // Reads the auto-bidding package ids straight from the DAO, with no service logic or catch
        // in between.
        return advertOrientationPackageDAO.selectAutoBiddingOrientIdsByAdvertId(advertId);
    }

    @Override
    public boolean batchAddTargetApp(List<AdvertTargetAppDto> advertTargetList) {
        // Batch insert of target apps delegated to the service with no catch; its boolean result
        // is returned unchanged.
        return advertOrientationPackageService.batchAddTargetApp(advertTargetList);
    }
}
