/*
 * Declares logging and launch-recording operations: three re-log calls on an AdxLogReq that report
 * success as a boolean, and recordLaunch, which takes the request, the response, the filter result
 * and the orders. It also declares an order insert keyed by ADX id that returns a success flag.
 */
package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.domain.dataobject.AdvertOrderDO;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.tuia.advert.model.AdxDirectAdvertDto;
import cn.com.tuia.advert.model.AdxLogReq;
import cn.com.tuia.advert.model.ObtainAdvertReq;
import cn.com.tuia.advert.model.ObtainAdvertRsp;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface BigCustomerService {

    boolean reLog(AdxLogReq reqlog);

    boolean reLaunchLog(AdxLogReq req);

    boolean reShowLog(AdxLogReq req);

    void recordLaunch(ObtainAdvertReq req, ObtainAdvertRsp rsp, FilterResult result, AdxDirectAdvertDto adxDirectAdvertDto, List<AdvertOrderDO> advertOrderDOS, Map<String, Set<Long>> setMap, Boolean isHighBid);

    ///////////工具类
    boolean insertOrderToHbaseAndRedis(Long adxId, List<AdvertOrderDO> orderList);
}
