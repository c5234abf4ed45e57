/*
 * Declares period (time-slot) state for orientation packages and plans: a Boolean put flag stored
 * and read by key, a String key derived by getPeriodPutKey from a package id and a period type
 * enum, a per-plan period counter, a cache of AdvertPlanPeriodDO by period id, and its
 * invalidation and initialisation by advert ids. buildPeriodList turns a fastjson JSONArray into
 * period records for one advert and plan.
 */
package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.core.api.enums.advert.AdvertPkgPeriodTypeEnum;
import cn.com.talrevex.tuia.domain.dataobject.AdvertPlanPeriodDO;
import cn.com.talrevex.tuia.exception.TuiaException;

import com.alibaba.fastjson.JSONArray;

import java.util.List;
import java.util.Map;

public interface AdvertPeriodService {

    /**
     * 根据指向包id缓存时间段是否盈投
     * @param key
     * @param isPut true盈投，false否
     */
    public void setAdvertPeriodPut(String key, Boolean isPut);

    /**
     * 获取某个方向包时间段是否盈投
     * @param orientationPackageId
     * @param periodTimeKey
     * @return true盈投，false否
     */
    public Boolean getAdvertPeriodPut(Long orientationPackageId, String periodTimeKey);

    public String getPeriodPutKey(Long orientationPackageId, AdvertPkgPeriodTypeEnum advertDeadlineTypeEnum) ;

    /**
     * 根据periodId自增投放的periodId，用于时段盈投
     * @param periodId
     */
    void addPeriodCountAndEditCache(Long planId, Long periodId, String time) throws TuiaException;

    /**
     * 获取当前指定类型的时间
     * @param type
     * @return
     */
    String getCurPeriodTime(String type);

    /**
     * 获取时段缓存
     */
    AdvertPlanPeriodDO getPeriodCacheById(Long periodId);

    /**
     * Invalidates for many adverts at once; the next method narrows it to one advert and one
     * package.
     */
    void invalidPeriodCache(List<Long> advertIds);

    /**
     * 清除定向包的投放时段缓存，默认定向包的 advertPackageId 为 0
     */
    void invalidByAdvertIdAndPackageId(Long advertId, Long advertPackageId);

    List<AdvertPlanPeriodDO> buildPeriodList(JSONArray jsonArray, Long advertId, Long planId);

    void initPeriodCache(List<Long> advertIds);

    Map<String, Boolean> getTheAdvertPeriodPut();

}
