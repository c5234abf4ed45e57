/*
 * Declares real-time hourly landing page queries. The count returns a primitive int, so it cannot
 * return null. The row list shares its LoadPageHourEffectEntity input with the count. A second
 * lookup by advert IDs takes an AdvertConsumerLandPageEntity. All three methods may throw
 * TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.dao.statistics;

import cn.com.talrevex.tuia.core.biz.domain.entity.statistics.AdvertConsumerLandPageEntity;
import cn.com.talrevex.tuia.core.biz.domain.entity.loadingPage.LoadPageHourEffectEntity;
import cn.com.talrevex.tuia.core.biz.domain.statistics.LoadPageHourRealTimeEffectDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 实时小时数据
 */
public interface AdvertLoadingPageHourRealTimeDAO {

    /**
     * 总数查询
     * @param entity
     * @return
     * @throws TuiaCoreException
     */
    int countLandingPageHourRealTimeData(LoadPageHourEffectEntity entity) throws TuiaCoreException;

    /**
     * 实时小时数据
     *
     * @param entity
     * @return
     * @throws TuiaCoreException
     */
    List<LoadPageHourRealTimeEffectDO> selectLandingPageHourRealTimeData(LoadPageHourEffectEntity entity) throws TuiaCoreException;

    /**
     * Returns the same LoadPageHourRealTimeEffectDO rows as the entity-based query, but selects
     * them through an AdvertConsumerLandPageEntity.
     */
    List<LoadPageHourRealTimeEffectDO> selectLandingPageHourRealTimeDataByAdvertIds(AdvertConsumerLandPageEntity entity) throws TuiaCoreException;
}
