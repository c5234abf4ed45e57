/*
 * Declares remote order lookups by String order id, singly or as a list; queryOrderDetail is
 * marked deprecated, and getOrder takes the same argument.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.order;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.order.OrderDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteOrderService {

    @Deprecated
    OrderDto queryOrderDetail(String orderId);

    OrderDto getOrder(String orderId);

    List<OrderDto> queryOrderByIds(List<String> ids);
}
