/*
 * Declares remote test-support calls, mostly keyed by activity: resetting exchange state, running
 * the income statistics task, setting and reading a date, changing the daytime withdrawal time and
 * overwriting a withdrawn amount.
 */
package cn.com.talrevex.tuia.ecb.center.mix.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.mix.req.MixUserReq;

import java.util.Date;

@AdvancedFeignClient
public interface RemoteResetForTestService {

    /**
     * The only method here that takes the user request type; the others take activityId and plain
     * values, or nothing.
     */
    Boolean resetForExchange(MixUserReq req);

    /**
     * 用于账号登录所在广告位的活动当天昨天总收益的统计
     */
    void appIncomeTask();

    /**
     * 设置当前日期
     * @return
     */
    Date setDateForTest(Long activityId, String date);

    /**
     * 获取日期
     * @return
     */
    Date getDate(Long activityId);

    /**
     * 修改白天场提现时间
     * @return
     */
    Boolean setExchangeTimeForTest(Long activityId, String str);



    /**
     * 修改已提现金额
     * @return
     */
    Boolean updateUserWithdrawAmount(String account,
                                            Long activityId,
                                            Integer amount);
}
