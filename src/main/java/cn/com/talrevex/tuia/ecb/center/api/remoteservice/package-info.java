/**
 * Package-level AdvancedFeignClient annotation naming the tuia-ecb-center service for this
 * package.
 */
@AdvancedFeignClient("tuia-ecb-center")
package cn.com.talrevex.tuia.ecb.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
