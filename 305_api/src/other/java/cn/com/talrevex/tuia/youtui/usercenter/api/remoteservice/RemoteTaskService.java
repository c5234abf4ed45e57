/*
 * Declares remote task operations, marked with AdvancedFeignClient, for batch mission settlement,
 * gold-to-balance transfer, checks and clean-ups.
 */
package cn.com.talrevex.tuia.youtui.usercenter.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

import java.util.Map;

@AdvancedFeignClient
public interface RemoteTaskService {
    /**
     * 批量结算任务
     * @param settleMap
     */
    public void excuteSettleMission(Map<Long, Long> settleMap);

    /**
     * 执行金币转账余额
     */
    public void excuteGoldTransform();


    String moneyCheck();

    void checkUseless();
    void deleteuseless();

    void updateToFix();

    void endClear();

    void wxCashOrders();

}
