/*
 * Interface marked with AdvancedFeignClient that declares two parameterless remote operations;
 * only insert returns a value.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.test;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

@AdvancedFeignClient
public interface RemoteTestService {

    public int insert();

    void zero();
}
