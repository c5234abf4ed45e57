/**
 * Gives this package's remote interfaces one shared client target name.
 */
@AdvancedFeignClient("tuia-ecb-center")
package cn.com.talrevex.tuia.ecb.center.seek.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
