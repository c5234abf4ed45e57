/*
 * Declares the service layer over per-app effect statistics. It maps request DTOs to response
 * DTOs, returning a list of rows for the queried apps and dates and a single response for the
 * all-day count query.
 */
package cn.com.talrevex.tuia.core.biz.service.data;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqLoadingPageAppEffectDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.landingPage.RspLoadingPageAppEffectDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface LoadPageAppEffectStatisticsService {

    List<RspLoadingPageAppEffectDto> selectAppDataByAdvertIdsAndDate(ReqLoadingPageAppEffectDto req) throws TuiaCoreException;

    RspLoadingPageAppEffectDto selectAppDataCountAllDay(ReqLoadingPageAppEffectDto req) throws TuiaCoreException;
}
