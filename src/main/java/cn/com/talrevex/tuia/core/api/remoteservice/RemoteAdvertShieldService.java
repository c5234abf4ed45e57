package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

import java.util.List;

/**
 * @Description: 广告的屏蔽数据
 */
@AdvancedFeignClient
public interface RemoteAdvertShieldService {

     /**
      * 获取低转化的广告
      * @return
      */
     List<Long> getLowTransformShieldAdvertIds();
}
