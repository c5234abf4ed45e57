/**
 * The package-level annotation names the remote service for this package's client interfaces.
 */
@AdvancedFeignClient("tuia-ecb-center")
package cn.com.talrevex.tuia.ecb.center.xmly.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
