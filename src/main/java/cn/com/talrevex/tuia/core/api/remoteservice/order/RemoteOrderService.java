/*
 * Declares a single remote lookup of order details, keyed by an order id passed as a String rather
 * than a number.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.order;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.order.OrderDto;

@AdvancedFeignClient
public interface RemoteOrderService {

    /**
     * 通过id查询订单信息
     * @param id
     * @return
     */
    OrderDto queryOrderDetail(String id);
    
}
