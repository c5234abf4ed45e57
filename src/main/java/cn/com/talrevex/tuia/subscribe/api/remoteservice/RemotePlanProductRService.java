package cn.com.talrevex.tuia.subscribe.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

/**
 * 计划-商品关系 服务类
 */
@AdvancedFeignClient
public interface RemotePlanProductRService {

}
