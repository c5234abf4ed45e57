/*
 * Declares hourly real-time landing-page effect queries. A count and a list query take the same
 * LoadPageHourEffectEntity filter, and a separate list query is driven by an
 * AdvertConsumerLandPageEntity. All three declare TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.dao.statistics;

import cn.com.talrevex.tuia.core.biz.domain.entity.loadingPage.LoadPageHourEffectEntity;
import cn.com.talrevex.tuia.core.biz.domain.entity.statistics.AdvertConsumerLandPageEntity;
import cn.com.talrevex.tuia.core.biz.domain.statistics.LoadPageHourRealTimeEffectDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * @ClassName: AdvertLoadingPageHourRealTimeDAO
 */
public interface AdvertLoadingPageHourRealTimeDAO {

    /**
     * Takes the same filter object as selectLandingPageHourRealTimeData, so one built filter can
     * give both a total and the matching rows.
     */
    int countLandingPageHourRealTimeData(LoadPageHourEffectEntity loadPageHourEffectEntity) throws TuiaCoreException;
    List<LoadPageHourRealTimeEffectDO> selectLandingPageHourRealTimeData(LoadPageHourEffectEntity loadPageHourEffectEntity) throws TuiaCoreException;
    List<LoadPageHourRealTimeEffectDO> selectLandingPageHourRealTimeDataByAdvertIds(AdvertConsumerLandPageEntity advertConsumerLandPageEntity)throws TuiaCoreException;

}
