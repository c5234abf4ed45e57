/*
 * Declares the remote contract for hourly landing page statistics. Both methods take one
 * ReqLandingAnalysisDataDto and return AdvertLandingPageHourDto lists in a DubboResult.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.dto.statistics.AdvertLandingPageHourDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.req.ReqLandingAnalysisDataDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

public interface RemoteAdvertLoadingPageHourService {
    DubboResult<List<AdvertLandingPageHourDto>> statisticsLandingPageHourData(ReqLandingAnalysisDataDto reqLandingAnalysisDataDto);

    DubboResult<List<AdvertLandingPageHourDto>> listLandingPageHourData(ReqLandingAnalysisDataDto reqLandingAnalysisDataDto);
}
