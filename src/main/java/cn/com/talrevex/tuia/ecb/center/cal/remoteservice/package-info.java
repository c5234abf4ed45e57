/**
 * Marks the whole package with AdvancedFeignClient, naming the tuia-ecb-center service.
 */
@AdvancedFeignClient("tuia-ecb-center")
package cn.com.talrevex.tuia.ecb.center.cal.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
