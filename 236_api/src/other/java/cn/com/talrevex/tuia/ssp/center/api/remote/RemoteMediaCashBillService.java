/*
 * Declares one remote query that returns the MediaCashBillDto rows for a single order id, wrapped
 * in DubboResult.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaCashBillDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteMediaCashBillService {

    DubboResult<List<MediaCashBillDto>> getBillsByOrderId(Long orderId);
}
