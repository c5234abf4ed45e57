/*
 * Declares reads of landing-page platform statistics. The request-based methods take
 * ReqLoadingPagePlatformEffectDto and return a totals list not split by date, a list, or a count.
 * A single-advert read returns yesterday's LoadPagePlatformEffectDO, and two entity-based reads
 * take LandingAnalysisDataEntity. Only getYesterDayAdvertData declares no TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.service.statistics;

import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertLandingPagePlatformDO;
import cn.com.talrevex.tuia.core.biz.entity.LandingAnalysisDataEntity;
import cn.com.talrevex.tuia.core.api.dto.req.data.ReqLoadingPagePlatformEffectDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertPlatformStatisticsRsp;
import cn.com.talrevex.tuia.core.biz.domain.statistics.LoadPagePlatformEffectDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertLoadingPagePlatformService {

    /**
     * 查询C端首选平台均值,不根据日期区分分组
     * @param loadingPagePlatformEffectDto
     * @return
     */
    public List<AdvertPlatformStatisticsRsp> listTotalByAdvertIdsAndDate (final ReqLoadingPagePlatformEffectDto loadingPagePlatformEffectDto) throws TuiaCoreException;

    /**
     * 查询列表数据
     * @param loadingPagePlatformEffectDto
     * @return
     */
    public List<AdvertPlatformStatisticsRsp> listByAdvertIdsAndDate (final ReqLoadingPagePlatformEffectDto loadingPagePlatformEffectDto) throws TuiaCoreException;

    /**
     * 计算查询结果数量
     * @param loadingPagePlatformEffectDto
     * @return
     */
    public Integer countLoadingPagePlatformData (ReqLoadingPagePlatformEffectDto loadingPagePlatformEffectDto) throws TuiaCoreException ;


    /**
     * 查询昨日的广告数据
     * @param advertId
     * @return
     */
    LoadPagePlatformEffectDO getYesterDayAdvertData(Long advertId);

    /**
     * Takes the same LandingAnalysisDataEntity as listLandingPagePlatformData and returns the same
     * AdvertLandingPagePlatformDO type, so the results of both can be handled alike.
     */
    List<AdvertLandingPagePlatformDO> statisticsLandingPagePlatformData(LandingAnalysisDataEntity entity) throws TuiaCoreException;

    List<AdvertLandingPagePlatformDO> listLandingPagePlatformData(LandingAnalysisDataEntity entity) throws TuiaCoreException;
}
