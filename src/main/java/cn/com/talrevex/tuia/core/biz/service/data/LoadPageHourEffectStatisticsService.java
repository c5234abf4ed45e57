/*
 * Declares the service-level hourly effect read, which maps a request DTO to a list of response
 * DTOs and signals failures through TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.service.data;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqLoadingPageHourEffectDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.landingPage.RspLoadingPageHourEffectDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface LoadPageHourEffectStatisticsService {

    List<RspLoadingPageHourEffectDto> selectLandingPageHourData(ReqLoadingPageHourEffectDto req) throws TuiaCoreException;

}
