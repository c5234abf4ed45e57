/**
 * Puts the client annotation, with a service name value, on the whole package.
 */
@AdvancedFeignClient("tuia-pangea-center")
package cn.com.talrevex.tuia.pangea.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
