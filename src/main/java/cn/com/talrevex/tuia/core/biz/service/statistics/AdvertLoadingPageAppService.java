/*
 * Declares reads of landing-page app statistics. Three methods take a ReqLoadingPageAppEffectDto
 * and return a count, a list, or a single all-day summary. Two others take a
 * LandingAnalysisDataEntity and return AdvertLandingPageAppDO rows.
 */
package cn.com.talrevex.tuia.core.biz.service.statistics;

import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertLandingPageAppDO;
import cn.com.talrevex.tuia.core.biz.entity.LandingAnalysisDataEntity;
import cn.com.talrevex.tuia.core.api.dto.req.data.ReqLoadingPageAppEffectDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.landingPage.RspLoadingPageAppEffectDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertLoadingPageAppService {

    /**
     * 查询应⽤列表数据量
     * @param reqLoadingPageAppEffectDto
     * @return
     */
    public Integer countLoadingPageAppData (ReqLoadingPageAppEffectDto reqLoadingPageAppEffectDto)throws TuiaCoreException;

    /**
     * 应⽤列表数据
     * @param reqLoadingPageAppEffectDto
     * @return
     */
    public List<RspLoadingPageAppEffectDto> selectAppDataByAdvertIdsAndDate (ReqLoadingPageAppEffectDto reqLoadingPageAppEffectDto)throws TuiaCoreException;

    /**
     * 应用列表数据（全天）
     * @param reqLoadingPageAppEffectDto
     * @return
     */
    public RspLoadingPageAppEffectDto selectAppDataCountAllDay (ReqLoadingPageAppEffectDto reqLoadingPageAppEffectDto)throws TuiaCoreException;

    /**
     * Takes the same entity type as listLandingPageAppData. Both return AdvertLandingPageAppDO
     * rows instead of the response DTOs that the request-based methods return, so callers of the
     * two styles handle different result types.
     */
    List<AdvertLandingPageAppDO> statisticsLandingPageAppData(LandingAnalysisDataEntity entity) throws TuiaCoreException;

    List<AdvertLandingPageAppDO> listLandingPageAppData(LandingAnalysisDataEntity entity) throws TuiaCoreException;
}
