/*
 * Declares four task operations without bodies, so every implementation comes from outside this
 * interface.
 */
package cn.com.talrevex.tuia.youtui.usercenter.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

import java.util.Map;

@AdvancedFeignClient
public interface RemoteTaskService {
    public void excuteSettleMission(Map<Long, Long> id);

    void excuteGoldTransform();
    String moneyCheck();
    /**
     * Returns nothing, so callers receive no result from this call.
     */
    void addRealMoney(Long id, Long userUid);
}
