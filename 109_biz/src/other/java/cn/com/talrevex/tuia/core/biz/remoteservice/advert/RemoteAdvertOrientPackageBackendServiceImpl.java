/*
 * Exposes orientation-package operations as remote service methods, each delegating to one of four
 * injected collaborators and adding no state of its own. Methods typed DubboResult wrap the
 * delegate's value with successResult, and on any exception they log and return
 * exceptionFailure(e) from RemoteBaseService. Several methods returning plain lists or Boolean
 * catch failures and return an empty list or FALSE. Others call straight through, so the
 * delegate's exceptions reach the caller. notNoticeRecommend is the only method that builds data
 * itself: it resolves the package key and today's date before updating a recommend-app record.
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

import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.joda.time.DateTime;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAdvertOrientPackageBackendServiceImpl extends RemoteBaseService implements RemoteAdvertOrientPackageBackendService {

    /**
     * Handles the single-step reads and updates used here: fees, budgets, names, enable status,
     * batch updates and lookups by id.
     */
    @Autowired
    private AdvertOrientationPackageService advertOrientationPackageService;
    /**
     * Business object behind the multi-step operations: package listing, creation, full update
     * with slots, the support check, and the mobile target and limit app lists and bindings.
     */
    @Autowired
    private AdvertOrientPackageBO advertOrientPackageBO;
    /**
     * Used only by notNoticeRecommend, to update the notice flag of one recommend-app record.
     */
    @Autowired
    private AdvertRecommendAppService advertRecommendAppService;
    /**
     * Supplies the bound-activity records that the two selectBindActivity methods copy into
     * AdvertTargetActivityDto.
     */
    @Autowired
    private AdvertTargetActivityService advertTargetActivityService;

    @Override
    public DubboResult<List<AdvertOrientationPackageDto>> getAdvertOrientationPackage(Long advertId) {
        // Any exception, checked or unchecked, becomes a failure result, so callers must inspect
        // the DubboResult instead of catching.
        try {
            return DubboResult.successResult(advertOrientPackageBO.getAdvertOrientationPackage(advertId));
        } catch (Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.getAdvertOrientationPackage error! the advertId=[{}]", advertId);
            return exceptionFailure(e);
        }
    }

    @Override
    public List<RspAdvertTargetAppDetail> getAdvertGoodAppList(Long advertId) {
        // A failure is logged and turned into Collections.emptyList(), so an error looks the same
        // as an advert with no apps, and the result must not be added to.
        try {
            return advertOrientPackageBO.getAdvertGoodAppList(advertId);
        } catch (Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.getAdvertGoodAppList error! the advertId=[{}]", advertId);
            return Collections.emptyList();
        }
    }

    @Override
    public Boolean canBeOpenAdvertSupport(Long advertId, Long orientationId)
                    throws BizException {
        // There is no catch here, so a BizException from the check reaches the remote caller
        // unchanged.
        return advertOrientPackageBO.canBeOpenAdvertSupportCheck(advertId, orientationId);
    }

    @Override
    public DubboResult<Long> addAvertOrientationPackage(AdvertOrientationPackageDto dto) {
        try {
            // Wraps the Long returned by the BO for the new package; a failure yields a failure
            // result, not null.
            return DubboResult.successResult(advertOrientPackageBO.addAvertOrientationPackage(dto));
        } catch (Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.addAvertOrientationPackage error! the dto=[{}]", dto);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> updateAdvertOrientPackageEnableStatus(Integer enableStatus, Long id,Long bugetPerDay) {
        try {
            // The daily budget travels in the same service call as the status and id, so both
            // change through one update.
            return DubboResult.successResult(advertOrientationPackageService.updateEnableStatus(enableStatus, id,bugetPerDay));
        } catch (Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.updateAdvertOrientPackageEnableStatus error! the enableStatus=[{}], the id=[{}],the bugetPerDay=[{}]", enableStatus, id ,bugetPerDay);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> updateAdvertOrientPackage(AdvertOrientationPackageDto dto, List<ReqAppSlotDto> reqAppSlotDtos) {
        try {
            // The app slot list goes to the BO together with the dto. The exception is the last
            // log argument, so its stack trace is logged with the dto.
            return DubboResult.successResult(advertOrientPackageBO.updateAdvertOrientPackage(dto,reqAppSlotDtos));
        } catch (Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.updateAdvertOrientPackageById error! the dto=[{}]", dto, e);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<Long>> getFeeByAdvertId(Long advertId, Long advertOrientPackageId) {
        try {
            return DubboResult.successResult(advertOrientationPackageService.getFeeByAdvertId(advertId, advertOrientPackageId));
        } catch (Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.getFeeByAdvertId error! the advertId=[{}], the advertOrientPackageId=[{}]", advertId, advertOrientPackageId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Map<Long, Long>> getFeeByAdvertIds(List<Long> advertIds) {
        try {
            // The map from the service is returned as it is, keyed by whatever ids the service
            // resolves from advertIds.
            return DubboResult.successResult(advertOrientationPackageService.getFeeByAdvertIds(advertIds));
        } catch (Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.getFeeByAdvertId error! the advertIds=[{}]", advertIds);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<RspAdvertChargeDto>> getFeeAndCpaFeeByAdvertId(Long advertId, Long advertOrientPackageId) {
        try {
            // Same arguments as getFeeByAdvertId, but each element carries both the fee and the
            // CPA fee as a RspAdvertChargeDto.
            return DubboResult.successResult(advertOrientationPackageService.getFeeAndCpaFeeByAdvertId(advertId, advertOrientPackageId));
        } catch (Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.getFeeAndCpaFeeByAdvertId error! the advertId=[{}], the advertOrientPackageId=[{}]", advertId, advertOrientPackageId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<AdvertOrientationPackageDto> selectDefaultByAdvertId(Long advertId) {
        try {
            return DubboResult.successResult(advertOrientationPackageService.selectDefaultByAdvertId(advertId));
        } catch (Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.selectDefaultByAdvertId error! the advertId=[{}]", advertId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> updateAdvertOrientPackageName(String packageName, Long id) {
        try {
            return DubboResult.successResult(advertOrientationPackageService.updateAdvertOrientPackageName(packageName, id));
        } catch (Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.updateAdvertOrientPackageEnableStatus error! the packageName=[{}], the id=[{}]", packageName, id);
            return exceptionFailure(e);
        }
    }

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

    @Override
    public List<AdvertOrientationPackageDto> queryOrientationPkgByAdvertIds(List<Long> advertIds) {
        // Unwrapped and uncaught: a service exception propagates to the caller.
        return advertOrientationPackageService.queryOrientationPkgByAdvertIds(advertIds);
    }

    @Override
    public Boolean batchUpdateOrientationPackage(List<AdvertOrientationPackageDto> list) {
        try{
            // FALSE can come from the service itself or from the catch below. A caller can't tell
            // a failed call from a rejected update.
            return advertOrientationPackageService.batchUpdateOrientationPackage(list);
        }catch (Exception e){
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.batchUpdateOrientationPackage error! the list=[{}]",list,e);
            return Boolean.FALSE;
        }

    }

    @Override
    public boolean isOverBottomPrice(Long accountId, Long price, Integer chargeType){
        // Passes the charge type through, so the service decides which bottom price applies to the
        // account.
        return advertOrientationPackageService.isOverBottomPrice(accountId,price,chargeType);
    }

    @Override
    public List<AdvertOrientationPackageDto> selectOrientPkgListByAdvertId(Long advertId) {
        try{
            // On failure this returns an empty immutable list. The log message is built by string
            // concatenation, with the exception logged as the throwable.
            return advertOrientationPackageService.selectListByAdvertId(advertId);
        }catch (Exception e){
            logger.error("RemoteAdvertOrientPackageBackendService.selectOrientPkgListByAdvertId error! query advertId="+ advertId, e);
            return Collections.emptyList();
        }
    }

    @Override
    public Boolean isDeleteLimitFlowApp(Long appId, Long orientationPkgId) {
        // The BO decides whether the app can be removed from the package's limited-flow list;
        // nothing is caught.
        return advertOrientPackageBO.isDeleteLimitFlowApp(appId, orientationPkgId);
    }

    @Override
    public Boolean notNoticeRecommend(Long advertId, Long orientPkgId, Long appId, Integer type) {
        // The package is loaded only to learn whether it is the default. isDefault must equal
        // Integer 1 for the default case. If selectById returns null, or isDefault is null, this
        // throws, and nothing here turns that into false.
        boolean isDefault = advertOrientationPackageService.selectById(orientPkgId).getIsDefault().equals(1);
        AdvertRecommendAppDO advertRecommendAppDO = new AdvertRecommendAppDO();
        advertRecommendAppDO.setAdvertId(advertId);
        // the default package is stored with package id 0
        advertRecommendAppDO.setPackageId(isDefault ? 0L : orientPkgId);
        advertRecommendAppDO.setAppId(appId);
        // Truncates the current time to midnight in the JVM default zone, so every call on the
        // same day uses the same curDate. For example, 15:42 becomes 00:00 of that date.
        advertRecommendAppDO.setCurDate(DateTime.now().withTimeAtStartOfDay().toDate());
        advertRecommendAppDO.setRecommendType(type);
        // Setting notice to 0 is the change updateNotice applies to the record matched by the
        // fields above. Its Boolean result is returned unchanged.
        advertRecommendAppDO.setNotice(0);
        return advertRecommendAppService.updateNotice(advertRecommendAppDO);
    }

    @Override
    public int mobileUpdateOrientPkgBudget(AdvertOrientationPackageDto dto) {
        // These three update methods return the service's int directly, with no wrapping or catch.
        return advertOrientationPackageService.mobileUpdateOrientPkgBudget(dto);
    }

    @Override
    public int updateOrientPkgLaunchStrategy(AdvertOrientationPackageDto dto) {
        return advertOrientationPackageService.updateOrientPkgLaunchStrategy(dto);
    }

    @Override
    public int updateOrientPkgPutTargetType(AdvertOrientationPackageDto dto) {
        return advertOrientationPackageService.updateOrientPkgPutTargetType(dto);
    }

    @Override
    public List<RspAdvertTargetAppDetail> mobileTargetAppList(MobileAppDto dto){
        // Both mobile list calls go straight to the BO; exceptions propagate.
        return advertOrientPackageBO.mobileTargetAppList(dto);
    }

    @Override
    public List<AdvertLimitDto> mobileLimitAppList(MobileAppDto dto) {
        return advertOrientPackageBO.mobileLimitAppList(dto);
    }

    /**
     * Only TuiaCoreException is caught; it is logged with its cause and rethrown wrapped, so the
     * caller sees the failure. Other exceptions propagate.
     */
    @Override
    public void mobileUpdateBindTargetApp(MobileAppDto dto){
        try {
            advertOrientPackageBO.mobileUpdateBindTargetApp(dto);
        } catch (TuiaCoreException e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.mobileUpdateBindTargetApp dto=[{}]", dto, e);
            throw new RuntimeException(e);
        }
    }

    /**
     * This follows the same rule as mobileUpdateBindTargetApp: only TuiaCoreException is
     * caught, logged and rethrown wrapped.
     */
    @Override
    public void mobileUpdateBindLimitApp(MobileLimitAppDto dto){
        try {
            advertOrientPackageBO.mobileUpdateBindLimitApp(dto);
        } catch (TuiaCoreException e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.mobileUpdateBindLimitApp dto=[{}]", dto, e);
            throw new RuntimeException(e);
        }
    }

    @Override
    public List<AdvertTargetActivityDto> selectBindActivityByAdvertId(Long advertid){
        // Each activity record is copied field by field into a new AdvertTargetActivityDto, in the
        // same order.
        return BeanUtils.copyList(advertTargetActivityService.selectBindActivityByAdvertId(advertid),AdvertTargetActivityDto.class);
    }

    @Override
    public AdvertTargetActivityDto selectBindActivityByAdvertIdPkgId(Long advertId, Long pkgId){
        // The cast gives the copied object its DTO type; the lookup is keyed by both advert id and
        // package id.
        return (AdvertTargetActivityDto)BeanUtils.copy(advertTargetActivityService.selectBindActivityByAdvertIdPkgId(advertId,pkgId),AdvertTargetActivityDto.class);
    }

    @Override
    public List<AdvertOrientationPackageDto> selectByIds(List<Long> ids) {
        try {
            return advertOrientationPackageService.selectByIds(ids);
        } catch (Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.selectByIds ids=[{}]", ids,e);
            // Unlike the emptyList fallbacks above, this returns a new mutable list on failure,
            // with the exception logged.
            return Lists.newArrayList();
        }
    }

}
