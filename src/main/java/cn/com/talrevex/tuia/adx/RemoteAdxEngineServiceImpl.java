/*
 * Exposes the ADX direct ad request as both a Dubbo service and a Spring REST controller,
 * delegating to AdxEngineServiceImpl.loadAdvertV2Pro and returning its response unchanged. A CAT
 * event is recorded before the call. Afterward the request and response are serialized to JSON
 * only when sampling or the configured info flag allows logging.
 */
package cn.com.talrevex.tuia.adx;

import cn.com.talrevex.spring.boot.starter.dsp.sampler.SamplerLog;
import cn.com.talrevex.tuia.enums.CatGroupEnum;
import cn.com.talrevex.tuia.log.LogConfig;
import cn.com.talrevex.tuia.model.AdxObtainAdvertReq;
import cn.com.talrevex.tuia.remoteService.RemoteAdxEngineService;
import cn.com.talrevex.tuia.tool.CatUtil;
import cn.com.tuia.advert.model.ObtainAdvertRsp;

import com.alibaba.fastjson.JSONObject;

import org.apache.dubbo.config.annotation.Service;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Service
@RefreshScope
public class RemoteAdxEngineServiceImpl implements RemoteAdxEngineService {

    private static final Logger logger = LoggerFactory.getLogger(RemoteAdxEngineServiceImpl.class);

    @Autowired
    private AdxEngineServiceImpl adxEngineServiceImpl;

    @Autowired
    private LogConfig logConfig;

    @Override
    public ObtainAdvertRsp adxDirectLoadAdvertVTwo (AdxObtainAdvertReq req) {
        CatUtil.catLog(CatGroupEnum.CAT_101_ADXDIRTV2.getCode());
        ObtainAdvertRsp obtainAdvertRsp = adxEngineServiceImpl.loadAdvertV2Pro(req);
        // The two checks are independent, so with both on, the pair is serialized and logged
        // twice; with neither on, no JSON work is done.
        if(SamplerLog.infoFlag()){
            SamplerLog.info("全链路日志:adxDirectLoadAdvertVTwo req={},      rsp={}",
                    JSONObject.toJSONString(req),JSONObject.toJSONString(obtainAdvertRsp));
        }
        if (logConfig.getInfoEnable()) {
            logger.info("adxDirectLoadAdvertVTwo req={},      rsp={}",JSONObject.toJSONString(req),JSONObject.toJSONString(obtainAdvertRsp));
        }
        return obtainAdvertRsp;
    }
}
