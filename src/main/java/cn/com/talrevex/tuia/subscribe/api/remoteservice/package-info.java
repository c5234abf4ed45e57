/**
 * Marks this remote-service package with AdvancedFeignClient, naming the service tuia-subscribe.
 */
@AdvancedFeignClient("tuia-subscribe")
package cn.com.talrevex.tuia.subscribe.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
