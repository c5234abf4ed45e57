/*
 * Exposes app-package operations as a remote service by passing each call to AppPackageService,
 * with one call going to AppSlotService and one straight to AppPackageDao. Most methods wrap the
 * result in a DubboResult; on any exception they log the parameters through the inherited logger
 * and return the inherited exceptionFailure result instead of throwing. The other methods return
 * plain values and let exceptions reach the caller, with three exceptions. getCommonAppIdList
 * turns a TuiaCoreException into an empty list, and queryList and updateDTO rethrow it as the
 * unchecked TuiaCoreRuntimeException. The class keeps no state beyond its injected collaborators.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.app;

import cn.com.talrevex.tuia.core.biz.dao.app.AppPackageDao;
import cn.com.talrevex.tuia.core.biz.domain.app.AppPackageDO;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.talrevex.tuia.core.common.TuiaCoreRuntimeException;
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
import cn.com.talrevex.tuia.core.api.remoteservice.app.RemoteAppPackageService;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.app.AppPackageService;
import cn.com.talrevex.tuia.core.biz.service.app.AppSlotService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 应用包远程服务
 */
@RestController
public class RemoteAppPackageServiceImpl extends RemoteBaseService implements RemoteAppPackageService {

    /**
     * Service that all but two methods delegate to; the remote layer adds only result wrapping and
     * error handling around it.
     */
    @Resource
    private AppPackageService appPackageService;

    /**
     * Used only by updateDTO, which writes to storage without going through appPackageService.
     */
    @Autowired
    private AppPackageDao appPackageDao;

    /**
     * Used only by addPackageSlots.
     */
    @Autowired
    private AppSlotService appSlotService;

    @Override
    public DubboResult<Map<String,Object>> add(ReqAppPackageAddDto addDto) {
        // The catch takes every Exception, runtime ones included, so a caller of this method
        // receives a failure result rather than a thrown error; the request is logged at info
        // level before converting.
        try {
            return DubboResult.successResult(appPackageService.add(addDto));
        }catch (Exception e){
            logger.info("RemoteAppPackageService.add error, the param=[{}]",addDto);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Map<String,Object>> update(ReqAppPackageUpdateDto updateDto) {
        try {
            return DubboResult.successResult(appPackageService.update(updateDto));
        }catch (Exception e){
            logger.info("RemoteAppPackageService.add update, the param=[{}]",updateDto);
            return exceptionFailure(e);
        }
    }

    /**
     * The package id and the app ids go to the service unchanged; the boolean it returns becomes
     * the success payload.
     */
    @Override
    public DubboResult<Boolean> deleteApps(Long id, List<Long> appIds) {
        try {
            return DubboResult.successResult(appPackageService.deleteApps(id,appIds));
        }catch (Exception e){
            logger.info("RemoteAppPackageService.add deleteApps, the appPackageId=[{}],the appPackageId=[{}]",id,appIds);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<PageDto<RspAppPackDto>> list(ReqAppPackageQueryDto queryDto) {
        try {
            return DubboResult.successResult(appPackageService.list(queryDto));
        }catch (Exception e){
            logger.info("RemoteAppPackageService.list error, the param=[{}]",queryDto);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<RspAppPackAddAppResultDto> addApps(Long appPackageId, List<Long> appIds) {
        try {
            return DubboResult.successResult(appPackageService.addApps(appPackageId,appIds));
        }catch (Exception e){
            logger.info("RemoteAppPackageService.addApps error,the appPackageId=[{}] the appIds=[{}]",appPackageId,appIds);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<RspAppPackDto> detail(Long id) {
        try {
            return DubboResult.successResult(appPackageService.detail(id));
        }catch (Exception e){
            logger.info("RemoteAppPackageService.detail error, the id=[{}]",id);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<RspAdvertSimpleInfoDto>> getAssociateAdvertList(Long appPackageId) {
        try {
            return DubboResult.successResult(appPackageService.getAssociateAdvertList(appPackageId));
        }catch (Exception e){
            logger.info("RemoteAppPackageService.getAssociateAdvertList error, the appPackageId=[{}]",appPackageId);
            return exceptionFailure(e);
        }
    }

    /**
     * No try block here, so any exception from the service passes straight to the remote caller
     * instead of becoming a DubboResult failure.
     */
    @Override
    public List<AdBaseInfoDto> queryAppPkgAssociateAdvertList(Long appPackageId, Integer type) {
        return appPackageService.queryAppPkgAssociateAdvertList(appPackageId, type);
    }

    @Override
    public Boolean addAppPackageAdvert(ReqAppPackageAddAdvert req) {
        return appPackageService.addAppPackageAdvert(req);
    }

    @Override
    public Boolean deleteLimitFlowAppAdvert(Long appPackageId,Long advertId) {
        return appPackageService.deleteLimitFlowAppAdvert(appPackageId,advertId);
    }

    @Override
    public Boolean updateAppFlowOrientPkg(ReqUpdateAppFlowOrientPkg req) {
        return appPackageService.updateAppFlowOrientPkg(req);
    }

    /**
     * The service call returns an UpdateAppPackageResultDto, as updatePackageLimitFlowAppPackage
     * shows, but this method discards it and reports true whenever the call does not throw.
     */
    @Override
    public Boolean updateLimitFlowAppPackage(Long advertId, Long orientPkgId, List<Long> limitFlowAppPackageIds) {
        appPackageService.updateLimitFlowAppPackage(advertId,orientPkgId,limitFlowAppPackageIds);
        return true;
    }

    @Override
    public List<AdvertLimitDto> queryAppPackageLimitFlowApp(List<Long> appPackageIds, Long advertId, Long orientPkgId) {
        return appPackageService.queryAppPackageLimitFlowApp(appPackageIds,advertId, orientPkgId);
    }

    /**
     * Passes the package id and the orientation package ids to cancelAssociate and wraps its
     * boolean; the log line records only the package id.
     */
    @Override
    public DubboResult<Boolean> cancelAssociate(Long appPackageId, List<Long> advertOrientationPackageIds) {
        try {
            return DubboResult.successResult(appPackageService.cancelAssociate(appPackageId,advertOrientationPackageIds));
        }catch (Exception e){
            logger.info("RemoteAppPackageService.getAssociateAdvertList error, the appPackageId=[{}]",appPackageId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<RspAppSimpleInfoDto>> filterDuplicateAppList(List<Long> appPackageIds, List<Long> appIds) {
        try {
            return DubboResult.successResult(appPackageService.filterDuplicateAppList(appPackageIds,appIds));
        }catch (Exception e){
            logger.info("RemoteAppPackageService.getAssociateAdvertList error, the appPackageIds=[{}] , the appIds=[{}]",appPackageIds,appIds);
            return exceptionFailure(e);
        }
    }

    /**
     * Returns a bare list rather than a DubboResult, so failures are handled locally.
     */
    @Override
    public List<Long> getCommonAppIdList(List<Long> appPackageIds, List<Long> appIds) {
        try {
            return appPackageService.getCommonAppIdList(appPackageIds, appIds);
        }catch (TuiaCoreException e){
            logger.info("RemoteAppPackageService.getCommonAppIdList error, the appPackageIds=[{}] , the appIds=[{}]",appPackageIds,appIds);
            return Collections.emptyList();
        }
    }


    @Override
    public DubboResult<List<RspAppSimpleInfoDto>> getSimpleAppInfo(List<Long> appIds) {
        try {
            return DubboResult.successResult(appPackageService.getSimpleAppInfo(appIds));
        }catch (Exception e){
            logger.info("RemoteAppPackageService.getSimpleAppInfo  error, the appIds=[{}]",appIds);
            return exceptionFailure(e);
        }
    }


    @Override
    public DubboResult<List<RspAppSimpleInfoDto>> getAppsByIds(List<Long> appPackageIds) {
        try {
            return DubboResult.successResult(appPackageService.getAppsByIds(appPackageIds));
        }catch (Exception e){
            logger.info("RemoteAppPackageService.getAppsByIds  error, the appPackageIds=[{}]",appPackageIds);
            return exceptionFailure(e);
        }
    }

    @Override
    public List<AppPackageDto> selectByIds(List<Long> ids) {
        // Loads package records by id and converts each one to AppPackageDto with
        // BeanTranslateUtil.
        return BeanTranslateUtil.translateListObject(appPackageService.getAppPackage(ids),AppPackageDto.class);
    }

    @Override
    public DubboResult<List<RspAppPackDto>> simpleList(ReqAppPackageQueryDto queryDto) {
        try {
            return DubboResult.successResult(appPackageService.simpleList(queryDto));
        }catch (Exception e){
            logger.info("RemoteAppPackageService.simpleList  error, the param=[{}]",queryDto);
            return exceptionFailure(e);
        }
    }

    /**
     * Void and unwrapped, so the caller learns of failure only through a thrown exception.
     */
    @Override
    public void addPackageSlots(Long appId, Long packageId,List<Long> slotIds) {
        appSlotService.addAppPackageSlot(appId,packageId,slotIds);
    }

    @Override
    public UpdateAppPackageResultDto updatePackageLimitFlowAppPackage(Long advertId, Long orientPkgId,
                                                    List<Long> limitFlowAppPackageIds) {
        // Same service call as updateLimitFlowAppPackage, but here the service's result object is
        // returned to the caller.
        return appPackageService.updateLimitFlowAppPackage(
                advertId, orientPkgId, limitFlowAppPackageIds);
    }

    @Override
    public List<YesterdayTradeAvgCvrDto> yesterdayTradeAvgCvr() {
        return appPackageService.yesterdayTradeAvgCvr();
    }

    @Override
    public List<RspAppPackDto> queryList(ReqAppPackageQueryDto queryDto) {
        try {
            // Reuses the paged list query and returns only the rows of the page, dropping the
            // paging data that PageDto carries.
            return appPackageService.list(queryDto).getList();
        } catch (TuiaCoreException e) {
            // The checked TuiaCoreException is wrapped so this method can throw it without
            // declaring it.
            throw new TuiaCoreRuntimeException(e);
        }
    }

    /**
     * Writes the request's fields onto its package row and gives the number of rows changed.
     */
    @Override
    public int updateDTO(ReqAppPackageUpdateDto updateDto) {
        try {
            // The request is copied field by field into a new AppPackageDO, and the DAO's return
            // value is passed back unchanged, so 0 means no row was written.
            return appPackageDao.update(BeanUtils.copy(updateDto, AppPackageDO.class));
        } catch (TuiaCoreException e) {
            throw new TuiaCoreRuntimeException(e);
        }
    }
}
