/*
 * Declares the query contract for per-app landing page statistics; implementations supply the data
 * access. The methods fall into two groups by input: a LoadPageAppEffectEntity drives the count,
 * the list query and the single-row cumulative query, while a LandingAnalysisDataEntity drives the
 * two AdvertLandingPageAppDO queries. Every method declares TuiaCoreException, so callers must
 * catch or rethrow it.
 */
package cn.com.talrevex.tuia.core.biz.dao.statistics;

import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertLandingPageAppDO;
import cn.com.talrevex.tuia.core.biz.entity.LandingAnalysisDataEntity;
import cn.com.talrevex.tuia.core.biz.domain.entity.loadingPage.LoadPageAppEffectEntity;
import cn.com.talrevex.tuia.core.biz.domain.statistics.LoadPageAppEffectDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 定向点击数据统计_应用
 */
public interface AdvertLoadingPageAppDAO {

    /**
     * 总数查询
     * @param entity
     * @return
     * @throws TuiaCoreException
     */
    Integer countLoadingPageAppData(LoadPageAppEffectEntity entity) throws TuiaCoreException;


    /**
     * 定向点击数据统计_应用
     *
     * @param entity
     * @return
     * @throws TuiaCoreException
     */
    List<LoadPageAppEffectDO> selectAppDataByAdvertIdsAndDate(LoadPageAppEffectEntity entity) throws TuiaCoreException;

    /**
     *  获取当日截止至最后更新时刻广告累计量
     * @return
     */
    LoadPageAppEffectDO selectAppDataCountAllDay(LoadPageAppEffectEntity entity) throws TuiaCoreException;

    /**
     * Takes the same LandingAnalysisDataEntity and returns the same row type as
     * listLandingPageAppData below, so callers choose between them by name alone.
     */
    List<AdvertLandingPageAppDO> statisticsLandingPageAppData(LandingAnalysisDataEntity entity) throws TuiaCoreException;

    /**
     * Returns a list rather than a count, so an empty result is an empty list.
     */
    List<AdvertLandingPageAppDO> listLandingPageAppData(LandingAnalysisDataEntity entity) throws TuiaCoreException;
}
