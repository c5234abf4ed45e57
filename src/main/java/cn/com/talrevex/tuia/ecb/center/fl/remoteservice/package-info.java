/**
 * Puts the AdvancedFeignClient annotation, with the value "tuia-ecb-center", on the remoteservice
 * package as a whole.
 */
@AdvancedFeignClient("tuia-ecb-center")
package cn.com.talrevex.tuia.ecb.center.fl.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
