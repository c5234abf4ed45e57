/*
 * Declares the remote contract for per-app landing page statistics. Both methods take one
 * ReqLandingAnalysisDataDto and return AdvertLandingPageAppDto lists in a DubboResult.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.dto.statistics.AdvertLandingPageAppDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.req.ReqLandingAnalysisDataDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

public interface RemoteAdvertLoadingPageAppService {
    DubboResult<List<AdvertLandingPageAppDto>> statisticsLandingPageAppData(ReqLandingAnalysisDataDto reqLandingAnalysisDataDto);

    DubboResult<List<AdvertLandingPageAppDto>> listLandingPageAppData(ReqLandingAnalysisDataDto reqLandingAnalysisDataDto);
}
