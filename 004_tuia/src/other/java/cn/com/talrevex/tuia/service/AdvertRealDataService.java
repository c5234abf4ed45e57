package cn.com.talrevex.tuia.service;

/**
 * The three incr*Advert methods count events by one. The fee methods add fee and return a Long.
 * The count getters take String ids and return Object, so callers must cast.
 */
public interface AdvertRealDataService {
    /**
     * 投放+1
     * @param advertId
     * @param accountId
     */
    void incrExposureAdvert(Long advertId, Long planId ,Long accountId, Long appId, Integer code);

    /**
     * 点击+1
     * @param advertId
     * @param accountId
     */
    void incrClickAdvert(Long advertId,Long planId,Long accountId, Long appId, Integer code);

    /**
     * 拉起+1
     * @param advertId
     * @param accountId
     */
    void incrLaunchAdvert(Long advertId, Long planId ,Long accountId, Long appId, Integer code,Long costAmount,Integer recordType);

    /**
     * 广告主实时消耗+fee
     * @param advertId
     * @param fee 广告消耗
     */
    Long incrTuiaAdvertConsumeFee(Long advertId, Long fee);

    /**
     * 账户实时消耗+fee
     * @param accountId
     * @param fee
     */
    Long incrTuiaAccountConsumeFee(Long accountId, Long fee);
    /**
     * 账户余额实时消耗+fee
     * @param accountId
     * @param fee
     */
    Long incrTuiaAccountBalance(Long accountId, Long fee);

    /**
     * APP每日拉起频控
     * @param appId
     * @param advertId
     * @return
     */
    boolean appSupportLaunchCheck(Long appId, Long advertId);

    /**
     * 获取应用当日拉起的次数
     * @param appId
     * @param advertId
     * @return
     */
    Object getAppSupportDailyLaunchCount(String appId, String advertId);

    /**
     * 获取广告包当日拉起的次数
     * @param appId
     * @param advertPackageId
     * @return
     */
    Object getAppDailyLaunchCount(String appId, String advertPackageId);

    /**
     * 广告计划实时消耗+fee
     * @param orderId
     * @param fee
     */
    Long incrTuiaAdvertPlanConsumeFee(Long orderId, Long fee);
}
