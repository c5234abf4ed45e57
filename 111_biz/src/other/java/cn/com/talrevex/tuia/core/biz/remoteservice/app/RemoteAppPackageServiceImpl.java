/*
 * Exposes app-package operations as a remote service by handing each call straight to
 * AppPackageService, which does all the work. Two call styles sit side by side. Most methods wrap
 * the service result in DubboResult.successResult. On any Exception they log the arguments and
 * return what the inherited exceptionFailure builds from the exception. The methods that return
 * plain lists or Booleans have no try, so their exceptions reach the caller. getCommonAppIdList is
 * the one mixed case: it turns only TuiaCoreException into an empty list.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.app;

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
import cn.com.talrevex.tuia.core.api.remoteservice.app.RemoteAppPackageService;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.app.AppPackageService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAppPackageServiceImpl extends RemoteBaseService implements RemoteAppPackageService {

    @Resource
    private AppPackageService appPackageService;

    /**
     * 添加应用包
     */
    @Override
    public DubboResult<Boolean> add(ReqAppPackageAddDto addDto) {
        // The service's Boolean is passed through unchanged, so a false from the service still
        // arrives as a success result; only a thrown exception yields a failure result.
        try {
            return DubboResult.successResult(appPackageService.add(addDto));
        } catch (Exception e) {
            // Only the request object is logged here, at info level; the exception itself is
            // handed to exceptionFailure rather than logged.
            logger.info("RemoteAppPackageService.add error, the param=[{}]", addDto);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> update(ReqAppPackageUpdateDto updateDto) {
        try {
            return DubboResult.successResult(appPackageService.update(updateDto));
        } catch (Exception e) {
            logger.info("RemoteAppPackageService.add update, the param=[{}]", updateDto);
            return exceptionFailure(e);
        }
    }

    /**
     * 应用关联删除接口
     */
    @Override
    public DubboResult<Boolean> deleteApps(Long id, List<Long> appIds) {
        // id is the app package id and appIds lists the apps to detach from it; neither is checked
        // here, so null or empty values are left to the service.
        try {
            return DubboResult.successResult(appPackageService.deleteApps(id, appIds));
        } catch (Exception e) {
            logger.info("RemoteAppPackageService.add deleteApps, the appPackageId=[{}],the appPackageId=[{}]", id, appIds);
            return exceptionFailure(e);
        }
    }

    /**
     * 应用包列表查询接口
     */
    @Override
    public DubboResult<PageDto<RspAppPackDto>> list(ReqAppPackageQueryDto queryDto) {
        try {
            return DubboResult.successResult(appPackageService.list(queryDto));
        } catch (Exception e) {
            logger.info("RemoteAppPackageService.list error, the param=[{}]", queryDto);
            return exceptionFailure(e);
        }
    }

    /**
     * 添加应用
     */
    @Override
    public DubboResult<RspAppPackAddAppResultDto> addApps(Long appPackageId, List<Long> appIds) {
        try {
            // Unlike add, the service returns a result DTO rather than a Boolean, and that DTO is
            // wrapped as-is in the success result.
            return DubboResult.successResult(appPackageService.addApps(appPackageId, appIds));
        } catch (Exception e) {
            logger.info("RemoteAppPackageService.addApps error,the appPackageId=[{}] the appIds=[{}]", appPackageId, appIds);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<RspAppPackDto> detail(Long id) {
        try {
            return DubboResult.successResult(appPackageService.detail(id));
        } catch (Exception e) {
            logger.info("RemoteAppPackageService.detail error, the id=[{}]", id);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<RspAdvertSimpleInfoDto>> getAssociateAdvertList(Long appPackageId) {
        try {
            return DubboResult.successResult(appPackageService.getAssociateAdvertList(appPackageId));
        } catch (Exception e) {
            logger.info("RemoteAppPackageService.getAssociateAdvertList error, the appPackageId=[{}]", appPackageId);
            return exceptionFailure(e);
        }
    }

    /**
     * There is no try block here: any exception from the service goes straight to the remote
     * caller instead of being wrapped in a DubboResult. The same holds for the four methods that
     * follow and for queryAppPackageLimitFlowApp.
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
    public Boolean deleteLimitFlowAppAdvert(Long appPackageId, Long advertId) {
        return appPackageService.deleteLimitFlowAppAdvert(appPackageId, advertId);
    }

    @Override
    public Boolean updateAppFlowOrientPkg(ReqUpdateAppFlowOrientPkg req) {
        return appPackageService.updateAppFlowOrientPkg(req);
    }

    @Override
    public Boolean updateLimitFlowAppPackage(Long advertId, Long orientPkgId, List<Long> limitFlowAppPackageIds) {
        return appPackageService.updateLimitFlowAppPackage(advertId, orientPkgId, limitFlowAppPackageIds);
    }

    /**
     * 查询应用包定向
     */
    @Override
    public List<AdvertLimitDto> queryAppPackageLimitFlowApp(List<Long> appPackageIds, Long advertId, Long orientPkgId) {
        return appPackageService.queryAppPackageLimitFlowApp(appPackageIds,advertId,orientPkgId);
    }

    /**
     * 应用包取消关联广告包接口
     */
    @Override
    public DubboResult<Boolean> cancelAssociate(Long appPackageId, List<Long> advertOrientationPackageIds) {
        try {
            // appPackageId is the package to detach from; advertOrientationPackageIds lists the
            // orientation packages whose association is cancelled in one service call.
            return DubboResult.successResult(appPackageService.cancelAssociate(appPackageId, advertOrientationPackageIds));
        } catch (Exception e) {
            logger.info("RemoteAppPackageService.getAssociateAdvertList error, the appPackageId=[{}]", appPackageId);
            return exceptionFailure(e);
        }
    }

    /**
     * 过滤重复项目
     */
    @Override
    public DubboResult<List<RspAppSimpleInfoDto>> filterDuplicateAppList(List<Long> appPackageIds, List<Long> appIds) {
        try {
            // Returns the service's filtered app list for the given packages and apps; an
            // exception gives a failure result instead of a partial list.
            return DubboResult.successResult(appPackageService.filterDuplicateAppList(appPackageIds, appIds));
        } catch (Exception e) {
            logger.info("RemoteAppPackageService.getAssociateAdvertList error, the appPackageIds=[{}] , the appIds=[{}]", appPackageIds, appIds);
            return exceptionFailure(e);
        }
    }

    /**
     * 取得广告包和应用包中的广告媒体重叠部分
     *
     * @param appPackageIds 应用包id
     * @param appIds 项目id
     * @return 重叠项目id
     */
    @Override
    public List<Long> getCommonAppIdList(List<Long> appPackageIds, List<Long> appIds) {
        // Only TuiaCoreException is caught, and it becomes an empty list, so the result looks the
        // same as packages that share no app ids; any other exception still propagates.
        try {
            return appPackageService.getCommonAppIdList(appPackageIds, appIds);
        } catch (TuiaCoreException e) {
            logger.info("RemoteAppPackageService.getCommonAppIdList error, the appPackageIds=[{}] , the appIds=[{}]", appPackageIds, appIds);
            return Collections.emptyList();
        }
    }

    @Override
    public DubboResult<List<RspAppSimpleInfoDto>> getSimpleAppInfo(List<Long> appIds) {
        try {
            // Takes app ids directly, whereas getAppsByIds below takes app package ids; both
            // return RspAppSimpleInfoDto lists built by the service.
            return DubboResult.successResult(appPackageService.getSimpleAppInfo(appIds));
        } catch (Exception e) {
            logger.info("RemoteAppPackageService.getSimpleAppInfo  error, the appIds=[{}]", appIds);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<RspAppSimpleInfoDto>> getAppsByIds(List<Long> appPackageIds) {
        try {
            return DubboResult.successResult(appPackageService.getAppsByIds(appPackageIds));
        } catch (Exception e) {
            logger.info("RemoteAppPackageService.getAppsByIds  error, the appPackageIds=[{}]", appPackageIds);
            return exceptionFailure(e);
        }
    }

    /**
     * 应用包列表查询接口-展示所有应用下的应用包
     */
    @Override
    public DubboResult<List<RspAppPackDto>> simpleList(ReqAppPackageQueryDto queryDto) {
        try {
            // Unlike list, the result is a plain List rather than a PageDto, so no paging wrapper
            // is built here.
            return DubboResult.successResult(appPackageService.simpleList(queryDto));
        } catch (Exception e) {
            logger.info("RemoteAppPackageService.simpleList  error, the param=[{}]", queryDto);
            return exceptionFailure(e);
        }
    }
}
