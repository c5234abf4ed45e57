/*
 * Fallback for the ADX engine V2 service interface: every direct-load call returns null and does
 * no work.
 */
package cn.com.tuia.advert.fallback;

import cn.com.talrevex.AdxEngineV2Service;
import cn.com.talrevex.tuia.domain.model.ObtainAdvertV2Req;
import cn.com.tuia.advert.model.ObtainAdvertRsp;

/**
 * adx 服务 V2 接口的降级类：超时或失败时不出广告
 */
public class AdxEngineServiceFallbackImpl implements AdxEngineV2Service {

    /**
     * null means no advert, so callers must check for null.
     */
    @Override
    public ObtainAdvertRsp adxDirectLoadAdvertVTwoTwo(ObtainAdvertV2Req req) {
        // No field of the request is read, so any request, null included, gets the same result.
        return null;
    }
}
