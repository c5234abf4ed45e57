/*
 * Remote client interface marked with AdvancedFeignClient; its methods send a user request, user
 * ids and date or time strings to the remote side, which supplies the Boolean and Date results.
 */
package cn.com.talrevex.tuia.ecb.center.mix.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.mix.req.MixUserReq;

import java.util.Date;

@AdvancedFeignClient
public interface RemoteResetForTestService {
    Boolean resetForExchange(MixUserReq req);

    void appIncomeTask();

    /* ******************************* 以下是测试方法，测试设置用户时间 ******************************* */
    Date setDateForTest(Long userId, String date);

    Date getDate(Long userId);

    Boolean setExchangeTimeForTest(Long userId, String time);
}
