/*
 * Declares a single insert-or-update of login history for a consumer id.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

@AdvancedFeignClient
public interface RemoteUserLoginHistoryService {

    Boolean insertOrUpdate(Long consumeId);
}
