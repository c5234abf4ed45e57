/**
 * Stand-in for the maker's SSO client library: remote interfaces of the sign-in server
 * "talrevex-sso-service", which is not rebuilt here; a client reaches it at an address from settings.
 */
@AdvancedFeignClient("talrevex-sso-service")
package cn.com.talrevex.sso.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
