/**
 * Annotates the package itself with AdvancedFeignClient and a single string value.
 */
@AdvancedFeignClient("tuia-commercial-center")
package cn.com.talrevex.tuia.commercial.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
