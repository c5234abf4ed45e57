/**
 * Annotates this package with AdvancedFeignClient and names the service tuia-adx-center.
 */
@AdvancedFeignClient("tuia-adx-center")
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
