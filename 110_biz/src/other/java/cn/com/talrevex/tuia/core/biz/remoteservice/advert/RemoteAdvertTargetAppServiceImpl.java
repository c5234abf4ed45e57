/*
 * Exposes advert target-app records to remote callers by delegating each call to
 * AdvertTargetAppService and converting between AdvertTargetAppDO and AdvertTargetAppDto with
 * BeanTranslateUtil or BeanUtils. Methods returning DubboResult log the failing input and pass the
 * caught exception to the inherited exceptionFailure helper. The list-returning methods hand back
 * plain lists. The class keeps no state besides its injected services, so calls need no particular
 * order.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertTargetAppDto;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertTargetAppService;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTargetAppDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertOrientationPackageService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertTargetAppService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.utils.BeanUtils;

import java.util.Collections;
import java.util.List;

import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAdvertTargetAppServiceImpl extends RemoteBaseService implements RemoteAdvertTargetAppService {

    @Autowired
    private AdvertTargetAppService advertTargetAppService;
    @Autowired
    private AdvertOrientationPackageService advertOrientationPackageService;

    /**
     * Only TuiaCoreException is turned into a failure result here; any other runtime exception
     * propagates to the caller, unlike updateBindApp and insert, which catch every Exception.
     */
    @Override
    public DubboResult<AdvertTargetAppDto> selectAppByAdvertId(Long advertId, Long orientPkgId) {
        try{
            AdvertTargetAppDO advertTargetApp = advertTargetAppService.selectAppByAdvertId(advertId, orientPkgId);
            return  DubboResult.successResult(BeanTranslateUtil.translateObject(advertTargetApp,AdvertTargetAppDto.class));
        } catch (TuiaCoreException e) {
            logger.info("RemoteAdvertTargetAppService.selectAppByAdvertId error,advertId=[{}],orientPkgId=[{}]",advertId,orientPkgId);
            return exceptionFailure(e);
        }
    }

    @Override
    public List<Long> selectAdvertTargetAppIds(Long advertId) {
        // A null id short-circuits to an immutable empty list without reaching the service;
        // selectOrientationTargetPackageIds below has no such guard and passes its argument
        // straight through.
        if (advertId == null) {
            return Collections.emptyList();
        }
        return advertTargetAppService.selectAdvertTargetAppIds(advertId);
    }

    @Override
    public List<Long> selectOrientationTargetPackageIds(Long orientationId) {
        return advertTargetAppService.selectOrientationTargetPackageIds(orientationId);
    }

    @Override
    public DubboResult<Integer> updateBindApp(AdvertTargetAppDto req) {
        try {
            return DubboResult.successResult(advertTargetAppService.simpleUpdateBindApp(
                    BeanTranslateUtil.translateObject(req,AdvertTargetAppDO.class)));
        } catch (Exception e) {
            logger.info("RemoteAdvertTargetAppService.updateBindApp error,AdvertTargetAppDto req=[{}]",req);
            return exceptionFailure(e);
        }

    }

    @Override
    public DubboResult<Integer> insert(AdvertTargetAppDto req) {
        try {
            return DubboResult.successResult(advertTargetAppService.insert(
                    BeanTranslateUtil.translateObject(req,AdvertTargetAppDO.class)));
        } catch (Exception e) {
            logger.info("RemoteAdvertTargetAppService.insert error,AdvertTargetAppDto req=[{}]",req);
            return exceptionFailure(e);
        }
    }

    /**
     * On any exception this logs the ids and returns an empty mutable list, so a caller gets the
     * same answer for a failed lookup as for ids that have no target apps.
     */
    @Override
    public List<AdvertTargetAppDto> listAdvertTargetAppByAdvertId(List<Long> advertIds) {
        try {
            return BeanUtils.copyList(advertTargetAppService.listAdvertTargetAppByAdvertId(advertIds), AdvertTargetAppDto.class);
        } catch (Exception e) {
            logger.info("RemoteAdvertTargetAppService.listAdvertTargetAppByAdvertId error,AdvertTargetAppDto advertIds=[{}]",advertIds);
            return Lists.newArrayList();
        }
    }
}
