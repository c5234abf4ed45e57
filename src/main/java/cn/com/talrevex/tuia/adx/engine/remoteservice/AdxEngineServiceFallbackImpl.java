/*
 * Supplies the results used when adx-engine calls fail. Both advert calls return null, every log
 * call returns false, and no request argument is read.
 */
package cn.com.talrevex.tuia.adx.engine.remoteservice;

import cn.com.talrevex.tuia.adx.engine.vo.AdxObtainAdvertReq;
import cn.com.tuia.advert.model.AdxLogReq;
import cn.com.tuia.advert.model.ObtainAdvertRsp;
import cn.com.tuia.advert.model.QueryAdvertReq;
import cn.com.tuia.advert.model.QueryAdvertRsp;

/**
 * Description: 微服务---adx-engine服务接口降级类
 */
public class AdxEngineServiceFallbackImpl implements AdxEngineService {

    @Override
    public ObtainAdvertRsp adxDirectLoadAdvertAlgo(AdxObtainAdvertReq obtainAdvertReq) {
        // Callers of the advert fetch must null-check the response, because a timeout or pool
        // rejection arrives as null here.
        return null;
    }

    @Override
    public QueryAdvertRsp queryAdvert(QueryAdvertReq queryAdvertReq) {
        return null;
    }

    @Override
    public boolean reLog(AdxLogReq logReq) {
        // The deprecated log path degrades the same way as the other two log calls.
        return false;
    }

    @Override
    public boolean reLaunchLog(AdxLogReq logReq) {
        return false;
    }

    @Override
    public boolean reShowLog(AdxLogReq logReq) {
        return false;
    }
}
