/**
 * Package-level AdvancedFeignClient annotation naming the tuia-purchase-web service.
 */
@AdvancedFeignClient("tuia-purchase-web")
package cn.com.talrevex.tuia.purchase.web.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
