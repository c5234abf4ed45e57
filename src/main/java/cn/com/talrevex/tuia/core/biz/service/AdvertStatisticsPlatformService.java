/*
 * Declares two reads of per-platform advert statistics, both driven by one
 * ReqLoadingPagePlatformEffectDto and both returning AdvertPlatformStatisticsRsp lists.
 */
package cn.com.talrevex.tuia.core.biz.service;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqLoadingPagePlatformEffectDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertPlatformStatisticsRsp;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * @Description AdvertStatisticsPlatformService <br>
 */
public interface AdvertStatisticsPlatformService {

    List<AdvertPlatformStatisticsRsp> listByAdvertIdsAndDate(ReqLoadingPagePlatformEffectDto req) throws TuiaCoreException;

    /**
     * Takes the same request type as listByAdvertIdsAndDate, so one request object can fetch both
     * the per-row results and these total rows.
     */
    List<AdvertPlatformStatisticsRsp> listTotalByAdvertIdsAndDate(ReqLoadingPagePlatformEffectDto req) throws TuiaCoreException;
}
