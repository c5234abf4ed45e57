/*
 * Declares six operations: two load calls with identical ObtainAdvertReq-to-ObtainAdvertRsp
 * signatures, three log calls on AdxLogReq that answer with a primitive boolean, and one query
 * call.
 */
package cn.com.tuia.advert.adxService;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.tuia.advert.model.AdxLogReq;
import cn.com.tuia.advert.model.ObtainAdvertReq;
import cn.com.tuia.advert.model.ObtainAdvertRsp;
import cn.com.tuia.advert.model.QueryAdvertReq;
import cn.com.tuia.advert.model.QueryAdvertRsp;

/**
 * Engine service of ADX direct adverts: serve, query and the re-sent logs.
 */
@AdvancedFeignClient
public interface AdxEngineService {

    ObtainAdvertRsp adxDirectLoadAdvertNew(ObtainAdvertReq req);

    ObtainAdvertRsp adxDirectLoadAdvertVTwo(ObtainAdvertReq req);

    boolean reLog(AdxLogReq logReq);

    boolean reLaunchLog(AdxLogReq req);

    boolean reShowLog(AdxLogReq req);

    QueryAdvertRsp queryAdvert(QueryAdvertReq req);
}
