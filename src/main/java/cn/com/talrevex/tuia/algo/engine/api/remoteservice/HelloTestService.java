/*
 * Declares a one-method remote client that sends a name and returns a string.
 */
package cn.com.talrevex.tuia.algo.engine.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

@AdvancedFeignClient
public interface HelloTestService {

    String sayHello(String name);

}
