/*
 * Exposes advert orientation-package operations as a remote service by passing each call to
 * injected collaborators. The orientation-package business object handles composite work such as
 * adding and updating packages, support checks and building app lists. The orientation-package
 * service handles single reads and updates. The recommend-app and target-activity services serve
 * the remaining calls. No state is shared between calls beyond these injected beans, and failures
 * are handled per method: DubboResult methods log and return a failure result, several list
 * methods log and return an empty list, and the rest let exceptions reach the caller.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertTargetActivityDto;
import cn.com.talrevex.tuia.core.api.dto.media.request.MobileAppDto;
import cn.com.talrevex.tuia.core.api.dto.media.request.MobileLimitAppDto;
import cn.com.talrevex.tuia.core.api.dto.req.solt.ReqAppSlotDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertChargeDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertOrientationPackageBudgetPerDayDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertTargetAppDetail;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertOrientPackageBackendService;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertOrientPackageBO;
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

import org.joda.time.DateTime;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Registered as a Spring REST controller bean; the logger and exceptionFailure used below come
 * from the RemoteBaseService superclass.
 */
@RestController
public class RemoteAdvertOrientPackageBackendServiceImpl extends RemoteBaseService implements RemoteAdvertOrientPackageBackendService {

    /**
     * Serves the per-package reads and updates: enable status, name, budget, fees and lookups by
     * package or advert id.
     */
    @Autowired
    private AdvertOrientationPackageService advertOrientationPackageService;
    /**
     * Serves the composite operations that combine a package with its app lists, slot data and
     * support checks.
     */
    @Autowired
    private AdvertOrientPackageBO advertOrientPackageBO;
    /**
     * Used only by notNoticeRecommend, to change the notice value of a recommended-app record.
     */
    @Autowired
    private AdvertRecommendAppService advertRecommendAppService;

    /**
     * Source of target-activity bindings, which are copied into DTOs before they are returned.
     */
    @Autowired
    private AdvertTargetActivityService advertTargetActivityService;

    /**
     * Returns the advert's packages inside a success result. On any exception it logs the advert
     * id and returns the result built by exceptionFailure, so callers check the result instead of
     * catching.
     */
    @Override
    public DubboResult<List<AdvertOrientationPackageDto>> getAdvertOrientationPackage(Long advertId) {
        try {
            return DubboResult.successResult(advertOrientPackageBO.getAdvertOrientationPackage(advertId));
        } catch (Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.getAdvertOrientationPackage error! the advertId=[{}]", advertId);
            return exceptionFailure(e);
        }
    }

    /**
     * Unlike the DubboResult methods, a failure here is logged and answered with an immutable
     * empty list, so a caller sees the same value for an error and for an advert with no apps.
     */
    @Override
    public List<RspAdvertTargetAppDetail> getAdvertGoodAppList(Long advertId) {
        try{
            return advertOrientPackageBO.getAdvertGoodAppList(advertId);
        }catch (Exception e){
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.getAdvertGoodAppList error! the advertId=[{}]", advertId);
            return Collections.emptyList();
        }
    }

    /**
     * There is no try/catch, so a BizException from the check, or any runtime exception, reaches
     * the caller directly.
     */
    @Override
    public Boolean canBeOpenAdvertSupport(Long advertId,Long orientationId) throws BizException {
        return advertOrientPackageBO.canBeOpenAdvertSupportCheck(advertId,orientationId);
    }

    /**
     * On success the result carries the Long returned by the business object's add call. Failures
     * are logged together with the whole dto.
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
     * Enable status and daily budget are written through one service call, and that call's Integer
     * comes back unchanged inside the result.
     */
    @Override
    public DubboResult<Integer> updateAdvertOrientPackageEnableStatus(Integer enableStatus, Long id, Long bugetPerDay) {
        try {
            return DubboResult.successResult(advertOrientationPackageService.updateEnableStatus(enableStatus, id, bugetPerDay));
        } catch (Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.updateAdvertOrientPackageEnableStatus error! the enableStatus=[{}], the id=[{}],the bugetPerDay=[{}]", enableStatus, id, bugetPerDay);
            return exceptionFailure(e);
        }
    }

    /**
     * The slot list goes with the package dto so the business object can update both in one call.
     * The exception is the last logger argument, so its stack trace is recorded.
     */
    @Override
    public DubboResult<Boolean> updateAdvertOrientPackage(AdvertOrientationPackageDto dto,List<ReqAppSlotDto> reqAppSlotDtos) {
        try {
            return DubboResult.successResult(advertOrientPackageBO.updateAdvertOrientPackage(dto,reqAppSlotDtos));
        } catch(Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.updateAdvertOrientPackageById error! the dto=[{}]", dto,e);
            return exceptionFailure(e);
        }
    }

    /**
     * Fees for the given advert and package id pair come back as the list of Long values built by
     * the service.
     */
    @Override
    public DubboResult<List<Long>> getFeeByAdvertId(Long advertId, Long advertOrientPackageId) {
        try{
            return DubboResult.successResult(advertOrientationPackageService.getFeeByAdvertId(advertId,advertOrientPackageId));
        } catch(Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.getFeeByAdvertId error! the advertId=[{}], the advertOrientPackageId=[{}]", advertId, advertOrientPackageId);
            return exceptionFailure(e);
        }
    }

    /**
     * Batch form of the fee lookup: the map from the service is wrapped without change.
     */
    @Override
    public DubboResult<Map<Long, Long>> getFeeByAdvertIds(List<Long> advertIds) {
        try{
            return DubboResult.successResult(advertOrientationPackageService.getFeeByAdvertIds(advertIds));
        } catch(Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.getFeeByAdvertId error! the advertIds=[{}]", advertIds);
            return exceptionFailure(e);
        }
    }

    /**
     * Like getFeeByAdvertId, but each element is a RspAdvertChargeDto that the service fills with
     * fee and CPA fee data.
     */
    @Override
    public DubboResult<List<RspAdvertChargeDto>> getFeeAndCpaFeeByAdvertId(Long advertId, Long advertOrientPackageId) {
        try{
            return DubboResult.successResult(advertOrientationPackageService.getFeeAndCpaFeeByAdvertId(advertId,advertOrientPackageId));
        } catch(Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.getFeeAndCpaFeeByAdvertId error! the advertId=[{}], the advertOrientPackageId=[{}]", advertId, advertOrientPackageId);
            return exceptionFailure(e);
        }
    }

    /**
     * Returns the advert's default package as chosen by the service; errors become a failure
     * result.
     */
    @Override
    public DubboResult<AdvertOrientationPackageDto> selectDefaultByAdvertId(Long advertId) {
        try{
            return DubboResult.successResult(advertOrientationPackageService.selectDefaultByAdvertId(advertId));
        } catch(Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.selectDefaultByAdvertId error! the advertId=[{}]", advertId);
            return exceptionFailure(e);
        }
    }

    /**
     * Renames one package by id; the Integer returned by the service is passed back.
     */
    @Override
    public DubboResult<Integer> updateAdvertOrientPackageName(String packageName, Long id) {
        try {
            return DubboResult.successResult(advertOrientationPackageService.updateAdvertOrientPackageName(packageName, id));
        } catch (Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.updateAdvertOrientPackageEnableStatus error! the packageName=[{}], the id=[{}]", packageName, id);
            return exceptionFailure(e);
        }
    }

    /**
     * Changes only the daily budget of one package, leaving its enable status as it is.
     */
    @Override
    public DubboResult<Integer> updateAdvertOrientPackageBudget(Long budgetPerDay, Long id) {
        try {
            return DubboResult.successResult(advertOrientationPackageService.updateAdvertOrientPackageBudget(budgetPerDay, id));
        } catch (Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.updateAdvertOrientPackageBudget error! the budgetPerDay=[{}], the id=[{}]", budgetPerDay, id);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<RspAdvertOrientationPackageBudgetPerDayDto>> getAdvertOrientationPackageBudget(Long advertId) {
        try {
            return DubboResult.successResult(advertOrientationPackageService.getAdvertOrientationPackageBudget(advertId));
        } catch (Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.getAdvertOrientationPackage error! the advertId=[{}]", advertId);
            return exceptionFailure(e);
        }
    }

    /**
     * Looks up a single package by its own id rather than by advert id.
     */
    @Override
    public DubboResult<AdvertOrientationPackageDto> selectById(Long advertOrientPackageId) {
        try {
            return DubboResult.successResult(advertOrientationPackageService.selectById(advertOrientPackageId));
        } catch (Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.getAdvertOrientationPackageById error! the advertOrientPackageId=[{}]", advertOrientPackageId);
            return exceptionFailure(e);
        }
    }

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
     * Nothing is caught here, so service errors propagate. This differs from the DubboResult
     * listing method above, which takes the same advert ids.
     */
    @Override
    public List<AdvertOrientationPackageDto> queryOrientationPkgByAdvertIds(List<Long> advertIds) {
        return advertOrientationPackageService.queryOrientationPkgByAdvertIds(advertIds);
    }

    /**
     * A failure is logged with the list and stack trace and reported as false, so false covers
     * both a failed call and any false the service itself returns.
     */
    @Override
    public Boolean batchUpdateOrientationPackage(List<AdvertOrientationPackageDto> list) {
        try {
            return advertOrientationPackageService.batchUpdateOrientationPackage(list);
        } catch (Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.batchUpdateOrientationPackage error! the list=[{}]", list,e);
            return false;
        }
    }

    /**
     * The service's primitive boolean is returned directly, and any exception propagates.
     */
    @Override
    public boolean isOverBottomPrice(Long accountId, Long price, Integer chargeType) {
        return advertOrientationPackageService.isOverBottomPrice(accountId, price, chargeType);
    }

    /**
     * On failure the advert id is logged with the stack trace and an immutable empty list is
     * returned.
     */
    @Override
    public List<AdvertOrientationPackageDto> selectOrientPkgListByAdvertId(Long advertId) {
        try
        {
            return advertOrientationPackageService.selectListByAdvertId(advertId);
        }catch (Exception e)
        {
            logger.error("RemoteAdvertOrientPackageBackendService.selectOrientPkgListByAdvertId error! query advertId="+advertId,e);
            return Collections.emptyList();
        }
    }

    /**
     * Passes straight through to the business object, which decides whether the app can be removed
     * from the package's limit list.
     */
    @Override
    public Boolean isDeleteLimitFlowApp(Long appId, Long orientationPkgId) {
        return advertOrientPackageBO.isDeleteLimitFlowApp(appId, orientationPkgId);
    }

    /**
     * Sets notice to 0 on today's recommended-app record for this advert, package, app and type.
     * The package must exist, because isDefault is read directly from the selectById result; it is
     * true only when that Integer equals 1. Example: package 57 with isDefault 1 updates the
     * record for package 0, and with isDefault 0 it updates the record for package 57.
     */
    @Override
    public Boolean notNoticeRecommend(Long advertId, Long orientPkgId,Long appId,Integer type) {
        boolean isDefault = advertOrientationPackageService.selectById(orientPkgId).getIsDefault().equals(1) ;
        AdvertRecommendAppDO advertRecommendAppDO = new AdvertRecommendAppDO();
        advertRecommendAppDO.setAdvertId(advertId);
        // the default package is recorded under package id 0
        advertRecommendAppDO.setPackageId(isDefault ? 0l : orientPkgId);
        advertRecommendAppDO.setAppId(appId);
        // Midnight at the start of today in the JVM default time zone, so only the current day's
        // record is matched.
        advertRecommendAppDO.setCurDate(DateTime.now().withTimeAtStartOfDay().toDate());
        advertRecommendAppDO.setRecommendType(type);
        advertRecommendAppDO.setNotice(0);
        // The service's Boolean result is returned as is.
        return advertRecommendAppService.updateNotice(advertRecommendAppDO);
    }

    /**
     * This update and the next two pass the whole dto to the service and return its int result. No
     * errors are caught.
     */
    @Override
    public int mobileUpdateOrientPkgBudget(AdvertOrientationPackageDto advertOrientationPackageDto) {
        return advertOrientationPackageService.mobileUpdateOrientPkgBudget(advertOrientationPackageDto);
    }

    @Override
    public int updateOrientPkgLaunchStrategy(AdvertOrientationPackageDto advertOrientationPackageDto) {
        return advertOrientationPackageService.updateOrientPkgLaunchStrategy(advertOrientationPackageDto);
    }

    @Override
    public int updateOrientPkgPutTargetType(AdvertOrientationPackageDto dto) {
        return advertOrientationPackageService.updateOrientPkgPutTargetType(dto);
    }

    /**
     * Builds the mobile target-app list through the business object; exceptions propagate.
     */
    @Override
    public List<RspAdvertTargetAppDetail> mobileTargetAppList(MobileAppDto dto) {
        return advertOrientPackageBO.mobileTargetAppList(dto);
    }

    /**
     * Builds the mobile limit-app list from the same MobileAppDto type used for target apps.
     */
    @Override
    public List<AdvertLimitDto> mobileLimitAppList(MobileAppDto dto) {
        return advertOrientPackageBO.mobileLimitAppList(dto);
    }

    /**
     * A TuiaCoreException is logged and rethrown wrapped in a RuntimeException, so the caller sees
     * the failure. Any other exception still propagates.
     */
    @Override
    public void mobileUpdateBindTargetApp(MobileAppDto dto) {
        try {
            advertOrientPackageBO.mobileUpdateBindTargetApp(dto);
        } catch (TuiaCoreException e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.mobileUpdateBindTargetApp dto=[{}]",dto,e);
            throw new RuntimeException(e);
        }

    }

    /**
     * Same handling as the target-app variant: a TuiaCoreException is logged and rethrown, and other
     * exceptions propagate.
     */
    @Override
    public void mobileUpdateBindLimitApp(MobileLimitAppDto dto) {
        try {
            advertOrientPackageBO.mobileUpdateBindLimitApp(dto);
        } catch (TuiaCoreException e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.mobileUpdateBindLimitApp dto=[{}]",dto,e);
            throw new RuntimeException(e);
        }

    }

    /**
     * Copies each bound activity record into an AdvertTargetActivityDto with BeanUtils.copyList.
     */
    @Override
    public List<AdvertTargetActivityDto> selectBindActivityByAdvertId(Long advertid){
        return BeanUtils.copyList(advertTargetActivityService.selectBindActivityByAdvertId(advertid),AdvertTargetActivityDto.class);
    }

    @Override
    public AdvertTargetActivityDto selectBindActivityByAdvertIdPkgId(Long advertId,Long pkgId){
        // Looks up the binding by both advert id and package id, and casts the copy to
        // AdvertTargetActivityDto.
        return (AdvertTargetActivityDto)BeanUtils.copy(advertTargetActivityService.selectBindActivityByAdvertIdPkgId(advertId,pkgId),AdvertTargetActivityDto.class);
    }
}
