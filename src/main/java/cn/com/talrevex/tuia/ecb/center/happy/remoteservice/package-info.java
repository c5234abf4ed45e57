/**
 * Annotates the whole remote-service package with the tuia-ecb-center service name.
 */
@AdvancedFeignClient("tuia-ecb-center")
package cn.com.talrevex.tuia.ecb.center.happy.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
