/**
 * Names the remote service "tuia-ecb-center" for this package. The interfaces here carry the
 * annotation without a name of their own.
 */
@AdvancedFeignClient("tuia-ecb-center")
package cn.com.talrevex.tuia.ecb.center.draw.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
