/*
 * Remote client interface with one call returning a DubboResult that wraps a Boolean launch date
 * check.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.wolf.dubbo.DubboResult;

@AdvancedFeignClient
public interface RemoteLaunchBackendService {

    /**
     * 厂商投放日期检测
     *
     * @return DubboResult<Boolean>
     */
    DubboResult<Boolean> launchDateAuthTask();
}
