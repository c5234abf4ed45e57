/*
 * Declares hourly landing page statistics queries in two groups. A LoadPageHourEffectEntity drives
 * a count and a matching row list, so a caller can pair a total with the rows. A
 * LandingAnalysisDataEntity drives the two AdvertLandingPageHourDO queries. Every method may throw
 * TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.dao.statistics;

import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertLandingPageHourDO;
import cn.com.talrevex.tuia.core.biz.entity.LandingAnalysisDataEntity;
import cn.com.talrevex.tuia.core.biz.domain.entity.loadingPage.LoadPageHourEffectEntity;
import cn.com.talrevex.tuia.core.biz.domain.statistics.LoadPageHourEffectDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 小时数据
 */
public interface AdvertLoadingPageHourDAO {

    /**
     * 总数查询
     * @param entity
     * @return
     * @throws TuiaCoreException
     */
    Integer countLandingPageHourData(LoadPageHourEffectEntity entity) throws TuiaCoreException;

    /**
     * 小时数据
     *
     * @param entity
     * @return
     * @throws TuiaCoreException
     */
    List<LoadPageHourEffectDO> selectLandingPageHourData(LoadPageHourEffectEntity entity) throws TuiaCoreException;

    /**
     * Shares its input and row type with listLandingPageHourData below.
     */
    List<AdvertLandingPageHourDO> statisticsLandingPageHourData(LandingAnalysisDataEntity entity) throws TuiaCoreException;

    /**
     * Returns AdvertLandingPageHourDO rows, not the LoadPageHourEffectDO rows of the entity-based
     * query.
     */
    List<AdvertLandingPageHourDO> listLandingPageHourData(LandingAnalysisDataEntity entity) throws TuiaCoreException;
}
