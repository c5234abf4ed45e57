/**
 * Puts the AdvancedFeignClient annotation, naming micro-us-center, on this package itself.
 */
@AdvancedFeignClient("micro-us-center")
package cn.com.talrevex.tuia.union.star.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
