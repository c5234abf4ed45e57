/**
 * Marks the whole package as Feign clients of the remote service named "tuia-ecb-center".
 */
@AdvancedFeignClient("tuia-ecb-center")
package cn.com.talrevex.tuia.ecb.center.withdraw.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
