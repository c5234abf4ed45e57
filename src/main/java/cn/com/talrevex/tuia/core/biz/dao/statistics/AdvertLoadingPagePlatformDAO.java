/*
 * Declares platform statistics reads in two groups. ReqLoadingPagePlatformEffectDto drives a count
 * and two lists, one of them totals. LandingAnalysisDataEntity drives two reads that return
 * AdvertLandingPagePlatformDO.
 */
package cn.com.talrevex.tuia.core.biz.dao.statistics;

import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertLandingPagePlatformDO;
import cn.com.talrevex.tuia.core.biz.entity.LandingAnalysisDataEntity;
import cn.com.talrevex.tuia.core.api.dto.req.data.ReqLoadingPagePlatformEffectDto;
import cn.com.talrevex.tuia.core.biz.domain.statistics.LoadPagePlatformEffectDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Date;
import java.util.List;

/**
 * 平台数据
 */
public interface AdvertLoadingPagePlatformDAO {

    /**
     * Returns a boxed Integer count over the same request type as the two list methods below it.
     */
    Integer countLoadingPagePlatformData(ReqLoadingPagePlatformEffectDto req) throws TuiaCoreException;

    /**
     * 定向点击数据统计_平台
     *
     * @param req
     * @return
     * @throws TuiaCoreException
     */
    List<LoadPagePlatformEffectDO> listTotalByAdvertIdsAndDate(ReqLoadingPagePlatformEffectDto req) throws TuiaCoreException;


    /**
     * 定向点击-平台应用日数据批量查询
     * @param req
     * @return
     */
    List<LoadPagePlatformEffectDO> listByAdvertIdsAndDate(ReqLoadingPagePlatformEffectDto req);


    /**
     * Unlike the request-based methods, this takes an advert id and a Date, returns a single
     * record and declares no checked exception.
     */
    LoadPagePlatformEffectDO  sumByAdvertCurDate(Long advertId,Date curDate);
    

    List<AdvertLandingPagePlatformDO> statisticsLandingPagePlatformData(LandingAnalysisDataEntity entity) throws TuiaCoreException;

    List<AdvertLandingPagePlatformDO> listLandingPagePlatformData(LandingAnalysisDataEntity entity) throws TuiaCoreException;
}
