/*
 * Serves the apps targeted by adverts and orientation packages remotely, delegating to
 * AdvertTargetAppService and converting DOs and DTOs. Error handling differs by method.
 * selectAppByAdvertId catches only TuiaCoreException, and updateBindApp and insert catch any
 * Exception; these three turn the failure into a DubboResult through exceptionFailure. The two
 * list methods log and return an empty list, and the id lookups pass straight through. logger and
 * exceptionFailure come from RemoteBaseService.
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

    @Override
    public cn.com.talrevex.wolf.dubbo.DubboResult<AdvertTargetAppDto> selectAppByAdvertId(Long advertId, Long orientPkgId) {
        // Only TuiaCoreException is caught here; other runtime exceptions propagate to the caller
        // rather than becoming a failure result.
        try {
            AdvertTargetAppDO advertTargetApp = advertTargetAppService.selectAppByAdvertId(advertId, orientPkgId);
            return DubboResult.successResult(BeanTranslateUtil.translateObject(advertTargetApp, AdvertTargetAppDto.class));
        } catch (TuiaCoreException e) {
            logger.info("RemoteAdvertTargetAppService.selectAppByAdvertId error,advertId=[{}],orientPkgId=[{}]", advertId, orientPkgId);
            return exceptionFailure(e);
        }
    }

    @Override
    public List<Long> selectAdvertTargetAppIds(Long advertId) {
        // A null advert id gives an empty list without a service call.
        if (advertId == null) {
            return Collections.emptyList();
        }
        return advertTargetAppService.selectAdvertTargetAppIds(advertId);
    }

    @Override
    public List<Long> selectOrientationTargetPackageIds(Long orientationId) {
        // No null guard here, so a null orientation id is passed on to the service.
        return advertTargetAppService.selectOrientationTargetPackageIds(orientationId);
    }

    @Override
    public cn.com.talrevex.wolf.dubbo.DubboResult<Integer> updateBindApp(AdvertTargetAppDto req) {
        try {
            // The DTO is converted to a DO, and the count from simpleUpdateBindApp is wrapped as a
            // success result.
            return DubboResult.successResult(advertTargetAppService.simpleUpdateBindApp(BeanTranslateUtil.translateObject(req, AdvertTargetAppDO.class)));
        } catch (Exception e) {
            logger.info("RemoteAdvertTargetAppService.updateBindApp error,AdvertTargetAppDto req=[{}]", req);
            return exceptionFailure(e);
        }
    }

    @Override
    public cn.com.talrevex.wolf.dubbo.DubboResult<Integer> insert(AdvertTargetAppDto req) {
        try {
            // Same conversion and wrapping as updateBindApp, but the DO goes to insert.
            return DubboResult.successResult(advertTargetAppService.insert(BeanTranslateUtil.translateObject(req, AdvertTargetAppDO.class)));
        } catch (Exception e) {
            logger.info("RemoteAdvertTargetAppService.insert error,AdvertTargetAppDto req=[{}]", req);
            return exceptionFailure(e);
        }
    }

    @Override
    public List<AdvertTargetAppDto> listAdvertTargetAppByAdvertId(List<Long> advertIds) {
        try {
            // On any exception this logs at info level and returns a new empty list, so callers
            // see the same result for a failure as for no matching rows.
            return BeanUtils.copyList(advertTargetAppService.listAdvertTargetAppByAdvertId(advertIds), AdvertTargetAppDto.class);
        } catch (Exception e) {
            logger.info("RemoteAdvertTargetAppService.listAdvertTargetAppByAdvertId error,AdvertTargetAppDto advertIds=[{}]", advertIds);
            return Lists.newArrayList();
        }
    }

    @Override
    public List<AdvertTargetAppDto> listAdvertTargetAppByOrientId(List<Long> orientIds) {
        try {
            // Converted with BeanTranslateUtil rather than BeanUtils.copyList, and a failure gives
            // the same empty list as listAdvertTargetAppByAdvertId.
            return BeanTranslateUtil.translateListObject(advertTargetAppService.listAdvertTargetAppByOrientId(orientIds), AdvertTargetAppDto.class);
        } catch (Exception e) {
            logger.info("RemoteAdvertTargetAppService.listAdvertTargetAppByOrientId error,AdvertTargetAppDto advertIds=[{}]", orientIds);
            return Lists.newArrayList();
        }
    }

}
