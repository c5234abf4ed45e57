/*
 * Exposes orientation package operations for adverts as remote calls and splits the work between
 * two delegates. AdvertOrientPackageBO handles reads by advert, adding packages, updates with app
 * slots, and smart strategy operations. AdvertOrientationPackageService handles enable status,
 * names, budgets, fees, defaults, bottom-price checks, and batch and delete operations. The
 * DubboResult methods wrap the delegate's result with successResult and, on any Exception, log the
 * arguments and return the base class's exceptionFailure. The methods with plain return types
 * differ: four let exceptions propagate, batchUpdateOrientationPackage returns false and
 * selectOrientPkgListByAdvertId returns an empty list.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.req.solt.ReqAppSlotDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertChargeDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertOrientationPackageBudgetPerDayDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertOrientPackageBackendService;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertOrientPackageBO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertOrientationPackageService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 广告定向包
 *
 */
@RestController
public class RemoteAdvertOrientPackageBackendServiceImpl extends RemoteBaseService implements RemoteAdvertOrientPackageBackendService {

    /**
     * Spring injects this service, which backs the simple reads and writes keyed by an id or an
     * advert id.
     */
    @Autowired
    private AdvertOrientationPackageService advertOrientationPackageService;

    /**
     * Spring injects this business object, which handles package reads by advert, adding packages,
     * updates with app slot lists, and the smart strategy operations.
     */
    @Autowired
    private AdvertOrientPackageBO advertOrientPackageBO;

    @Override
    public DubboResult<List<AdvertOrientationPackageDto>> getAdvertOrientationPackage(Long advertId){
        try {
            // Reads through the BO, unlike selectDefaultByAdvertId and
            // listAdvertOrientationPackageByAdvertIds, which call the service directly.
            return DubboResult.successResult(this.advertOrientPackageBO.getAdvertOrientationPackage(advertId));
        } catch (Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.getAdvertOrientationPackage error! the advertId=[{}]",advertId);
            return this.exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertOrientationPackageDto>> getAdvertOrientationPackageList(Long advertId,Integer packageType){
        try {
            // packageType is passed to the BO along with advertId, but the failure message has a
            // single placeholder, so only advertId appears in the log.
            return DubboResult.successResult(this.advertOrientPackageBO.getAdvertOrientationPackageList(advertId,packageType));
        } catch (Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.getAdvertOrientationPackageList error! the advertId=[{}]",advertId,packageType);
            return this.exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> updateSmartStrategyStatus(Integer smartStatus, Long advertId) {
        try {
            // The BO takes smartStatus first and then advertId, matching the order of this
            // method's own parameters.
            return DubboResult.successResult(this.advertOrientPackageBO.updateSmartStrategyStatus(smartStatus, advertId));
        } catch (Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendService.updateSmartStrategyStatus error! smartStatus=[{}], the advertId=[{}]", smartStatus, advertId);
            return this.exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Long> addAvertOrientationPackage(AdvertOrientationPackageDto dto) {
        try {
            // Returns the Long the BO produces for the newly added package.
            return DubboResult.successResult(this.advertOrientPackageBO.addAvertOrientationPackage(dto));
        } catch (Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.addAvertOrientationPackage error! the dto=[{}]",dto);
            return this.exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> updateAdvertOrientPackageEnableStatus(Integer enableStatus, Long id) {
        try {
            // enableStatus comes first and id second, and the service's Integer is returned in the
            // result.
            return DubboResult.successResult(this.advertOrientationPackageService.updateEnableStatus(enableStatus,id));
        } catch (Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.updateAdvertOrientPackageEnableStatus error! the enableStatus=[{}], the id=[{}]",enableStatus,id);
            return this.exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> updateAdvertOrientPackage(AdvertOrientationPackageDto orientationPackageDto, List<ReqAppSlotDto> reqAppSlotDtos) {
        try {
            // The package dto and the app slot list go to the BO in a single call; only the dto is
            // logged on failure.
            return DubboResult.successResult(this.advertOrientPackageBO.updateAdvertOrientPackage(orientationPackageDto, reqAppSlotDtos));
        } catch (Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.updateAdvertOrientPackageById error! the dto=[{}]",orientationPackageDto);
            return this.exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<Long>> getFeeByAdvertId(Long advertId, Long advertOrientPackageId) {
        try {
            // Returns the list of Long values the service computes for the advert and package
            // pair.
            return DubboResult.successResult(this.advertOrientationPackageService.getFeeByAdvertId(advertId,advertOrientPackageId));
        } catch (Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.getFeeByAdvertId error! the advertId=[{}], the advertOrientPackageId=[{}]",advertId,advertOrientPackageId);
            return this.exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Map<Long,Long>> getFeeByAdvertIds(List<Long> advertIds) {
        try {
            // Batch form: the service builds a Map from Long to Long for the given advert ids, and
            // that map is wrapped as the result.
            return DubboResult.successResult(this.advertOrientationPackageService.getFeeByAdvertIds(advertIds));
        } catch (Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.getFeeByAdvertId error! the advertId=[{}], the advertOrientPackageId=[{}]",advertIds);
            return this.exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<RspAdvertChargeDto>> getFeeAndCpaFeeByAdvertId(Long advertId, Long advertOrientPackageId) {
        try {
            return DubboResult.successResult(this.advertOrientationPackageService.getFeeAndCpaFeeByAdvertId(advertId,advertOrientPackageId));
        } catch (Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.getFeeAndCpaFeeByAdvertId error! the advertId=[{}], the advertOrientPackageId=[{}]",advertId,advertOrientPackageId);
            return this.exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<AdvertOrientationPackageDto> selectDefaultByAdvertId(Long advertId) {
        try {
            return DubboResult.successResult(this.advertOrientationPackageService.selectDefaultByAdvertId(advertId));
        } catch (Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.selectDefaultByAdvertId error! the advertId=[{}]",advertId);
            return this.exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> updateAdvertOrientPackageName(String packageName, Long id) {
        try {
            // packageName comes before id, both in this signature and in the service call.
            return DubboResult.successResult(this.advertOrientationPackageService.updateAdvertOrientPackageName(packageName,id));
        } catch (Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.updateAdvertOrientPackageEnableStatus error! the packageName=[{}], the id=[{}]",packageName,id);
            return this.exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> updateAdvertOrientPackageBudget(Long budgetPerDay, Long id) {
        try {
            // budgetPerDay comes before id in both this signature and the service call, and the
            // service's Integer is wrapped as the result.
            return DubboResult.successResult(this.advertOrientationPackageService.updateAdvertOrientPackageBudget(budgetPerDay,id));
        } catch (Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.updateAdvertOrientPackageBudget error! the budgetPerDay=[{}], the id=[{}]",budgetPerDay,id);
            return this.exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<RspAdvertOrientationPackageBudgetPerDayDto>> getAdvertOrientationPackageBudget(Long advertId) {
        try {
            return DubboResult.successResult(this.advertOrientationPackageService.getAdvertOrientationPackageBudget(advertId));
        } catch (Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.getAdvertOrientationPackage error! the advertId=[{}]",advertId);
            return this.exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<AdvertOrientationPackageDto> selectById(Long advertOrientPackageId) {
        try {
            return DubboResult.successResult(this.advertOrientationPackageService.selectById(advertOrientPackageId));
        } catch (Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.getAdvertOrientationPackageById error! the advertOrientPackageId=[{}]",advertOrientPackageId);
            return this.exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertOrientationPackageDto>> listAdvertOrientationPackageByAdvertIds(List<Long> advertIds) {
        try {
            return DubboResult.successResult(this.advertOrientationPackageService.listAdvertOrientationPackageByAdvertIds(advertIds));
        } catch (Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.listAdvertOrientationPackageByAdvertIds error! the advertIds=[{}]",advertIds);
            return this.exceptionFailure(e);
        }
    }

    @Override
    public List<RspAdvertOrientationPackageBudgetPerDayDto> getAdOrientationPkgBudgetList(Long advertId, Integer packageType) {
        // No try block, so any exception from the service reaches the caller, and the list is
        // returned without a wrapper.
        return advertOrientationPackageService.getAdOrientationPkgBudgetList(advertId,packageType);
    }

    @Override
    public Boolean batchUpdateOrientationPackage(List<AdvertOrientationPackageDto> list) {
        try {
            // On any exception the list and the exception are logged and false is returned, so a
            // caller cannot tell a failure from a false result.
            return advertOrientationPackageService.batchUpdateOrientationPackage(list);
        } catch (Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendServiceImpl.batchUpdateOrientationPackage error! the list=[{}]",list,e);
            return false;
        }
    }

    @Override
    public Boolean generateSmartOrientationPackage(List<AdvertOrientationPackageDto> list) {
        // Delegates straight to the BO with no error handling, so exceptions propagate to the
        // caller.
        return advertOrientPackageBO.generateSmartOrientationPackage(list);
    }

    @Override
    public void deleteSmartOrientationPackage(Long advertId) {
        // Returns nothing and has no guard, so a failure only shows up as a thrown exception.
        advertOrientationPackageService.deleteSmartOrientationPackage(advertId);
    }

    @Override
    public boolean isOverBottomPrice(Long accountId, Long price, Integer chargeType) {
        // Passes accountId, price and chargeType through in that order, with no error handling.
        return advertOrientationPackageService.isOverBottomPrice(accountId,price, chargeType);
    }

    @Override
    public List<AdvertOrientationPackageDto> selectOrientPkgListByAdvertId(Long advertId) {
        try {
            // If any exception is thrown, it is logged with the advert id and stack trace, and
            // execution falls through to the empty list below.
            return advertOrientationPackageService.selectListByAdvertId(advertId);
        } catch (Exception e) {
            logger.error("RemoteAdvertOrientPackageBackendService.selectOrientPkgListByAdvertId error! query advertId=" + advertId, e);
        }
        // Reached only after a caught exception. Collections.emptyList() is immutable, so callers
        // must not add to the returned list.
        return Collections.emptyList();
    }
}
