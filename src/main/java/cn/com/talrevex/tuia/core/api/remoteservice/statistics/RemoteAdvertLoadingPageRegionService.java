/*
 * Declares the remote contract for landing page statistics by region, at province and city level.
 * All five methods take the same ReqLandingAnalysisDataDto and return AdvertLandingPageRegionDto
 * lists in a DubboResult. The level is chosen by which method is called, not by a field of the
 * request type.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.dto.statistics.AdvertLandingPageRegionDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.req.ReqLandingAnalysisDataDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

public interface RemoteAdvertLoadingPageRegionService {

    DubboResult<List<AdvertLandingPageRegionDto>> statisticsLandingPageProvinceData(ReqLandingAnalysisDataDto reqLandingAnalysisDataDto);

    DubboResult<List<AdvertLandingPageRegionDto>> statisticsLandingPageCityData(ReqLandingAnalysisDataDto reqLandingAnalysisDataDto);

    DubboResult<List<AdvertLandingPageRegionDto>> listLandingPageProvinceData(ReqLandingAnalysisDataDto reqLandingAnalysisDataDto);

    /**
     * Lists cities within a province, where listLandingPageAllCityData below is named for every
     * city.
     */
    DubboResult<List<AdvertLandingPageRegionDto>> listLandingPageCityInProvinceData(ReqLandingAnalysisDataDto reqLandingAnalysisDataDto);

    DubboResult<List<AdvertLandingPageRegionDto>> listLandingPageAllCityData(ReqLandingAnalysisDataDto reqLandingAnalysisDataDto);
}
