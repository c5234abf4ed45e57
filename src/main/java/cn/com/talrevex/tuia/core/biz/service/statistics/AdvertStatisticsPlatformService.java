/*
 * Contract for platform effect statistics per advert, offering an aggregated lookup and a per-date
 * lookup over the same request type.
 */
package cn.com.talrevex.tuia.core.biz.service.statistics;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqLoadingPagePlatformEffectDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertPlatformStatisticsRsp;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertStatisticsPlatformService {

    /**
     * 根据广告id及时间点查找平台广告在此时间点的数据
     * @param req
     * @return
     * @throws TuiaCoreException
     */
    List<AdvertPlatformStatisticsRsp> listTotalByAdvertIdsAndDate(ReqLoadingPagePlatformEffectDto req) throws TuiaCoreException;

    /**
     * Takes the same request as the totals lookup, but the implementation also fills each result's
     * curDate.
     */
    List<AdvertPlatformStatisticsRsp> listByAdvertIdsAndDate(ReqLoadingPagePlatformEffectDto req) throws TuiaCoreException;

}
