/**
 * Puts the Feign client annotation, naming tuia-advert-center, on this whole package.
 */
@AdvancedFeignClient("tuia-advert-center")
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
