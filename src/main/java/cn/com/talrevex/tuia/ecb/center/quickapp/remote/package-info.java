/**
 * Annotates the whole package with the Feign client marker carrying the name "tuia-ecb-center";
 * each interface here repeats the marker without a name.
 */
@AdvancedFeignClient("tuia-ecb-center")
package cn.com.talrevex.tuia.ecb.center.quickapp.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
