/*
 * Serves remote calls on the per-app advert whitelist: reading amounts and entries, binding and
 * deleting entries, and reading or changing their order levels. Most calls are scoped by appId
 * together with strategyId and type, which are forwarded unchanged to AppWhiteListService. DO
 * results are converted to DTOs with BeanTranslateUtil and wrapped with DubboResult.successResult.
 * Each DubboResult method catches Exception, logs its arguments at info level and hands the
 * exception to the inherited exceptionFailure. getAdvertList instead goes through APPWhiteListBO,
 * returns a plain list, and yields null on failure.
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

import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAppWhiteListServiceImpl extends RemoteBaseService implements RemoteAppWhiteListService{

    /**
     * This service backs every DubboResult method; the BO below is used only by getAdvertList.
     */
    @Autowired
    private AppWhiteListService appWhiteListService;
    @Resource
    private APPWhiteListBO appWhiteListBO;

    @Override
    public DubboResult<List<IdAndAmountDto>> selectAmountByAppIds(List<Long> appIds, Long strategyId, String type) {
        try {
            // Each IdAndAmountDO is converted to IdAndAmountDto. What the id and the amount denote
            // is decided by the service.
            List<IdAndAmountDO> list = appWhiteListService.selectAmountByAppIds(appIds, strategyId, type);
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(list, IdAndAmountDto.class));
        } catch (Exception e) {
            logger.info("appWhiteListService.selectAmountByAppIds error,appIds=[{}],strategyId=[{}],type=[{}]",appIds, strategyId, type);
            return exceptionFailure(e);
        }
    }


    @Override
    public DubboResult<List<AppWhiteDataDto>> selectWhiteListByAppId(Long appId, Long strategyId, String type) {
        try {
            List<AppWhiteDataDO> list = appWhiteListService.selectWhiteListByAppId(appId, strategyId, type);
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(list, AppWhiteDataDto.class));
        } catch (Exception e) {
            logger.info("appWhiteListService.selectWhiteListByAppId error,appId==[{}],strategyId=[{}],type=[{}]",appId, strategyId, type);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<AppWhiteDataDto> selectByAppIdAndAdvertId(Long appId, Long advertId, Long strategyId, String type) {
        try {
            // This looks up a single entry for one app and advert pair within the strategy and
            // type scope, then converts it to AppWhiteDataDto.
            AppWhiteDataDO appWhiteData = appWhiteListService.selectByAppIdAndAdvertId(appId, advertId, strategyId, type);
            return DubboResult.successResult(BeanTranslateUtil.translateObject(appWhiteData, AppWhiteDataDto.class));
        } catch (Exception e) {
            logger.info("appWhiteListService.selectByAppIdAndAdvertId error,appId==[{}],strategyId=[{}],type=[{}]",appId, strategyId, type);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> delete(Long id) {
        try {
            // delete identifies the entry by its own id, not by appId and advertId.
            return DubboResult.successResult(appWhiteListService.delete(id));
        } catch (Exception e) {
            logger.info("appWhiteListService.delete error,delete id=[{}]",id);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> bindAdvert(Long appId, Long advertId, Integer orderLevel, Long strategyId, String type) {
        try {
            // The order level is taken from the caller as given, since this layer does not compute
            // it.
            return DubboResult.successResult(appWhiteListService.bindAdvert(appId, advertId, orderLevel, strategyId, type));
        } catch (Exception e) {
            logger.info("appWhiteListService.bindAdvert error,appId=[{}], advertId=[{}], orderLevel=[{}], strategyId=[{}], type=[{}]",appId, advertId, orderLevel, strategyId, type);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> selectMaxOrderLevel(Long appId, Long strategyId, String type){
        try {
            // This reads the largest order level within the app, strategy and type scope;
            // selectMinOrderLevel below reads the smallest within the same scope.
            return DubboResult.successResult(appWhiteListService.selectMaxOrderLevel(appId, strategyId, type));
        } catch (Exception e) {
            logger.info("appWhiteListService.selectMaxOrderLevel error,appId=[{}], strategyId=[{}], type=[{}]",appId, strategyId, type);
            return exceptionFailure(e);
        }
    }


    @Override
    public DubboResult<Integer> selectMinOrderLevel(Long appId, Long strategyId, String type) {
        try {
            return DubboResult.successResult(appWhiteListService.selectMinOrderLevel(appId, strategyId, type));
        } catch (Exception e) {
            logger.info("appWhiteListService.selectMinOrderLevel error,appId=[{}], strategyId=[{}], type=[{}]",appId, strategyId, type);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> updateOrder(Long id, Integer orderLevel) {
        try {
            // updateOrder changes one entry chosen by its id, whereas updateBindOrder below takes
            // the appId plus the strategy and type scope instead.
            return DubboResult.successResult(appWhiteListService.updateOrder(id, orderLevel));
        } catch (Exception e) {
            logger.info("appWhiteListService.updateOrder error,id=[{}], orderLevel=[{}]",id, orderLevel);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> updateBindOrder(Long appID, Integer orderLevel, Long strategyId, String type) {
        try {
            return DubboResult.successResult(appWhiteListService.updateBindOrder(appID, orderLevel, strategyId, type));
        } catch (Exception e) {
            logger.info("appWhiteListService.updateBindOrder error,appId=[{}], orderLevel=[{}],strategyId=[{}], type=[{}]", appID, orderLevel, strategyId, type);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> deleteByAdvertIds(List<Long> adverts) {
        try {
            // Only advert ids are passed, with no appId, strategyId or type to narrow which
            // entries the service removes.
            return DubboResult.successResult(appWhiteListService.deleteByAdvertIds(adverts));
        } catch (Exception e) {
            logger.info("appWhiteListService.deleteByAdvertIds error,adverts=[{}]", adverts);
            return exceptionFailure(e);
        }
    }

    @Override
    public List<AdvertDataDto> getAdvertList(Long appId, Long strategyId, Long advertId, String type) {
        try{
            // The BO already returns AdvertDataDto, so no conversion or DubboResult wrapping
            // happens here.
            return appWhiteListBO.getAdvertList(appId,strategyId, advertId, type);
        }catch (Exception e){
            // The exception is logged through toString, so only its class and message appear, with
            // no stack trace.
            logger.info("appWhiteListService.getAdvertList error,appId=[{}],strategyId=[{}],advertId=[{}],type =[{}] ,exception:[{}]",appId, strategyId, advertId, type,e.toString());
            // A failure returns null, which callers must tell apart from an empty list because no
            // failure result exists here.
            return null;
        }
    }
}
