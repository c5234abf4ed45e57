/*
 * Declares two remote calls, a save and an update, that both take a ReqCashParam and answer with a
 * Long inside DubboResult.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqCashParam;
import cn.com.talrevex.wolf.dubbo.DubboResult;

@AdvancedFeignClient
public interface RemoteMediaCashBillDataStoreService {

    DubboResult<Long> saveCashData(ReqCashParam reqCashParam);

    DubboResult<Long> updateCashData(ReqCashParam reqCashParam);
}
