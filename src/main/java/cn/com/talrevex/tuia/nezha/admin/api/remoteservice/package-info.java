/**
 * Sets the tuia-nezha-admin service name at package level for the Feign clients.
 */
@AdvancedFeignClient("tuia-nezha-admin")
package cn.com.talrevex.tuia.nezha.admin.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
