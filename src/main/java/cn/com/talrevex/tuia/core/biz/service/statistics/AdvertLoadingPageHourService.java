/*
 * Declares reads of hourly landing-page response statistics in two styles. One is a list and its
 * matching count, both taking ReqLoadingPageHourEffectDto. The other is a pair of reads that take
 * LandingAnalysisDataEntity and return AdvertLandingPageHourDO rows.
 */
package cn.com.talrevex.tuia.core.biz.service.statistics;

import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertLandingPageHourDO;
import cn.com.talrevex.tuia.core.biz.entity.LandingAnalysisDataEntity;
import cn.com.talrevex.tuia.core.api.dto.req.data.ReqLoadingPageHourEffectDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.landingPage.RspLoadingPageHourEffectDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertLoadingPageHourService {

    /**
     * 响应时长（分时）
     * @param data
     * @return
     * @throws TuiaCoreException
     */
    public List<RspLoadingPageHourEffectDto> selectLandingPageHourData (ReqLoadingPageHourEffectDto data)throws TuiaCoreException;

    /**
     * 响应时长（分时）（符合条件的记录是多少）
     * @param data
     * @return
     */
    public Integer countLandingPageHourData (ReqLoadingPageHourEffectDto data)throws TuiaCoreException;

    /**
     * Parallels statisticsLandingPageAppData and statisticsLandingPagePlatformData in the app and
     * platform services, which take the same entity type.
     */
    List<AdvertLandingPageHourDO> statisticsLandingPageHourData(LandingAnalysisDataEntity entity) throws TuiaCoreException;

    List<AdvertLandingPageHourDO> listLandingPageHourData(LandingAnalysisDataEntity entity) throws TuiaCoreException;
}
