/*
 * Declares two request-response operations, each taking one request object and returning one
 * response object; the interface itself holds no state.
 */
package cn.com.tuia.advert.DirectService.copy;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.tuia.advert.model.ObtainDirectAdvertReq;
import cn.com.tuia.advert.model.ObtainDirectAdvertRsp;
import cn.com.tuia.advert.model.QueryDirectAdvertReq;
import cn.com.tuia.advert.model.QueryDirectAdvertRsp;

/**
 * Engine service of direct (landing) pages: serve an advert, query the advert of an order.
 */
@AdvancedFeignClient
public interface DirectEngineService {

    ObtainDirectAdvertRsp obtainDirectAdvert(ObtainDirectAdvertReq req);

    QueryDirectAdvertRsp queryAdvert(QueryDirectAdvertReq req);
}
