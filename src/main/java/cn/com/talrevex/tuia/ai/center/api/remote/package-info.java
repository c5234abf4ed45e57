/**
 * Marks the whole remote package with AdvancedFeignClient, giving it the value tuia-ai-center.
 */
@AdvancedFeignClient("tuia-ai-center")
package cn.com.talrevex.tuia.ai.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
