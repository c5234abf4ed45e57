/*
 * Exposes the shunt configuration service as a remote API that returns DubboResult. Each method
 * converts its argument with BeanTranslateUtil, calls ShuntConfigService, converts the result
 * where needed and wraps it with DubboResult.successResult. Failures are logged through the logger
 * inherited from RemoteBaseService. The inherited exceptionFailure then turns them into a failed
 * result, so callers get an error result rather than an exception, except in the list query. The
 * class keeps no state beyond the injected service.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.others;

import cn.com.talrevex.tuia.core.api.dto.ShuntConfigDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteShuntConfigService;
import cn.com.talrevex.tuia.core.api.statistics.domain.BaseQueryReq;
import cn.com.talrevex.tuia.core.biz.domain.others.ShuntConfigDO;
import cn.com.talrevex.tuia.core.biz.entity.BaseQueryEntity;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.others.ShuntConfigService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 流量分发配置
 */
@RestController
public class RemoteShuntConfigServiceImpl extends RemoteBaseService implements RemoteShuntConfigService{

    /**
     * Sole collaborator; every method delegates to this injected service.
     */
    @Autowired
    private ShuntConfigService shuntConfigService;

    @Override
    public DubboResult<Integer> selectShuntConfigCount() {
        try {
            return DubboResult.successResult(shuntConfigService.selectShuntConfigCount());
        }catch (Exception e){
            logger.info("RemoteShuntConfigService.selectShuntConfigCount error");
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<ShuntConfigDto>> selectShuntConfigList(BaseQueryReq req) {

        try {
            // The query request is translated into a BaseQueryEntity for the service layer, and
            // the returned ShuntConfigDO list is translated into a list of ShuntConfigDto.
            List<ShuntConfigDO> shuntConfigList = shuntConfigService.selectShuntConfigList(BeanTranslateUtil.translateObject(req, BaseQueryEntity.class));
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(shuntConfigList, ShuntConfigDto.class));
        }catch (TuiaCoreException e){
            logger.info("RemoteShuntConfigService.selectShuntConfigList error,req=[{}]",req);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> updateShuntConfig(ShuntConfigDto shuntConfig) {

        try {
            // The DTO is translated to ShuntConfigDO before the update, and the service's Integer
            // result is returned unchanged as the success payload.
            return DubboResult.successResult(shuntConfigService.updateShuntConfig(BeanTranslateUtil.translateObject(shuntConfig, ShuntConfigDO.class)));
        }catch (Exception e){
            logger.info("RemoteShuntConfigService.updateShuntConfig error ,param shuntConfig=[{}]",shuntConfig);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> insertShuntConfig(ShuntConfigDto shuntConfig) {

        try {
            // The same translation as the update is applied before insertion, and the Integer from
            // the service is returned as is.
            return DubboResult.successResult(shuntConfigService.insertShuntConfig(BeanTranslateUtil.translateObject(shuntConfig,ShuntConfigDO.class)));
        }catch (Exception e){
            logger.info("RemoteShuntConfigService.insertShuntConfig error ,param shuntConfig=[{}]",shuntConfig);
            return exceptionFailure(e);
        }
    }
}
