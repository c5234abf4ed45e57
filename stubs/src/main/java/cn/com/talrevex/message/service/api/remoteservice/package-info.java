/**
 * Stand-in for the maker's message service client: remote interfaces of the message server
 * "talrevex-message-service", which is not rebuilt here; a client reaches it at an address from settings.
 */
@AdvancedFeignClient("talrevex-message-service")
package cn.com.talrevex.message.service.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
