package cn.com.talrevex.tuia.core.api.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.dto.statistics.AdvertLandingPagePlatformDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.req.ReqLandingAnalysisDataDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * @desc 落地页每日平台信息统计 RemoteAdvertLoadingPagePlatformService
 *
 */
public interface RemoteAdvertLoadingPagePlatformService {

    /**
     * statisticsLandingPagePlatformData:
     * 落地页平台数据统计
     */
    DubboResult<List<AdvertLandingPagePlatformDto>> statisticsLandingPagePlatformData(ReqLandingAnalysisDataDto reqLandingAnalysisDataDto);

    /**
     * listLandingPagePlatformData:
     * 查询落地页平台数据
     */
    DubboResult<List<AdvertLandingPagePlatformDto>> listLandingPagePlatformData(ReqLandingAnalysisDataDto reqLandingAnalysisDataDto);
}
