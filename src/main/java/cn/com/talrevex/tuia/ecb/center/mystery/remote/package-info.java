/**
 * Tags this package with AdvancedFeignClient, passing the value tuia-ecb-center.
 */
@AdvancedFeignClient("tuia-ecb-center")
package cn.com.talrevex.tuia.ecb.center.mystery.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
