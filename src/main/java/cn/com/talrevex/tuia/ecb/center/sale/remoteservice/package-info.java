/**
 * Puts the client annotation, named tuia-ecb-center, on the sale remoteservice package.
 */
@AdvancedFeignClient("tuia-ecb-center")
package cn.com.talrevex.tuia.ecb.center.sale.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
