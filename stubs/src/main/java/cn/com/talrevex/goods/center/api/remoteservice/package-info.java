/**
 * Stand-in for the maker's goods service client: remote interfaces of the goods server
 * "talrevex-goods-service", which is not rebuilt here; a client reaches it at an address from settings.
 */
@AdvancedFeignClient("talrevex-goods-service")
package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
