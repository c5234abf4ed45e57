/*
 * Exposes the app operations of AppService as remote endpoints. Each method makes one delegated
 * call and wraps its return value with DubboResult.successResult. API types (AppDto,
 * ReqPageQueryAppDataDto, GetAppDataReq) are converted to the internal DO and entity types through
 * BeanTranslateUtil before the call, and results are converted back to DTOs afterwards. On
 * failure, a method logs at info level and passes the exception to exceptionFailure, which, like
 * logger, comes from RemoteBaseService. Most methods catch only TuiaCoreException, so other
 * runtime exceptions reach the caller; a few catch Exception, and batchUpdateApp returns a bare
 * Integer with no DubboResult.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.app;

import cn.com.talrevex.tuia.core.api.dto.AppDto;
import cn.com.talrevex.tuia.core.api.dto.app.AppIdDto;
import cn.com.talrevex.tuia.core.api.dto.app.ReqPageQueryAppDataDto;
import cn.com.talrevex.tuia.core.api.remoteservice.app.RemoteAppService;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataReq;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.biz.entity.GetAppDataEntity;
import cn.com.talrevex.tuia.core.biz.entity.PageQueryAppDataEntity;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.app.AppService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.utils.BeanUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAppServiceImpl extends RemoteBaseService implements RemoteAppService{

    /**
     * Every method below delegates to this service. Because it is injected into a field, it stays
     * null if the class is built outside Spring.
     */
    @Autowired
    private AppService appService;

    @Override
    public DubboResult<Integer> updateFlowBannedTag(Long appId, String flowBannedTags, String flowBannedAdvertTags){
        // This method catches Exception rather than only TuiaCoreException, so any runtime failure
        // in the service also becomes a failure result.
        try{
            return DubboResult.successResult(appService.updateFlowBannedTag(appId, flowBannedTags, flowBannedAdvertTags));
        }catch(Exception e){
            // The log carries neither the arguments nor the exception; the exception goes only to
            // exceptionFailure.
            logger.info("RemoteAppServiceImpl.updateBannedTag error ");
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> updateBannedTag(Long appId, String bannedTags, String bannedAdvertTags, Integer switchLuckybag) {
        try{
            return DubboResult.successResult(appService.updateBannedTag(appId, bannedTags, bannedAdvertTags, switchLuckybag));
        }catch(TuiaCoreException e){
            // switchLuckybag is forwarded to the service but left out of this log line.
            logger.info("RemoteAppService.updateBannedTag error,appId=[{}],bannedTags=[{}],bannedAdvertTags=[{}]",appId,bannedTags,bannedAdvertTags);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<AppDto> selectByAppId(Long appId) {
        try {
            // The DO from the service is converted to AppDto only after the lookup, so the caller
            // never receives the internal type.
            AppDO app = appService.selectByAppId(appId);
            return DubboResult.successResult(BeanTranslateUtil.translateObject(app, AppDto.class));
        } catch (TuiaCoreException e) {
            logger.info("appService.selectByAppId error,appId=[{}]",appId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AppDto>> selectListByAppIds(List<Long> appIds) {
        try {
            // The DO list is converted to AppDto element by element, and the order is whatever the
            // service returns.
            List<AppDO> appList = appService.selectListByAppIds(appIds);
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(appList, AppDto.class));
        } catch (TuiaCoreException e) {
            logger.info("appService.selectListByAppIds error,appIds=[{}]",appIds);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<Long>> selectAppIdsByName(String appName) {
        try{
            return DubboResult.successResult(appService.selectAppIdsByName(appName));
        }catch (Exception e){
            logger.info("appService.selectAppIdsByName error,appName=[{}]", appName);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> insertData(List<AppDto> list) {
        try{
            // The incoming DTOs are converted to AppDO before the insert, and the Integer returned
            // is the value insertData reports.
            return DubboResult.successResult(appService.insertData(BeanTranslateUtil.translateListObject(list,AppDO.class)));
        }catch (TuiaCoreException e){
            logger.info("appService.insertData error,appList=[{}]",list);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AppDto>> exportTagData() {
        try{
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(appService.exportTagData(), AppDto.class));
        }catch (TuiaCoreException e){
            logger.info("appService.exportTagData error");
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AppDto>> selectListByPage(ReqPageQueryAppDataDto req) {
        try{
            // selectAmountByPage converts the same request DTO into PageQueryAppDataEntity in the
            // same way, so the row query and the count query see identical filter fields.
            List<AppDO> appList = appService.selectListByPage(BeanTranslateUtil.translateObject(req, PageQueryAppDataEntity.class));
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(appList, AppDto.class));
        }catch (TuiaCoreException e){
            logger.info("appService.selectListByPage error,req=[{}]",req);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> selectAmountByPage(ReqPageQueryAppDataDto req) {
        try{
            return DubboResult.successResult(appService.selectAmountByPage(BeanTranslateUtil.translateObject(req, PageQueryAppDataEntity.class)));
        }catch (TuiaCoreException e){
            logger.info("appService.selectAmountByPage error,req=[{}]",req);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AppDto>> getAppData(Long minId, Long maxId, Integer pageSize) {
        try{
            // minId, maxId and pageSize are forwarded unchecked, so null or reversed bounds reach
            // the service unchanged.
            List<AppDO> appList = appService.getAppData(minId, maxId, pageSize);
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(appList, AppDto.class));
        }catch (TuiaCoreException e){
            logger.info("appService.getAppData error,minId=[{}],maxId=[{}],pageSize=[{}]",minId, maxId, pageSize);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> insertManagerData(AppDto apps) {
        try{
            // A single DTO is converted to AppDO, and updateManagerData below follows the same
            // path.
            return DubboResult.successResult(appService.insertManagerData(BeanTranslateUtil.translateObject(apps, AppDO.class)));
        }catch (TuiaCoreException e){
            logger.info("appService.insertManagerData error,app=[{}]",apps);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> updateManagerData(AppDto apps) {
        try{
            return DubboResult.successResult(appService.updateManagerData(BeanTranslateUtil.translateObject(apps, AppDO.class)));
        }catch (TuiaCoreException e){
            logger.info("appService.updateManagerData error,app=[{}]",apps);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<AppIdDto> getIdsByManager() {
        try{
            // The service result is converted into AppIdDto before it is wrapped.
            return DubboResult.successResult(BeanTranslateUtil.translateObject(appService.getIdsByManager(), AppIdDto.class));
        }catch (TuiaCoreException e){
            logger.info("appService.getIdsByManager error");
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> selectTuiaAppCount() {
        try {
            return DubboResult.successResult(appService.selectTuiaAppCount());
        }catch (TuiaCoreException e){
            logger.info("appService.selectTuiaAppCount error");
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<Long>> selectAllAppIds() {
        try {
            return DubboResult.successResult(appService.selectAllAppIds());
        }catch (TuiaCoreException e){
            logger.info("appService.selectAllAppIds error");
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> updateSendLuckybag(Long appId, Integer isSendLuckybag) {
        try{
            return DubboResult.successResult(appService.updateSendLuckybag(appId, isSendLuckybag));
        }catch (TuiaCoreException e){
            logger.info("appService.updateManagerData error,appId=[{}],isSendLuckybag=[{}]",appId, isSendLuckybag);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<Long>> selectIdsByAppDataReq(GetAppDataReq req) {
        try {
            // The request is converted to GetAppDataEntity. The failure log below omits the
            // request.
            return DubboResult.successResult(appService.selectIdsByAppDataReq(BeanTranslateUtil.translateObject(req,GetAppDataEntity.class)));
        }catch (TuiaCoreException e){
            logger.info("appService.selectIdsByAppDataReq error");
            return exceptionFailure(e);
        }

    }

    @Override
    public DubboResult<List<AppDto>> selectAllAppInfo() {
        try{
            // No filter is applied here; every app the service returns is converted to AppDto.
            List<AppDO> appList = appService.selectAllAppInfo();
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(appList, AppDto.class));
        }catch (TuiaCoreException e){
            logger.info("appService.selectAllAppInfo error");
            return exceptionFailure(e);
        }
    }

    @Override
    public Integer batchUpdateApp(List<AppDto> list) {
        try {
            // This method copies with BeanUtils.copyList instead of BeanTranslateUtil and returns
            // the raw count without a DubboResult.
            return appService.batchUpdateApp(BeanUtils.copyList(list, AppDO.class));
        } catch (Exception e) {
            // Unlike the other methods, this one logs at error level and includes the exception
            // with its stack trace.
            logger.error("appService.batchUpdateApp error", e);
            // Returning 0 means a failed batch looks the same to the caller as a batch that
            // updated no rows.
            return 0;
        }
    }
}
