package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.GmoOrderDto;

/**
 * 订单回调通知
 */
@AdvancedFeignClient
public interface RemoteGmoOrderService {

    /**
     * 通过userId和appId来更新 Order的state
     * 方法名：receiveOrder
     * @param gmoOrderDto
     * @return
     */
    public boolean receiveOrder (GmoOrderDto gmoOrderDto);

}
