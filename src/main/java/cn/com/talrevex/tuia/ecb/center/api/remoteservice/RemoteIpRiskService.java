/*
 * One remote call that submits a single IpRiskDto to be stored and returns a Boolean result.
 */
package cn.com.talrevex.tuia.ecb.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.api.dto.IpRiskDto;

/**
 * @Description 监测缓存的IP对象数据提交到db的接口
 **/
@AdvancedFeignClient
public interface RemoteIpRiskService {

    Boolean add(IpRiskDto ipRiskDto);
}
