/*
 * Exposes app whitelist operations as remote calls: binding adverts to media under a strategy and
 * type, ranking them, counting them and deleting them. Each call is forwarded to
 * AppWhiteListService, or to APPWhiteListBO for the advert list. Most methods share one shape:
 * call the service, convert any domain objects to their DTO types with BeanTranslateUtil, and wrap
 * the value in DubboResult.successResult. On any exception they log the arguments with the
 * inherited logger and return the base class's exceptionFailure result instead of throwing.
 * selectWhiteListByAppIdAndType departs from that shape by returning the plain list and letting
 * exceptions reach the caller. getAdvertList departs from it by answering any error with an empty
 * list.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.app;

import cn.com.talrevex.tuia.core.api.dto.app.AdvertDataDto;
import cn.com.talrevex.tuia.core.api.dto.app.AppWhiteDataDto;
import cn.com.talrevex.tuia.core.api.dto.app.IdAndAmountDto;
import cn.com.talrevex.tuia.core.api.remoteservice.app.RemoteAppWhiteListService;
import cn.com.talrevex.tuia.core.biz.bo.app.APPWhiteListBO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppWhiteDataDO;
import cn.com.talrevex.tuia.core.biz.domain.app.IdAndAmountDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.app.AppWhiteListService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Registered as a Spring REST controller, so the container injects both collaborators below before
 * any call arrives.
 */
@RestController
public class RemoteAppWhiteListServiceImpl extends RemoteBaseService implements RemoteAppWhiteListService {
    /**
     * Backs every method except getAdvertList.
     */
    @Autowired
    private AppWhiteListService appWhiteListService;
    /**
     * Used only by getAdvertList.
     */
    @Resource
    private APPWhiteListBO      appWhiteListBO;

    /**
     * 根据appIds，查询各媒体下已绑定广告数量
     *
     * @param appIds
     * @param strategyId
     * @param type       白名单类型
     * @return
     */
    @Override
    public DubboResult<List<IdAndAmountDto>> selectAmountByAppIds(List<Long> appIds, Long strategyId, String type) {
        try {
            // This layer does no filtering or checking, so appIds, strategyId and type reach the
            // service exactly as received.
            List<IdAndAmountDO> list = appWhiteListService.selectAmountByAppIds(appIds, strategyId, type);
            // Conversion runs inside the try, so a failure while translating to IdAndAmountDto is
            // reported the same way as a failure in the query.
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(list, IdAndAmountDto.class));
        } catch (Exception e) {
            // Only the arguments are logged here, at info level; the exception itself goes to
            // exceptionFailure rather than into this log line.
            logger.info("appWhiteListService.selectAmountByAppIds error,appIds=[{}],strategyId=[{}],type=[{}]", appIds, strategyId, type);
            // The caller gets a failure DubboResult instead of an exception and has to inspect the
            // result to tell success from failure.
            return exceptionFailure(e);
        }
    }

    /**
     * 根据appId，查询该媒体下所有已绑定广告
     *
     * @param appId
     * @param strategyId
     * @param type       白名单类型
     * @return
     */
    @Override
    public DubboResult<List<AppWhiteDataDto>> selectWhiteListByAppId(Long appId, Long strategyId, String type) {
        try {
            List<AppWhiteDataDO> list = appWhiteListService.selectWhiteListByAppId(appId, strategyId, type);
            // As in selectAmountByAppIds, translation happens inside the try, so conversion errors
            // also become a failure result.
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(list, AppWhiteDataDto.class));
        } catch (Exception e) {
            logger.info("appWhiteListService.selectWhiteListByAppId error,appId==[{}],strategyId=[{}],type=[{}]", appId, strategyId, type);
            return exceptionFailure(e);
        }
    }

    /**
     * Unlike its neighbours, this returns the bare list with no DubboResult and no catch, so any
     * exception from the service or the translation propagates to the remote caller.
     */
    @Override
    public List<AppWhiteDataDto> selectWhiteListByAppIdAndType(Long appId, String type) {

        List<AppWhiteDataDO> list = appWhiteListService.selectWhiteListByAppIdAndType(appId, type);
        return BeanTranslateUtil.translateListObject(list, AppWhiteDataDto.class);
    }

    /**
     * 根据appId，查询该媒体下所有已绑定广告
     *
     * @param appId
     * @return
     */
    @Override
    public DubboResult<List<AppWhiteDataDto>> selectWhiteListByOnlyAppId(Long appId) {
        try {
            // Looks up by appId alone, with no strategy or type filter, unlike
            // selectWhiteListByAppId.
            List<AppWhiteDataDO> list = appWhiteListService.selectWhiteListByOnlyAppId(appId);
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(list, AppWhiteDataDto.class));
        } catch (Exception e) {
            logger.info("appWhiteListService.selectWhiteListByOnlyAppId error,appId==[{}]", appId);
            return exceptionFailure(e);
        }
    }

    /**
     * 根据appId，advertId，strategyId查询白名单
     *
     * @param appId      媒体id
     * @param advertId   广告id
     * @param strategyId 策略id
     * @param type       白名单类型
     * @return
     */
    @Override
    public DubboResult<AppWhiteDataDto> selectByAppIdAndAdvertId(Long appId, Long advertId, Long strategyId, String type) {
        try {
            AppWhiteDataDO appWhiteData = appWhiteListService.selectByAppIdAndAdvertId(appId, advertId, strategyId, type);
            // A single object is converted here with translateObject rather than the list variant.
            return DubboResult.successResult(BeanTranslateUtil.translateObject(appWhiteData, AppWhiteDataDto.class));
        } catch (Exception e) {
            logger.info("appWhiteListService.selectByAppIdAndAdvertId error,appId==[{}],strategyId=[{}],type=[{}]", appId, strategyId, type);
            return exceptionFailure(e);
        }
    }

    /**
     * 根据id，删除对应白名单
     *
     * @param id 白名单id
     * @return
     */
    @Override
    public DubboResult<Integer> delete(Long id) {
        try {
            // The Integer from the service is passed back untouched, as with the other write
            // methods below.
            return DubboResult.successResult(appWhiteListService.delete(id));
        } catch (Exception e) {
            logger.info("appWhiteListService.delete error,delete id=[{}]", id);
            return exceptionFailure(e);
        }
    }

    /**
     * 根据appId，advertId，strategyId绑定对应白名单
     *
     * @param appId      媒体id
     * @param advertId   广告id
     * @param orderLevel 排位
     * @param strategyId 策略id
     * @param type       白名单类型
     * @return
     */
    @Override
    public DubboResult<Integer> bindAdvert(Long appId, Long advertId, Integer orderLevel, Long strategyId, String type) {
        try {
            // orderLevel goes straight to the service without being compared with
            // selectMaxOrderLevel or selectMinOrderLevel, so callers placing a binding at either
            // end of the ranking can read those bounds first.
            return DubboResult.successResult(appWhiteListService.bindAdvert(appId, advertId, orderLevel, strategyId, type));
        } catch (Exception e) {
            logger.info("appWhiteListService.bindAdvert error,appId=[{}], advertId=[{}], orderLevel=[{}], strategyId=[{}], type=[{}]", appId, advertId, orderLevel, strategyId, type);
            return exceptionFailure(e);
        }
    }

    /**
     * 根据appId，strategyId，type，查询最大order_level
     *
     * @param appId      媒体id
     * @param strategyId 策略id
     * @param type       白名单类型
     * @return
     */
    @Override
    public DubboResult<Integer> selectMaxOrderLevel(Long appId, Long strategyId, String type) {
        try {
            // Together with selectMinOrderLevel this gives the current range of orderLevel values
            // for one appId, strategyId and type.
            return DubboResult.successResult(appWhiteListService.selectMaxOrderLevel(appId, strategyId, type));
        } catch (Exception e) {
            logger.info("appWhiteListService.selectMaxOrderLevel error,appId=[{}], strategyId=[{}], type=[{}]", appId, strategyId, type);
            return exceptionFailure(e);
        }
    }

    /**
     * 根据appId，strategyId，type，查询最小order_level
     *
     * @param appId      媒体id
     * @param strategyId 策略id
     * @param type       白名单类型
     * @return
     */
    @Override
    public DubboResult<Integer> selectMinOrderLevel(Long appId, Long strategyId, String type) {
        try {
            return DubboResult.successResult(appWhiteListService.selectMinOrderLevel(appId, strategyId, type));
        } catch (Exception e) {
            logger.info("appWhiteListService.selectMinOrderLevel error,appId=[{}], strategyId=[{}], type=[{}]", appId, strategyId, type);
            return exceptionFailure(e);
        }
    }

    /**
     * 更新排位
     *
     * @param id         白名单id
     * @param orderLevel 新的排位
     * @return
     */
    @Override
    public DubboResult<Integer> updateOrder(Long id, Integer orderLevel) {
        try {
            // Targets one whitelist row by its id, whereas updateBindOrder below addresses rows by
            // appId, strategyId and type.
            return DubboResult.successResult(appWhiteListService.updateOrder(id, orderLevel));
        } catch (Exception e) {
            logger.info("appWhiteListService.updateOrder error,id=[{}], orderLevel=[{}]", id, orderLevel);
            return exceptionFailure(e);
        }
    }

    /**
     * Same try, log and exceptionFailure shape as updateOrder, but the rows are chosen by appID,
     * strategyId and type, and the service decides what changes for them.
     */
    @Override
    public DubboResult<Integer> updateBindOrder(Long appID, Integer orderLevel, Long strategyId, String type) {

        try {
            return DubboResult.successResult(appWhiteListService.updateBindOrder(appID, orderLevel, strategyId, type));
        } catch (Exception e) {
            logger.info("appWhiteListService.updateBindOrder error,appId=[{}], orderLevel=[{}],strategyId=[{}], type=[{}]", appID, orderLevel, strategyId, type);
            return exceptionFailure(e);
        }

    }

    /**
     * 根据广告id批量删除白名单
     *
     * @param adverts 广告id
     * @return
     */
    @Override
    public DubboResult<Integer> deleteByAdvertIds(List<Long> adverts) {
        try {
            // The whole list goes to the service in one call, and the count it returns is passed
            // back as is.
            return DubboResult.successResult(appWhiteListService.deleteByAdvertIds(adverts));
        } catch (Exception e) {
            logger.info("appWhiteListService.deleteByAdvertIds error,adverts=[{}]", adverts);
            return exceptionFailure(e);
        }
    }

    /**
     * 查询广告列表，出错时返回空列表
     *
     * @param slotId
     * @param appId
     * @param strategyId
     * @param advertId
     * @param type
     * @return
     */
    @Override
    public List<AdvertDataDto> getAdvertList(Long slotId, Long appId, Long strategyId, String advertId, String type) {
        // The only method routed through APPWhiteListBO; it returns a plain list, not a
        // DubboResult.
        try {
            return appWhiteListBO.getAdvertList(slotId, appId, strategyId, advertId, type);
        } catch (Exception e) {
            // Logged at error level with the exception as the last argument, so the stack trace is
            // kept.
            logger.error("appWhiteListService.getAdvertList error,appId=[{}],strategyId=[{}],advertId=[{}],type =[{}]", appId, strategyId, advertId, type, e);
            // An error therefore looks the same to the caller as a query with no matches.
            // Collections.emptyList is immutable, so callers cannot add to the returned list.
            return Collections.emptyList();
        }
    }
}
