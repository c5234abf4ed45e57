/*
 * Declares counters for advert exposure, click and launch, and fee and balance increments that
 * return a Long. It also declares reads of launch counts by app, advert, resource and account.
 */
package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.domain.model.NewAppTest;

import java.util.List;

public interface AdvertRealDataService {

    /**
     * 广告曝光
     */
    void incrExposureAdvert(Long advertId, Long flowGroupId, Long appId, Long launchCount, Integer resourceIdUnderAdvertId);

    /**
     * 广告点击
     */
    void incrClickAdvert(Long advertId, Long flowGroupId, Long appId, Long launchCount, Integer resourceIdUnderAdvertId, NewAppTest appTest);

    /**
     * 新增广告计划曝光
     */
    void incrLaunchAdvert(Long advertId, Long flowGroupId, Long appId, Long launchCount, Integer resourceIdUnderAdvertId, NewAppTest appTest,
                          Long transformRate, Integer platformType);

    /**
     * 广告靠总预算控制
     */
    Long incrTuiaAdvertConsumeFee(Long advertId, Long fee);


    /**
     * Adds an amount to a customer's consumed fee and returns a Long. Compare
     * incrTuiaAdvertConsumeFee, which is keyed by advert id.
     */
    Long incrTuiaAccountConsumeFee(Long customerId, Long amount);


    boolean appSupportLaunchCheck(Long appId, Long resourceIdUnderAdvertId);

    Long incrTuiaAccountBalance(final Long customerId, final Long amount);

    Long getAdvertLaunch(Long appId, Long advertId, Long resourceId, Long accountId);

    List<Long> getNewAppDayLaunch(Long appId);

    /**
     * Takes the date and app id as Strings and returns a plain Object, so callers must cast the
     * result to use it.
     */
    Object getAppDailyLaunchCount(String date, String appIdString);

    Object getAppSupportDailyLaunchCount(String date, String appIdString);

    /**
     * 广告计划靠总预算控制
     */
    Long incrTuiaAdvertPlanConsumeFee(final Long customerPlanId, final Long fee);
}
